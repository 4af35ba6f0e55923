/*
 * Item-handler slot whose placement check accepts a stack only when its item is exactly
 * Items.f_42499_; only the item is compared, so the count doesn't matter.
 */
package com.privatra.whimsy_mod.screens.slots;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class SlotFertiliser extends SlotItemHandler {
	public SlotFertiliser(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(itemHandler, index, xPosition, yPosition);
	}
	
	@Override
    public boolean m_5857_(@NotNull ItemStack stack) {
		return stack.m_41720_() == Items.f_42499_;
	}
}
