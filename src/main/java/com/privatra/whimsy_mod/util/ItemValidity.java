/*
 * Predicate over stacks; RemoveSingleItem takes only from slots it accepts.
 */
package com.privatra.whimsy_mod.util;

import net.minecraft.world.item.ItemStack;

public interface ItemValidity {
  boolean operation(ItemStack stack);
}
