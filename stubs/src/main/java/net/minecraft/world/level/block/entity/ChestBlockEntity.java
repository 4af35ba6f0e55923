// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Clearable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/** Holds 27 stacks, handed out as an item handler. */
public class ChestBlockEntity extends BlockEntity implements Clearable {
    private final ItemStackHandler items = new ItemStackHandler(27);
    private final LazyOptional<ItemStackHandler> handler = LazyOptional.of(() -> items);

    public ChestBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.CHEST, pos, state); }

    public ItemStackHandler items() { return items; }

    @Override public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? handler.cast() : super.getCapability(cap, side);
    }

    @Override public void invalidateCaps() { handler.invalidate(); }

    public void m_6211_() {
        for (int i = 0; i < items.getSlots(); i++) items.setStackInSlot(i, ItemStack.f_41583_);
    }

    /**
     * Writes the handler's compound under Items, where Minecraft's chest writes Items as a list of
     * slot-tagged stacks.
     */
    @Override protected void m_183515_(CompoundTag tag) { tag.m_128365_("Items", items.serializeNBT()); }

    @Override public void m_142466_(CompoundTag tag) { items.deserializeNBT(tag.m_128469_("Items")); }
}
