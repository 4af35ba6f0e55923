/*
 * Builds a container menu that lays a block's item handler out as a grid of slots followed by the
 * player's 36 inventory slots, and moves stacks between the two on shift-click. The server-side
 * constructor looks up the block entity and a level-access handle at the given position, then adds
 * block slots before player slots. Menu indices 0 to GetContainerSize()-1 therefore belong to the
 * block and the next 36 to the player. Subclasses supply the block slot count and may override
 * SetupBlockSlots, which runs inside this constructor before any subclass field is set. Every menu
 * built through these constructors is registered under the tree chopper's menu type.
 */
package com.privatra.whimsy_mod.containers;

import com.privatra.whimsy_mod.init.ModContainers;
import com.privatra.whimsy_mod.tiles.TileWithInventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

abstract public class ContainerBase extends AbstractContainerMenu {
    private ContainerLevelAccess containerAccess;
    TileWithInventory blockEntity;


    // client-side
    public ContainerBase(int id, Inventory playerInv, int invSize)
    { this(id, playerInv, new ItemStackHandler(invSize), BlockPos.f_121853_); }
    /**
     * Ignores the data argument and delegates to the four-argument constructor.
     */
    public ContainerBase(int id, Inventory playerInv, IItemHandler inv, BlockPos pos, ContainerData data)
    { this(id, playerInv, inv, pos); }

    // server-side
    public ContainerBase(int id, Inventory playerInv, IItemHandler inv, BlockPos pos) {
        super(ModContainers.tree_chopper.get(), id);
        containerAccess = ContainerLevelAccess.m_39289_(playerInv.f_35978_.f_19853_, pos);
        // The cast expects the block entity at pos to extend TileWithInventory; m_6875_ later
        // reads its block state through this field.
        blockEntity = (TileWithInventory)playerInv.f_35978_.f_19853_.m_7702_(pos);

        // Block slots must be added first, because m_7648_ treats indices below GetContainerSize()
        // as block slots and the following 36 as the player's.
        SetupBlockSlots(inv);
        SetupPlayerSlots(playerInv);
    }

    public abstract int GetContainerSize();

    /**
     * The returned constructor builds a ContainerTreeChopper over the block entity's inventory,
     * whatever subclass calls it.
     */
    public static MenuConstructor GetServerContainer(final TileWithInventory blockEntity, final BlockPos pos) {
        return (id, playerInv, player) -> new ContainerTreeChopper(id, playerInv, blockEntity.GetInventory(), pos);
    }

    void SetupPlayerSlots(Inventory playerInv) {
        // Add player slots
        int slotSizePlus2 = 18;
        int startX = 8;
        int startY = 84;
        int hotbarY = 142;

        // Slots are added column by column, so menu slot invSize + column*3 + row maps to player
        // slot 9 + row*9 + column. For example, column 3, row 2 is player slot 30, drawn at x 62,
        // y 120.
        for(int column = 0; column < 9; column++) {
            int xPos = startX + column * slotSizePlus2;
            for(int row = 0; row < 3; row++) {
                int slotIndex = 9 + row * 9 + column;
                int yPos = startY + row * slotSizePlus2;
                this.m_38897_(new Slot(playerInv, slotIndex, xPos, yPos));
            }
        }

        // The hotbar (player slots 0-8) is added last, so it takes the final nine menu indices.
        for(int column = 0; column < 9; column++) {
            int xPos = startX + column * slotSizePlus2;
            this.m_38897_(new Slot(playerInv, column, xPos, hotbarY));
        }
    }

    void SetupBlockSlots(IItemHandler inv) {
        int slotSizePlus2 = 18;
        int startX = 8;
        int startY = 18;
        // The same column-by-column walk covers 27 handler slots. Menu index 1 (column 0, row 1)
        // maps to handler slot 9, so menu and handler indices differ here.
        for (int column = 0; column < 9; column++) {
            int xPos = startX + column * slotSizePlus2;
            for (int row = 0; row < 3; row++) {
                int slotIndex = (row * 9) + column;
                int yPos = startY + row * slotSizePlus2;
                this.m_38897_(new SlotItemHandler(inv, slotIndex, xPos, yPos));
            }
        }
    }

    /* shift-click: bone meal goes to slots 0-5, saplings to 6-8, everything else to the remaining block slots */
    public ItemStack m_7648_(Player player, int slotIndex) {
        int invSize = GetContainerSize();

        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(slotIndex);
        // Returns a copy of the original stack when something moved, and the empty stack when
        // nothing did, which ends the caller's repeated quick-move.
        if(slot != null && slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();

            // From a block slot, the stack goes into the player range, filling from the end
            // (reverse = true) so the hotbar is tried first.
            if(slotIndex < invSize) {
                if(!this.m_38903_(itemstack1, invSize, invSize + 36, true))
                    return ItemStack.f_41583_;

                slot.m_40234_(itemstack1, itemstack);
            } else {
                // Block.byItem gives the block an item places, so only items that place a
                // SaplingBlock count as saplings.
                Block saplingBlock = Block.m_49814_(itemstack.m_41720_());
                boolean isSapling = saplingBlock instanceof SaplingBlock;
                if (itemstack.m_41720_() == Items.f_42499_) {
                    // m_38903_ moves as much of itemstack1 as fits into the range [start, end) in
                    // place and reports whether anything moved.
                    if (!this.m_38903_(itemstack1, 0, 6, false))
                        return ItemStack.f_41583_;
                } else if (isSapling) {
                    if (!this.m_38903_(itemstack1, 6, 9, false))
                        return ItemStack.f_41583_;
                } else if (!this.m_38903_(itemstack1, 9, invSize, false))
                    return ItemStack.f_41583_;
            }

            // The slot still holds itemstack1, so an emptied stack is swapped for the empty stack;
            // otherwise the slot is only marked changed.
            if(itemstack1.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
            // An unchanged count means no items moved.
            if(itemstack1.m_41613_() == itemstack.m_41613_())
                return ItemStack.f_41583_;

            slot.m_142406_(player, itemstack1);
        }
        return itemstack;
    }

    @Override
    public boolean m_6875_(Player playerIn) {
        // Stays valid while the block at the stored position is still this block entity's block
        // and the player is near enough, per the library check.
        return m_38889_(containerAccess, playerIn, blockEntity.m_58900_().m_60734_());
    }
}
