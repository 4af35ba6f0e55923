/*
 * Item that, while switched on, temporarily turns the blocks in a sphere around its holder into
 * air and puts them back later. Each use inverts the stack's "active" flag; switching it on
 * applies an effect, and switching it off restores every recorded block and deletes the record.
 * While the flag is set, the tick hook runs every fourth game tick: it first restores recorded
 * blocks lying more than 5 blocks away, then clears a radius-4 sphere. The record is the
 * "phased_blocks" list tag on the stack, so each helper reads it into a Vector, edits that copy,
 * and writes it back.
 */
package com.privatra.whimsy_mod.items;

import com.privatra.whimsy_mod.util.API;
import com.privatra.whimsy_mod.util.phaser.PhasedBlock;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RedStoneOreBlock;
import net.minecraft.world.level.block.state.BlockState;

public class ItemPhaser extends Item 
{

    public ItemPhaser(Properties properties)
    {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player playerEntity,
            InteractionHand hand)
    {

        // When f_46443_ is set, the flag and block list are left untouched, so toggling and
        // restoring happen only when this branch is skipped.
        if (world.f_46443_) {
            return InteractionResultHolder.m_19090_(playerEntity.m_21120_(hand));
        }
        // Toggle value;
        ItemStack stack = playerEntity.m_21120_(hand);
        boolean mode = stack.m_41784_().m_128471_("active");
        mode = !mode;
        stack.m_41784_().m_128379_("active", mode);
        System.out.println("Active: " + mode);

        if (mode)
        {
            // Lasts 220 ticks; while the item is active the tick hook renews it at 240 ticks every
            // fourth tick, so it does not run out.
            playerEntity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 220));
        }
        else
        {
            var source = playerEntity.m_20097_().m_7494_();
            // Extent 0 restores every stored block, then ResetPhasedBlocks clears the list.
            PhaseIn(world, source, 0, stack);
            ResetPhasedBlocks(stack);
            // Removed here because the tick hook stops renewing it once the flag is off.
            playerEntity.m_21195_(MobEffects.f_19611_);
        }
        
        return InteractionResultHolder.m_19090_(playerEntity.m_21120_(hand));
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected)
    {
        super.m_6883_(stack, level, entity, slot, isSelected);
        if (level.f_46443_) return;
        // Work runs only when m_46467_ is a multiple of 4, for example at 8 and 12 but not at 9 to
        // 11.
        int delayTick = 4;
        if (level.m_46467_() % delayTick != 0) return;

        if (!stack.m_41784_().m_128471_("active")) return;
        if (entity instanceof Player)
        {
            ((Player)entity).m_7292_(new MobEffectInstance(MobEffects.f_19611_, 240));
        }

        int radius = 4;
        var source = entity.m_20097_().m_7494_();
        // PhaseIn restores only beyond radius 5, while PhaseOut clears within radius 4, so a block
        // at squared distance 20 stays air but is never newly cleared; this gap stops blocks at
        // the edge flickering as the holder moves.
        PhaseIn(level, source, (radius+1), stack);
        PhaseOut(level, source, radius, stack);
    }

    // Air counts as phaseable; ores and blocks with block entities are kept in place.
    boolean IsPhaseableBlock(Level level, BlockPos pos)
    {
        BlockState state = API.State(level, pos);
        Block block = state.m_60734_();
        boolean keep = block instanceof RedStoneOreBlock
                || block instanceof DropExperienceBlock
                || block instanceof EntityBlock;

        boolean isAir = API.IsAir(level, pos);
        // Air returns true, so PhaseOut also records empty positions and later places air back at
        // them.
        return !keep || isAir;
    }

    void PhaseOut(Level level, BlockPos source, int radius, ItemStack stack)
    {
        Vector<PhasedBlock> phasedBlocks = GetPhasedBlocks(stack);

        // Scans a box from the source up to radius+2 blocks above it, top row first, with no rows
        // below the source; the distance check trims it to a half-sphere, so with radius 4 the
        // rows j=5 and j=6 never pass, since 25 and 36 both exceed 16.
        for (int i = -radius; i <= radius; ++i) {
            var x = source.m_123341_() + i;
            for (int j = radius+2; j >= 0; --j) {
                var y = source.m_123342_() + j;
                for (int k = -radius; k <= radius; ++k) {
                    var z = source.m_123343_() + k;

                    BlockPos pos = new BlockPos(x,y,z);
                    boolean canPhaseAway = pos.m_123331_(source) <= radius * radius;
                    if (!canPhaseAway || !IsPhaseableBlock(level, pos)) continue;

                    // A position already in the list keeps its first recorded state; whatever now
                    // stands there goes through m_46961_ instead of being recorded again, so
                    // restoring gives back the original block.
                    if (HasBlockPositionAlreadyBeenPhased(phasedBlocks, pos))
                    {
                        level.m_46961_(pos, true);
                    }
                    else
                    {
                        // The state is recorded before the block is replaced, otherwise the record
                        // would hold air.
                        phasedBlocks.add(new PhasedBlock(level, pos));
                        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);
                    }
                }
            }
        }
        SavePhasedBlocks(stack, phasedBlocks);
    }

    void PhaseIn(Level level, BlockPos source, int extent, ItemStack stack)
    {
        Vector<PhasedBlock> phasedBlocks = GetPhasedBlocks(stack);
        // Walks backwards so that remove(i) never shifts entries that are still to be visited.
        for (int i = phasedBlocks.size()-1; i >= 0; --i) {
            PhasedBlock phasedBlock = phasedBlocks.get(i);
            BlockPos pos = phasedBlock.pos;
            // With extent 0 the distance check is skipped, so every entry is placed and removed.
            if (extent > 0 && pos.m_123331_(source) <= extent * extent) continue;
            phasedBlock.Place(level);
            phasedBlocks.remove(i);
        }
        SavePhasedBlocks(stack, phasedBlocks);
    }

    Vector<PhasedBlock> GetPhasedBlocks(ItemStack stack)
    {
        // 10 is the NBT compound tag id, so only compound entries are read.
        ListTag list = stack.m_41784_().m_128437_("phased_blocks", 10);
        Vector<PhasedBlock> blocks = new Vector<PhasedBlock>();
        list.forEach(tag -> 
        {
            blocks.add(new PhasedBlock((CompoundTag)tag));
        });
        return blocks;
    }

    void SavePhasedBlocks(ItemStack stack, Vector<PhasedBlock> blocks)
    {
        ListTag list = new ListTag();
        blocks.forEach(phasedBlock -> list.add(phasedBlock.WriteToNBT()));

        stack.m_41784_().m_128365_("phased_blocks", list);
    }

    void ResetPhasedBlocks(ItemStack stack)
    {
        stack.m_41784_().m_128473_("phased_blocks");
    }

    /**
     * Linear scan with BlockPos equality, which costs one pass over the list for each scanned
     * position.
     */
    boolean HasBlockPositionAlreadyBeenPhased(Vector<PhasedBlock> phasedBlocks, BlockPos pos)
    {
        for (int i = 0; i < phasedBlocks.size(); ++i) {
            PhasedBlock pb = phasedBlocks.get(i);
            if (pb.pos.equals(pos)) return true;
        }
        return false;
    }
}
