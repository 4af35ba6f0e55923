/*
 * Block entity that, while powered, slowly mines the block in front of it and stores the drops in
 * an inventory directly behind it. Each server tick Perform runs two passes, each adding damage
 * scaled from the target's destroy speed to breakIndex and showing the crack stage in the world.
 * Once the stage reaches 10 it moves the drops into the inventory and removes the block. Progress
 * resets when power is lost, the drops no longer fit, the target changes or the block breaks.
 */
package com.privatra.whimsy_mod.tiles;

import com.privatra.whimsy_mod.blocks.BlockBreaker;
import com.privatra.whimsy_mod.init.ModTiles;
import com.privatra.whimsy_mod.util.API;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.items.IItemHandler;

public class TileBlockBreaker extends TileWithData {
	/**
	 * Block seen in front on the previous check; a change of target restarts progress.
	 */
	Block lastBlock;
	
	public TileBlockBreaker(BlockPos blockPos, BlockState blockState) {
		super(ModTiles.block_breaker.get(), blockPos, blockState);
	}

	int breakIndex = 0;
	
	static int MaxProgress()
	{
		return 1000;
	}
	
	static int GetDestroyProgress(TileBlockBreaker te) 
	{
		// Maps 0 to 1000 onto crack stages 0 to 10 in steps of 100, so 450 gives 4; any negative
		// value, as left by a reset, gives -1.
		return te.breakIndex >= 0 ? te.breakIndex / (MaxProgress() / 10) : -1;
	}
	
	static int IncreaseDestroyProgress(int amount, TileBlockBreaker te) {
		te.breakIndex = Math.min(te.breakIndex + amount, MaxProgress());
		return GetDestroyProgress(te);
	}
	
	/**
	 * Sending stage -1 to the world clears the crack overlay. For a breaker at 1, 64, -3 the id is
	 * the hash of "164-3".
	 */
	static void ResetDestroyProgress(Level level, BlockPos breakPos, TileBlockBreaker te) {
		// breaker id derived from the joined coordinates of the breaker, as when progress is shown
		BlockPos pos = te.m_58899_();
		level.m_6801_(("" + pos.m_123341_() + pos.m_123342_() + pos.m_123343_()).hashCode(), breakPos, -1);
		te.breakIndex = -1;
	}

	static void Perform(Level level, BlockState state, BlockPos pos) {
		if (level.f_46443_) {
			return;
		}
		
		BlockEntity entity = level.m_7702_(pos);
		
		if (!(entity instanceof TileBlockBreaker te)) {
			return;
		}
		
		boolean powered = state.m_61143_(BlockStateProperties.f_61448_);
		
		if (!powered) {
			ResetDestroyProgress(level, pos, te);
			return;
		}
		
		Direction facing = state.m_61143_(BlockBreaker.FACING);
		BlockPos breakPos = pos.m_121945_(facing);
		Block block = level.m_8055_(breakPos).m_60734_();
		
		// The first check after placement passes because lastBlock is null. After that, a
		// different block in front only gets recorded this tick, and progress starts on the next.
		if (!API.CanBreak(level, breakPos) || API.IsAir(level, breakPos) || (te.lastBlock != null && te.lastBlock != block)) {
			te.lastBlock = block;
			return;
		}
		
		Item tool = API.GetBestToolForBlock(block);
		
		// Two passes per tick, so progress advances twice each tick.
		for (int i = 0; i < 2; i++) {
			if (CanDestroy(level, pos, facing, tool)) {
				// The stage is tested before damage is added, so the block breaks on the pass
				// after progress reaches 1000.
				if (GetDestroyProgress(te) == 10) {
					API.GetBlockDrops(level, breakPos, tool.m_7968_()).forEach(d -> { 
						API.AddItem(level.m_7702_(pos.m_121945_(facing.m_122424_())), d); 
					});
					
					level.m_46961_(breakPos, false);
					ResetDestroyProgress(level, breakPos, te);
				}
				else {
					level.m_6801_(("" + pos.m_123341_() + pos.m_123342_() + pos.m_123343_()).hashCode(), breakPos, GetDestroyProgress(te));
				}
				
				float destroySpeed = block.m_49966_().m_60800_(level, breakPos);
				int damage = (int)Mth.m_144914_(destroySpeed, 0.1, 50.0, 50.0, 10.0);
				
				IncreaseDestroyProgress(damage, te);
			}
			else {
				ResetDestroyProgress(level, breakPos, te);
			}
		}
		
		te.lastBlock = block;
	}
	
	static boolean CanDestroy(Level level, BlockPos pos, Direction facing, Item tool) {
		// The inventory is the block entity behind the breaker, opposite FACING. Every drop must
		// fit in full, or the break is refused and progress resets.
		BlockPos chestPos = pos.m_121945_(facing.m_122424_());	
		IItemHandler handler = API.GetInventory(level.m_7702_(chestPos));
		
        if (handler == null) {
            return false;
        }
		
		BlockPos breakPos = pos.m_121945_(facing);
		Vector<ItemStack> drops = API.GetBlockDrops(level, breakPos, tool.m_7968_());
		
		for (int i = 0; i < drops.size(); i++) {
			if (API.GetSpaceForItemStack(handler, drops.get(i)) < drops.get(i).m_41613_()) {
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Resets progress when a neighbour change leaves a different block in front than the one last
	 * recorded.
	 */
	public void OnNeighbourChanged(BlockState state, BlockPos pos, TileBlockBreaker te) {
		Direction facing = state.m_61143_(BlockBreaker.FACING);
	
		BlockPos breakPos = pos.m_121945_(facing);
		Block blockToBreak = this.f_58857_.m_8055_(breakPos).m_60734_();
		
		if (lastBlock != blockToBreak) {
			ResetDestroyProgress(this.f_58857_, breakPos, te);
		}
		
		lastBlock = blockToBreak;
	}
	
	public static <T extends BlockEntity> void tick(Level level, BlockPos blockPos, BlockState state, T t) {
		if (!level.f_46443_) {
			Perform(level, state, blockPos);
		}
	}
}
