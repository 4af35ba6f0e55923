/*
 * Item-handler slot that accepts a stack only when the block form of its item, as returned by
 * Block.m_49814_, is a BonemealableBlock.
 */
package com.privatra.whimsy_mod.screens.slots;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class SlotSapling extends SlotItemHandler {
	public SlotSapling(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(itemHandler, index, xPosition, yPosition);
	}
	
	@Override
    public boolean m_5857_(@NotNull ItemStack stack) {
		Block block = Block.m_49814_(stack.m_41720_());
		// instanceof is false for null, so a null result from m_49814_ is rejected too.
		return block instanceof BonemealableBlock;
	}
}
