/*
 * Defines the tree chopper's menu as 21 block slots in three groups (six fertiliser slots, three
 * sapling slots and twelve plain slots), followed by the 36 player slots from ContainerBase. One
 * counter runs straight through all the groups, so handler index equals menu index. That is what
 * lets the quick-move target ranges 0-6, 6-9 and 9-21 land on the right groups. Shift-clicking out
 * of the block sends items to the player's inventory, and shift-clicking in routes them by item
 * type.
 */
package com.privatra.whimsy_mod.containers;

import com.privatra.whimsy_mod.init.ModContainers;
import com.privatra.whimsy_mod.screens.slots.SlotFertiliser;
import com.privatra.whimsy_mod.screens.slots.SlotSapling;
import com.privatra.whimsy_mod.tiles.TileWithInventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuConstructor;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerTreeChopper extends ContainerBase
{
    public ContainerTreeChopper(int id, Inventory playerInv, int invSize)
    { super(id, playerInv, invSize); }

    public ContainerTreeChopper(int id, Inventory playerInv, IItemHandler inv, BlockPos pos)
    { super(id, playerInv, inv, pos); }

    /**
     * Hides the static method of the same name in ContainerBase and yields the server-side menu
     * over the block entity's own inventory.
     */
    public static MenuConstructor GetServerContainer(final TileWithInventory blockEntity, final BlockPos pos) {
        return (id, playerInv, player) -> new ContainerTreeChopper(id, playerInv, blockEntity.GetInventory(), pos);
    }

    @Override
    public int GetContainerSize() {
        // Must equal the 6 + 3 + 12 slots added below.
        return ModContainers.InvSizeTreeChopper;
    }

    /**
     * Runs from ContainerBase's constructor, before the player slots are added, so these 21 slots
     * take menu indices 0-20.
     */
    @Override
    void SetupBlockSlots(IItemHandler inv) {
        // slots for
        // bone meal
        // saplings
        int slotSizePlus2 = 18;
        int startX = 8;
        int startY = 18;
        int slotIndex = 0;
        // Two columns of three give handler slots 0-5 at x 8 and 26; for example, column 1, row 2
        // is slot 5 at y 54.
        for (int column = 0; column < 2; column++) {
            int xPos = startX + column * slotSizePlus2;
            for (int row = 0; row < 3; row++) {
                int yPos = startY + row * slotSizePlus2;
                this.m_38897_(new SlotFertiliser(inv, slotIndex++, xPos, yPos));
            }
        }

        // A single sapling column holds slots 6-8 at x 62.
        startX = 62;
        for (int column = 0; column < 1; column++) {
            int xPos = startX + column * slotSizePlus2;
            for (int row = 0; row < 3; row++) {
                int yPos = startY + row * slotSizePlus2;
                this.m_38897_(new SlotSapling(inv, slotIndex++, xPos, yPos));
            }
        }

        // Four plain columns hold slots 9-20 starting at x 98; column 3, row 2 is slot 9 + 9 + 2 =
        // 20, at x 152, y 54.
        startX = 98;
        for (int column = 0; column < 4; column++) {
            int xPos = startX + column * slotSizePlus2;
            for (int row = 0; row < 3; row++) {
                int yPos = startY + row * slotSizePlus2;
                this.m_38897_(new SlotItemHandler(inv, slotIndex++, xPos, yPos));
            }
        }
    }

    @Override
    public ItemStack m_7648_(Player player, int slotIndex) {
        int invSize = GetContainerSize();

        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(slotIndex);
        if(slot != null && slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();

            // Quick-move from any of the 21 block slots goes to player slots 21-56, filling from
            // the end.
            if(slotIndex < invSize) {
                if(!this.m_38903_(itemstack1, invSize, invSize + 36, true))
                    return ItemStack.f_41583_;

                slot.m_40234_(itemstack1, itemstack);
            } else {
                Block saplingBlock = Block.m_49814_(itemstack.m_41720_());
                boolean isSapling = saplingBlock instanceof SaplingBlock;
                // Each item type goes only to its own group. The library move places into an empty
                // slot only if that slot's mayPlace accepts the item, so the slot classes can
                // filter further.
                if (itemstack.m_41720_() == Items.f_42499_) {
                    if (!this.m_38903_(itemstack1, 0, 6, false))
                        return ItemStack.f_41583_;
                } else if (isSapling) {
                    if (!this.m_38903_(itemstack1, 6, 9, false))
                        return ItemStack.f_41583_;
                } else if (!this.m_38903_(itemstack1, 9, invSize, false))
                    return ItemStack.f_41583_;
            }

            if(itemstack1.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
            // Returning empty when nothing moved stops the caller from repeating the quick-move.
            if(itemstack1.m_41613_() == itemstack.m_41613_())
                return ItemStack.f_41583_;

            slot.m_142406_(player, itemstack1);
        }
        return itemstack;
    }
}
