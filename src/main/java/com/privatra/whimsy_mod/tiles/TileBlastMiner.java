/*
 * Block entity for a timed mining charge: Trigger arms it with a fuse, and the static tick counts
 * the fuse down on the server until Detonate fires. Detonate arms the charges on either side, then
 * Boom breaks a 3-high, 16-deep area of breakable blocks along the block's FACING direction. Boom
 * collects their drops using the best tool for each block, throws them out behind the charge and
 * finally removes the charge itself.
 */
package com.privatra.whimsy_mod.tiles;

import com.privatra.whimsy_mod.blocks.BlockBlastMiner;
import com.privatra.whimsy_mod.init.ModBlocks;
import com.privatra.whimsy_mod.init.ModTiles;
import com.privatra.whimsy_mod.util.API;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class TileBlastMiner extends TileWithData {
	public TileBlastMiner(BlockPos blockPos, BlockState blockState) {
		super(ModTiles.blast_miner.get(), blockPos, blockState);
	}
	
	/**
	 * Set by Trigger; while it is false, tick returns early and the fuse does not count down.
	 */
	public boolean triggered = false;
	public int fuse = 10;
	
	public static <T extends BlockEntity> void tick(Level level, BlockPos blockPos, BlockState state, T t) {
		if (level.f_46443_) {
			return;
		}
		
		state = API.State(level, blockPos);
		BlockEntity entity = level.m_7702_(blockPos);
			
		if (state.m_60734_() != ModBlocks.blast_miner_block.get() || !(entity instanceof TileBlastMiner te)) {
			return;
		}
		
		if (!te.triggered) {
			return;
		}
		
		// The post-decrement compares the old value, so a fuse of 10 detonates on the eleventh
		// triggered tick, and a fuse of 0 on the first.
		if (te.fuse-- <= 0) {
			te.Detonate(level, blockPos, state);
		}		
	}

	public void Trigger(Level worldIn, BlockPos pos, BlockState state, int delay) {
		this.fuse = delay;
		this.triggered = true;
	}
	
	public void Detonate(Level worldIn, BlockPos pos, BlockState state) {
		worldIn.m_46511_(null, 
			(double) ((float) pos.m_123341_() + 0.5F), 
			(double) pos.m_123342_() + 1.5D, 
			(double) ((float) pos.m_123343_() + 0.5F), 0.0F, 
			Explosion.BlockInteraction.DESTROY
		);         
		worldIn.m_7106_(
			ParticleTypes.f_123813_, 
			(double) ((float) pos.m_123341_() + 0.5F), 
			(double)pos.m_123342_() + 2, 
			(double) ((float) pos.m_123343_() + 0.5F), 
			0.0D, 0.0D, 0.0D
		);
		
		// Chain is called before Boom, which removes this block as its last step.
		if (!worldIn.f_46443_) {
			Chain(worldIn, pos, state);
			Boom(worldIn, pos, state);
		}
	}
	
	int Distance() {
		return 16;
	}
	
	int Height() {
		return 3;
	}
	
	void Boom(Level world, BlockPos pos, BlockState state) {
		Vector<ItemStack> list = new Vector<>();
		Vec3i dir = state.m_61143_(BlockBlastMiner.FACING).m_122436_();
		
		// i runs 0 to 2, lifting each row by one block, and j runs 1 to 16 outward. That covers 48
		// positions from 1 to 16 blocks ahead at the charge's level and the two levels above,
		// never the charge's own position.
		for (int i = 0; i < Height(); i++) {
			Vec3i h = API.Multi(0.0, 1.0, 0.0, i);
			
			for (int j = 1; j <= Distance(); j++) {
				Vec3i d = API.Multi(dir, j);
				BlockPos spot = pos.m_121955_(h).m_121955_(d);
				Block block = API.State(f_58857_, spot).m_60734_();
				boolean breakable = API.CanBreak(world, spot);
				if (breakable) {
					list.addAll(API.GetBlockDrops(f_58857_, spot, API.GetBestToolForBlock(block).m_7968_()));
					world.m_46961_(spot, false);
				}
			}
		}
		
		// Drops spawn one block behind the charge, opposite FACING, and each gets a velocity of
		// 0.3 times that backward vector.
		Vec3i back = state.m_61143_(BlockBlastMiner.FACING).m_122424_().m_122436_();
		Vec3 vel = API.Multi(back, 0.3f);
		
		for (int i = 0; i < list.size(); i++) {
			ItemStack drop = list.get(i);
			BlockPos dropSpot = pos.m_121955_(back);
			ItemEntity ent = new ItemEntity(world, dropSpot.m_123341_(), dropSpot.m_123342_(), dropSpot.m_123343_(), drop);

			ent.m_5997_(vel.f_82479_, vel.f_82480_, vel.f_82481_);
		    world.m_7967_(ent);
		}
		
		world.m_46961_(pos, false);
	}
	
	public void Chain(Level world, BlockPos pos, BlockState state) {
		// perp is FACING turned by m_175362_ about the Y axis. Offsets -1 and +1 along it give the
		// two side neighbours, and i = 0, the charge itself, is skipped.
		Vec3i perp = state.m_61143_(BlockBlastMiner.FACING).m_175362_(Direction.Axis.Y).m_122436_();
		
		for (int i = -1; i <= 1; i++) {
			if (i == 0) {
				continue;
			}
			
			Vec3i multi = API.Multi(perp, i);
			BlockPos spot = pos.m_121955_(multi);
			BlockState st = API.State(world, spot);
			
			// A neighbour of the same block is re-armed with ChainDelay, and Trigger overwrites
			// its fuse, so even an already armed neighbour restarts from 5.
			if (st.m_60734_() == this.m_58900_().m_60734_()) {
				TileBlastMiner te = (TileBlastMiner)world.m_7702_(spot);
				te.Trigger(world, spot, st, ChainDelay());
			}
		}
	}
	
	public int ChainDelay() {
		return 5;
	}
}
