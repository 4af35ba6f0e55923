// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraftforge.items;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** A menu slot over a slot of an item handler. */
public class SlotItemHandler extends Slot {
    private static final Container EMPTY = new Container() {
        public int getContainerSize() { return 0; }
        public ItemStack getItem(int slot) { return ItemStack.f_41583_; }
        public void setItem(int slot, ItemStack stack) { }
        public void m_6211_() { }
    };

    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
        super(EMPTY, index, x, y);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    @Override public boolean m_5857_(ItemStack stack) { return !stack.m_41619_() && itemHandler.isItemValid(index, stack); }
    @Override public ItemStack m_7993_() { return itemHandler.getStackInSlot(index); }
    @Override public void m_5852_(ItemStack stack) { ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack); m_6654_(); }
    /**
     * Pickup keeps Slot's default here, while Forge's SlotItemHandler allows it only when the
     * handler can extract an item.
     */
    @Override public int m_6641_() { return itemHandler.getSlotLimit(index); }
}
