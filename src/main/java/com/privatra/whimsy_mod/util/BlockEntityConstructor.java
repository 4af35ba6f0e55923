/*
 * Factory shape that builds a block entity from a position and a block state.
 */
package com.privatra.whimsy_mod.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockEntityConstructor {
  BlockEntity Create(BlockPos pos, BlockState state);
}
