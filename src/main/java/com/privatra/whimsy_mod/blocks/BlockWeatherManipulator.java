/*
 * Lets a player change the level's weather by using one of three items on this block. The click
 * handler checks the item and the sky above the block, then maps the item to a mode and updates
 * the held stack. It stores the mode in a map keyed by position, launches a firework coloured for
 * that mode and schedules a tick 40 ticks later. The tick handler reads that position's mode,
 * applies clear, rain or thunder through a private helper, and removes the entry.
 */
package com.privatra.whimsy_mod.blocks;

import com.privatra.whimsy_mod.util.API;
import com.privatra.whimsy_mod.util.FireworkHelper;

import java.util.HashMap;
import java.util.Vector;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.ticks.TickPriority;

/**
 * Interaction only records a mode for the clicked position and schedules a tick. The tick applies
 * that mode and then forgets it.
 */
public class BlockWeatherManipulator extends BlockBase {
    public BlockWeatherManipulator(BlockBehaviour.Properties props) {
        super(props);
    }
    
    // -1: none
    // 0: clear
    // 1: rain
    // 2: thunder
    // The block is shared by every placed manipulator, so each one's mode is kept by position.
    HashMap<BlockPos, Integer> modes = new HashMap<>();


    @Override
    public InteractionResult m_6227_(
        BlockState state,
        Level level,
        BlockPos pos,
        Player player,
        InteractionHand hand,
        BlockHitResult result
    ) {
        // don't run on client side
        if (level.f_46443_) return InteractionResult.SUCCESS;

        // check players hand
        ItemStack handStack = player.m_21120_(hand);

        // The same three items are matched again below: f_151052_ gives mode 2, f_42525_ gives 0
        // and f_42447_ gives 1.
        boolean hasValidItem = (
            handStack.m_41720_() == Items.f_151052_ ||
            handStack.m_41720_() == Items.f_42525_ ||
            handStack.m_41720_() == Items.f_42447_
        );

        if (!hasValidItem) return InteractionResult.PASS;

        // need to be able to see the sky
        if (!level.m_45527_(pos.m_7494_())) {
            player.m_213846_(Component.m_237113_("Can't see sky."));
            return InteractionResult.SUCCESS;
        }

        boolean success = false;
        int mode;
        ItemStack rocketStack = new ItemStack(Items.f_42688_, 1);
        // The weather changes this many ticks after the click, not at once.
        int delay = 40;
        
        if (handStack.m_41720_() == Items.f_151052_) {
            mode = 2;
            rocketStack.m_41751_(FireworkHelper.SimpleColouredBall(0.8, 1, 1));
            if (!player.m_7500_()) handStack.m_41774_(1);
            success = true;
        } else if (handStack.m_41720_() == Items.f_42525_) {
            mode = 0;
            rocketStack.m_41751_(FireworkHelper.SimpleColouredBall(1, 0.8, 0));
            success = true;
            if (!player.m_7500_()) handStack.m_41774_(1);
        } else if (handStack.m_41720_() == Items.f_42447_) {
            mode = 1;
            rocketStack.m_41751_(FireworkHelper.SimpleColouredBall(0, 0.4, 1));
            success = true;
            // For the rain item, the hand slot is replaced by what BucketItem.m_40699_ returns,
            // instead of the stack call the other two items use.
            if (!player.m_7500_()) player.m_21008_(hand, BucketItem.m_40699_(handStack, player));
        } else {
            mode = -1;
        }

        if (success) {
            modes.put(pos, mode);
            // Only the tick scheduled here reads modes; without it the stored entry would never be
            // applied or removed.
            level.m_186464_(pos, this, delay, TickPriority.HIGH);
            // Built from rocketStack, so the rocket carries the ball colour chosen for this mode.
            FireworkRocketEntity rocket = new FireworkRocketEntity(
                level,
                pos.m_123341_(),
                pos.m_123342_()+2,
                pos.m_123343_(),
                rocketStack
            );

            level.m_7967_(rocket);
            return InteractionResult.CONSUME;
        } else {
            return InteractionResult.PASS;
        }
    }

    @Override
    public void GetInfo(Vector<MutableComponent> list) {
        list.add(Component.m_237113_("Right click to alter weather"));
        list.add(Component.m_237113_("Rain: ").m_7220_(API.MCCS("Water Bucket", ChatFormatting.BLUE)));
        list.add(Component.m_237113_("Thunder: ").m_7220_(API.MCCS("Copper Ingot", ChatFormatting.BLUE)));
        list.add(Component.m_237113_("Clear: ").m_7220_(API.MCCS("Glowstone Dust", ChatFormatting.BLUE)));
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        super.m_213897_(state, level, pos, rand);

        if (!level.f_46443_) {
            // A position with no entry defaults to -1, which matches no case, so a tick with
            // nothing stored leaves the weather alone.
            switch (modes.getOrDefault(pos, -1)) {
                case 0: this.SetClear(level); break;
                case 1: this.SetRain(level); break;
                case 2: this.SetThunder(level); break;
            }
        }
        
        // Removal runs whether or not a case matched, so each stored mode is applied at most once.
        modes.remove(pos); // clear
    }

    /**
     * The three helpers differ only in the arguments passed to m_8606_; each returns 6000, which
     * the tick's switch ignores.
     */
    private static int SetClear(ServerLevel level) {
        level.m_8606_(6000, 0, false, false);
        return 6000;
    }

    private static int SetRain(ServerLevel level) {
        level.m_8606_(0, 6000, true, false);
        return 6000;
    }

    private static int SetThunder(ServerLevel level) {
        level.m_8606_(0, 6000, true, true);
        return 6000;
    }
}
