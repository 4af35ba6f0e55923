/*
 * Turns the clicked block into a vertical shaft whose bottom Y comes from the held item through
 * CustomDepth. m_6227_ checks the click, takes one item, then runs the builders in a fixed order:
 * BuildBasement, FortifyWalls, MakeHole, BuildTopDoorWay and PlaceWaterSources. It then places a
 * ModBlocks.feather_fall_block one below the bottom and makes a final call on pos. Every builder
 * works from one frame: fwd comes from the clicked face, and right, back and left are derived from
 * it, so all parts line up around the centre column at pos's X and Z.
 */
package com.privatra.whimsy_mod.blocks;

import com.privatra.whimsy_mod.init.ModBlocks;
import com.privatra.whimsy_mod.util.API;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class BlockMiningShaft extends BlockBase {
	public BlockMiningShaft(Properties properties) {
		super(properties);
	}

	@Override
	public void GetInfo(Vector<MutableComponent> list) {
		list.add(Component.m_237113_("Create a vertical mining shaft with quick and safe travel."));
		list.add(Component.m_237113_("Right click with a natural item to have the shaft reach the optimal level."));
		list.add(Component.m_237113_("Coal, Copper, Iron, Gold, Diamond/Redstone"));
		list.add(Component.m_237113_("Clicking with a non-natural item, will create a shaft that's 100 blocks deep"));
		list.add(Component.m_237113_("Note: Throwing items up the shaft will auto place them in chests at top"));
	}

	/**
	 * Returns the Y level the shaft should reach, or 999 when no level can be reached; the caller
	 * refuses any level at or above the block, 999 included. For any
	 * other item the shaft goes 100 blocks down, clamped at -58: from Y 70 the result is -30, and
	 * from Y 20 it is -58.
	 */
	public int CustomDepth(int currentHeight, ItemStack stack) {
		Item item = stack.m_41720_();
		// Branches are tested in order and the first matching item wins; only the Items.f_42416_
		// and Items.f_42413_ branches depend on the height. For Items.f_42413_, Y 150 gives 96, Y
		// 50 gives 40 and Y 5 gives 999.
		if (Items.f_42415_.equals(item) || Items.f_42451_.equals(item)) {
			return -58;
		} else if (Items.f_42417_.equals(item)) {
			return -16;
		} else if (Items.f_42416_.equals(item)) {
			// From at or above Y 234 this returns 232, a short shaft just below the block.
			return currentHeight >= 234 ? 232 : 16;
		} else if (Items.f_151052_.equals(item)) {
			return 48;
		} else if (Items.f_42413_.equals(item)) {
			// 999 marks a level that cannot be reached
			return currentHeight > 100 ? 96 : currentHeight < 10 ? 999 : currentHeight - 10;
		} else {
			return Math.max(currentHeight - 100, -58);
		}
	}

	/**
	 * While level.f_46443_ is set this only returns SUCCESS, so building and item use happen only
	 * where it is false.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos pos, Player player, InteractionHand hand,
			BlockHitResult hit) {
		if (level.f_46443_) {
			return InteractionResult.SUCCESS;
		}

		// The shaft's forward direction comes from the clicked face, so a face on the Y axis is
		// refused before any item is used.
		if (hit.m_82434_().m_122434_() == Direction.Axis.Y) {
			player.m_213846_(Component.m_237113_("Click a horizontal face"));
			return InteractionResult.SUCCESS;
		}

		ItemStack stack = player.m_21120_(hand);
		int targetDepth = CustomDepth(pos.m_123342_(), stack);
		// Rejects the 999 result and any level not strictly below the block. From Y -58 the
		// fallback branch returns -58, which is not below, so nothing is built. Passing this check
		// also gives FortifyWalls a positive totalDepth. An item is taken only after this check,
		// and not at all when player.m_7500_() is true.
		if (targetDepth >= pos.m_123342_()) {
			player.m_213846_(Component.m_237113_("Unable to reach level."));
			return InteractionResult.SUCCESS;
		} else {
			if (!player.m_7500_()) {
				stack.m_41774_(1);
			}
		}

		Direction fwdDir = hit.m_82434_().m_122424_();

		// Order matters: the basement puts Blocks.f_50069_ in the bottom of the centre column
		// before MakeHole clears it. The walls go up before the water columns they enclose, and
		// the stone under the floor is replaced only after the basement shell has placed it.
		BuildBasement(level, pos, fwdDir, targetDepth);
		FortifyWalls(level, pos, fwdDir, targetDepth);
		MakeHole(level, pos, targetDepth);
		BuildTopDoorWay(level, pos, fwdDir);
		PlaceWaterSources(level, pos, fwdDir, targetDepth);

		API.Set(level, pos.m_175288_(targetDepth - 1), ModBlocks.feather_fall_block.get(), false);
		level.m_46961_(pos, false);

		return InteractionResult.SUCCESS;
	}

	// build the doorway at the top of the shaft, backed by stone
	void BuildTopDoorWay(Level level, BlockPos pos, Direction playerFacing) {
		Vec3i fwd = playerFacing.m_122436_();
		Vec3i right = playerFacing.m_122427_().m_122436_();

		API.Set(level, pos.m_7494_(), Blocks.f_50016_);
		// Covers three columns across right (i from -1 to 1) and two rows up from pos's Y. One
		// step along fwd, the centre column gets wall blocks and the sides get Blocks.f_50069_. In
		// the front row only i of -1 or 1 gets wall blocks: j stays below 2, so the skip test
		// matches every i of 0 and leaves pos and the cleared block above it open.
		for (int i = -1; i <= 1; ++i) {
			for (int j = 0; j < 2; ++j) {
				BlockPos bgPos = pos.m_121955_(right.m_142393_(i)).m_121955_(new Vec3i(0, j, 0)).m_121955_(fwd);
				Block block = i == 0 && j != 2 ? ModBlocks.mining_shaft_wall_block.get() : Blocks.f_50069_;
				API.Set(level, bgPos, block);

				boolean isDoorway = (i == 0) && (j == 0);
				if (!isDoorway && !(i == 0 && j != 2)) {
					BlockPos buildPos = pos.m_121955_(right.m_142393_(i)).m_121955_(new Vec3i(0, j, 0));
					API.Set(level, buildPos, ModBlocks.mining_shaft_wall_block.get());
				}
			}
		}
	}

	/**
	 * Clears each position from one below pos down to targetDepth inclusive, skipping those
	 * API.CanBreak rejects; from Y 70 to -30 that is 100 positions.
	 */
	void MakeHole(Level level, BlockPos pos, int targetDepth) {
		for (int y = pos.m_7495_().m_123342_(); y >= targetDepth; --y) {
			BlockPos tempPos = pos.m_175288_(y);
			if (API.CanBreak(level, tempPos)) {
				API.Set(level, tempPos, Blocks.f_50016_);
			}
		}
	}

	void FortifyWalls(Level level, BlockPos pos, Direction playerFacing, int targetDepth) {
		Vec3i fwd = playerFacing.m_122436_();
		Vec3i right = playerFacing.m_122427_().m_122436_();
		Vec3i back = playerFacing.m_122427_().m_122427_().m_122436_();
		Vec3i left = playerFacing.m_122428_().m_122436_();

		// fortify the sides
		int currentDepth = 0;
		int totalDepth = pos.m_123342_() - targetDepth;
		// currentDepth runs from 0 to totalDepth - 1, so percentage stays below 1 and PROGRESS
		// spans 0 to 14, rising with depth; with totalDepth 100, currentDepth 50 gives floor(0.5 *
		// 15) = 7.
		for (int y = pos.m_123342_() - 1; y >= targetDepth; --y) {
			BlockPos centre = pos.m_175288_(y);

			double percentage = (double) currentDepth++ / totalDepth;
			int stateProgress = (int) Math.floor(percentage * 15);
			BlockState state = ModBlocks.mining_shaft_wall_block.get().m_49966_()
					.m_61124_(BlockMiningShaftWall.PROGRESS, stateProgress);

			// The forward wall is left out from targetDepth to targetDepth + 2, matching the
			// three-high basement room so the shaft opens into it.
			if (Math.abs(y - targetDepth) > 2) {
				API.Set(level, centre.m_121955_(fwd), state, false);
			}
			API.Set(level, centre.m_121955_(right), state, false);
			API.Set(level, centre.m_121955_(left), state, false);
			API.Set(level, centre.m_121955_(back), state, false);

			// fill in the corners
			API.Fill(level, centre.m_121955_(right).m_121955_(back.m_142393_(2)), Blocks.f_50069_);
			API.Fill(level, centre.m_121955_(right.m_142393_(2)).m_121955_(back), Blocks.f_50069_);
			API.Fill(level, centre.m_121955_(left).m_121955_(back.m_142393_(2)), Blocks.f_50069_);
			API.Fill(level, centre.m_121955_(left.m_142393_(2)).m_121955_(back), Blocks.f_50069_);
		}
	}

	void PlaceWaterSources(Level level, BlockPos pos, Direction playerFacing, int targetDepth) {
		Vec3i right = playerFacing.m_122427_().m_122436_();
		Vec3i back = playerFacing.m_122427_().m_122427_().m_122436_();
		Vec3i left = playerFacing.m_122428_().m_122436_();

		for (int y = pos.m_123342_() - 1; y >= targetDepth; --y) {
			BlockPos centre = pos.m_175288_(y);
			API.Set(level, centre.m_121955_(right).m_121955_(back), Blocks.f_49990_);
			API.Set(level, centre.m_121955_(left).m_121955_(back), Blocks.f_49990_);
		}

		BlockPos centre = pos.m_175288_(targetDepth - 1);
		API.Set(level, centre.m_121955_(right).m_121955_(back), Blocks.f_50135_);
		API.Set(level, centre.m_121955_(left).m_121955_(back), Blocks.f_50135_);

		API.Set(level, pos.m_121955_(right).m_121955_(back),
				Blocks.f_50087_.m_49966_().m_61124_(ChestBlock.f_51478_,
						playerFacing.m_122424_()));
		API.Set(level, pos.m_121955_(left).m_121955_(back),
				Blocks.f_50087_.m_49966_().m_61124_(ChestBlock.f_51478_,
						playerFacing.m_122424_()));
	}

	void BuildBasement(Level level, BlockPos pos, Direction fwdDir, int targetDepth) {
		Vec3i fwd = fwdDir.m_122436_();
		Vec3i right = fwdDir.m_122427_().m_122436_();

		int halfWidth = 2;
		int height = 3;
		int depth = 5;

		// First pass builds a solid Blocks.f_50069_ box 7 wide, 5 high (targetDepth - 1 to
		// targetDepth + 3) and 7 deep along fwd, starting at the shaft's own row (k of 0).
		for (int i = -halfWidth - 1; i <= halfWidth + 1; ++i) {
			for (int j = -1; j < height + 1; ++j) {
				for (int k = 0; k <= depth + 1; ++k) {
					BlockPos tempPos = pos.m_175288_(targetDepth).m_121955_(fwd.m_142393_(k)).m_121955_(right.m_142393_(i))
							.m_6630_(j);

					API.Set(level, tempPos, Blocks.f_50069_);
				}
			}
		}

		// Second pass hollows a 5 by 3 by 5 room from k of 1, leaving a one-block shell; the shaft
		// centre stays solid until MakeHole.
		for (int i = -halfWidth; i <= halfWidth; ++i) {
			for (int j = 0; j < height; ++j) {
				for (int k = 1; k <= depth; ++k) {
					BlockPos tempPos = pos.m_175288_(targetDepth).m_121955_(fwd.m_142393_(k)).m_121955_(right.m_142393_(i))
							.m_6630_(j);

					API.Set(level, tempPos, Blocks.f_50016_);
				}
			}
		}
	}
}
