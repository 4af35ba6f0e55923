// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/** Slots [minSlot, maxSlotExclusive) of another handler, numbered from 0. */
public class RangedWrapper implements IItemHandlerModifiable {
    private final IItemHandlerModifiable handler;
    private final int minSlot, maxSlot;

    public RangedWrapper(IItemHandlerModifiable handler, int minSlot, int maxSlotExclusive) {
        this.handler = handler; this.minSlot = minSlot; this.maxSlot = maxSlotExclusive;
    }

    private int at(int slot) {
        // Out-of-range slots throw here, while Forge's RangedWrapper answers them with an empty
        // stack, the stack unchanged, no change, 0 or false.
        if (slot < 0 || slot >= getSlots()) throw new IndexOutOfBoundsException("Slot " + slot + " not in [0," + getSlots() + ")");
        return slot + minSlot;
    }

    public int getSlots() { return maxSlot - minSlot; }
    public ItemStack getStackInSlot(int slot) { return handler.getStackInSlot(at(slot)); }
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return handler.insertItem(at(slot), stack, simulate); }
    public void setStackInSlot(int slot, ItemStack stack) { handler.setStackInSlot(at(slot), stack); }
    public int getSlotLimit(int slot) { return handler.getSlotLimit(at(slot)); }
    public boolean isItemValid(int slot, ItemStack stack) { return handler.isItemValid(at(slot), stack); }
}
