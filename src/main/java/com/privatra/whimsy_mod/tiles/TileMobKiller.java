/*
 * Block entity that every 20 ticks looks for mobs in a wide box around it and pays for each
 * eligible mob with items from the block entity above. Each paid-for mob is handed to
 * WorldTickHandler as a sky target. life counts 1 to 100 and wraps, so launches happen at 20, 40,
 * 60, 80 and 100.
 */
package com.privatra.whimsy_mod.tiles;

import com.privatra.whimsy_mod.handlers.WorldTickHandler;
import com.privatra.whimsy_mod.init.ModTiles;
import com.privatra.whimsy_mod.util.API;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class TileMobKiller extends BlockEntity {
	public TileMobKiller(BlockEntityType<?> type, BlockPos blockPos, BlockState blockState) {
		super(type, blockPos, blockState);
	}
	
	public TileMobKiller(BlockPos blockPos, BlockState blockState) {
		super(ModTiles.mob_killer.get(), blockPos, blockState);
	}
	
	int life = 0;
	
	public void LocalTick(Level level, BlockPos blockPos, BlockState state) {
		life++;
		
		if (life > 100) {
			life -= 100;
		}
		
		if (life % 20 == 0) {
			LaunchMob(level, blockPos);
		}
	}
	
	public void LaunchMob(Level world, BlockPos pos) {
        int radius = 48;
        // The box spans 96 blocks along x and z, centred on the block, and runs from 5 below it to
        // 15 above.
        AABB axisAlignedBB = new AABB(pos.m_123341_()-radius, pos.m_123342_()-5, pos.m_123343_()-radius, pos.m_123341_()+radius, pos.m_123342_()+15, pos.m_123343_()+radius);
        List<Mob> mobs = world.m_45976_(Mob.class, axisAlignedBB);
        BlockEntity chest = world.m_7702_(pos.m_7494_());
        Random random = new Random();
        
        for (int i = 0; i < mobs.size(); i++) {
        	Mob mob = mobs.get(i);
        	
        	// The sky and "sm_st" checks come first, so mobs under cover or already launched never
        	// consume items.
        	if (!CanSeeSky(mob) || mob.m_19880_().contains("sm_st") || !IsValidMob(mob, chest)) {
        		continue;
        	}
        	
    		WorldTickHandler.AddSkyTarget(mob, this);
        	
        	// nextInt(3) > 1 holds only for 2, so after each mob is handed off the scan stops with
        	// a one-in-three chance.
        	if (random.nextInt(3) > 1) {
        		return;
        	}
        }
	}
	
	boolean IsValidMob(Mob entity, BlockEntity blockEntity) {
		// Costs one item per 20 health, rounded up, so 30 health costs 2. The health check runs
		// before API.RemoveItem, so a mob above 40 never uses items.
		int gunpowderToUseCount = (int)Math.ceil(entity.m_21223_() / 20);
		return entity != null &&
				entity.m_21223_() <= 40.0f &&
				API.RemoveItem(blockEntity, new ItemStack(Items.f_42403_, gunpowderToUseCount));
	}
	
	boolean CanSeeSky(Mob entity) {
		BlockPos blockpos = new BlockPos(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
		return entity.f_19853_.m_45527_(blockpos);
	}
	
	public static <T extends BlockEntity> void tick(Level level, BlockPos blockPos, BlockState state, T t) {
		TileMobKiller te = (TileMobKiller)level.m_7702_(blockPos);
		te.LocalTick(level, blockPos, state);
	}
}
