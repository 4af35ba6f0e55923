/*
 * Once placed, this block pulls ores upward one step per scheduled tick: each tick MoveTopOre
 * swaps the highest movable ore below it with the block above that ore. After a swap, the next
 * tick is scheduled Speed() ticks later. When no swap happens, ENABLED is set false and ticking
 * stops until m_6861_ calls TryActivate, which enables the block and schedules it again.
 */
package com.privatra.whimsy_mod.blocks;

import com.privatra.whimsy_mod.util.API;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.ticks.TickPriority;

public class BlockOreMagnet extends BlockBase {
	static final BooleanProperty ENABLED = BlockStateProperties.f_61431_;

	public BlockOreMagnet(Properties properties) {
		super(properties);
		m_49959_(this.f_49792_.m_61090_().m_61124_(ENABLED, true));
	}

	@Override
	public void GetInfo(Vector<MutableComponent> list) {
		list.add(Component.m_237113_("Pulls up all ores below."));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(ENABLED);
	}

	@Override
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldBlock, boolean isMoving) {
		super.m_6807_(state, level, pos, oldBlock, isMoving);
		// start pulling on the next tick
		level.m_186464_(pos, state.m_60734_(), 1, TickPriority.NORMAL);
	}

	public int Speed() {
		return 10;
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
		super.m_213897_(state, level, pos, rand);
		if (!level.f_46443_) {
			boolean didMove = MoveTopOre(level, pos);
			if (didMove) {
				level.m_186464_(pos, state.m_60734_(), Speed(), TickPriority.NORMAL);
			} else {
				API.Set(level, pos, state.m_61124_(ENABLED, false));
			}
		}
	}

	/**
	 * Scans down from one below pos to Y -48 and swaps the first ore whose upper neighbour is
	 * neither ore nor a BlockOreMagnet. With the magnet at Y 10 and a single ore at Y 5, the ore
	 * reaches Y 9 after four ticks. It is then skipped, so the next tick finds nothing and
	 * disables the magnet. An ore directly under another ore waits until the upper one has moved.
	 */
	boolean MoveTopOre(Level level, BlockPos pos) {
		final int lowest = -48;

		for (int i = pos.m_123342_() - 1; i >= lowest; --i) {
			BlockPos tempPos = pos.m_175288_(i);
			BlockState state = API.State(level, tempPos);

			if (API.IsOre(level, tempPos)) {
				BlockState aboveState = API.State(level, tempPos.m_7494_());
				Block blockAbove = aboveState.m_60734_();

				if (!(blockAbove instanceof BlockOreMagnet) && !API.IsOre(level, tempPos.m_7494_())) {
					API.Set(level, tempPos.m_7494_(), state);
					API.Set(level, tempPos, aboveState);
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void m_6861_(BlockState blockState, Level level, BlockPos blockPos, Block block, BlockPos fromPos,
			boolean isMoving) {
		TryActivate(blockState, level, blockPos, block, fromPos);
	}

	void TryActivate(BlockState state, Level level, BlockPos pos, Block block, BlockPos nextTo) {
		if (level.f_46443_) {
			return;
		}

		// An enabled magnet keeps its current schedule; only a disabled one is switched on and
		// given a new tick Speed() ticks away.
		boolean isActive = state.m_61143_(ENABLED);
		if (!isActive) {
			API.Set(level, pos, state.m_61124_(ENABLED, true));
			level.m_186464_(pos, state.m_60734_(), Speed(), TickPriority.NORMAL);
		}
	}
}
