/*
 * Tiered block that speeds up furnaces whose back faces it by running their block-entity ticker
 * extra times. Placement schedules a block tick one tick ahead. Each scheduled tick scans the four
 * horizontal neighbours through FindFurnaces and runs each qualifying furnace's ticker
 * UpdateRate() times. It then schedules the next tick, so the loop keeps itself going.
 */
package com.privatra.whimsy_mod.blocks;

import com.privatra.whimsy_mod.util.API;

import java.util.Vector;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FurnaceBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.FurnaceBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.ticks.TickPriority;

public class BlockFurnaceBooster extends BlockBase {

    int tier = 1;

    public BlockFurnaceBooster(Properties properties, int tier) {
        super(properties);
        this.tier = tier;
    }

    /**
     * Tier 2 gives 10 extra ticker calls and tier 3 gives 64; any other tier, including the
     * default 1, gives 3.
     */
    public int UpdateRate()
    {
        switch (tier)
        {
            case 2:
                return 10;
            case 3:
                return 64;
            default:
                return 3;
        }
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.m_6807_(state, level, pos, oldState, isMoving);
        level.m_186464_(pos, state.m_60734_(), 1, TickPriority.NORMAL);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {


        super.m_213897_(state, level, pos, rand);
        // This return also skips the reschedule below, ending the loop on the side where
        // level.f_46443_ is true.
        if (level.f_46443_) return;

        FindFurnaces(level,pos);
        // Rescheduling after the scan keeps the booster running every tick; without it the booster
        // would stop after its first scheduled tick.
        level.m_186464_(pos, state.m_60734_(), 1, TickPriority.NORMAL);
    }

    public void TickFurnace(Level level, BlockPos pos, FurnaceBlock furnace) {
        var blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof FurnaceBlockEntity) {
            BlockState furnaceState = API.State(level, pos);
            // The ticker is fetched for BlockEntityType.f_58917_ and then called directly
            // UpdateRate() times with the furnace's current state and block entity.
            BlockEntityTicker ticker = furnace.m_142354_(level, furnaceState, BlockEntityType.f_58917_);
            for (int i = 0; i < UpdateRate(); ++i) {
                ticker.m_155252_(level, pos, furnaceState, blockEntity);
            }
        }
    }

    public void FindFurnaces(Level level, BlockPos pos)
    {
        Direction.Plane.HORIZONTAL.m_122557_().forEach(d-> {
            var furnacePos = pos.m_121955_(d.m_122436_());
            var furnaceState = API.State(level, furnacePos);
            var adjacent = furnaceState.m_60734_();

            if (adjacent instanceof FurnaceBlock) {
                var furnaceFacing = furnaceState.m_61143_(HorizontalDirectionalBlock.f_54117_);
                // A furnace counts only when its FACING equals the direction from booster to
                // furnace. For example, a furnace east of the booster facing EAST has the booster
                // at its back, while one facing WEST is skipped.
                if (d.equals(furnaceFacing))
                {
                    TickFurnace(level, furnacePos, (FurnaceBlock)adjacent);
                }
            }
        });
    }

    @Override
    public void GetInfo(Vector<MutableComponent> list) {
        list.add(Component.m_237113_("Place at back of furnace to increase smelt speed."));
        list.add(Component.m_237113_("Speed: ").m_7220_(API.MCCS(String.valueOf(UpdateRate()), ChatFormatting.BLUE)));
    }
}
