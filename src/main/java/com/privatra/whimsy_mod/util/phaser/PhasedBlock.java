/*
 * Keeps a block state and its position so they can be saved to a compound tag and later set back
 * into a level.
 */
package com.privatra.whimsy_mod.util.phaser;

import com.privatra.whimsy_mod.util.API;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class PhasedBlock {

    public BlockState blockState;
    public BlockPos pos;

    /**
     * Reads the state once, here; later changes at that position are not reflected.
     */
    public PhasedBlock(Level level, BlockPos pos) {
        this.blockState = API.State(level, pos);
        this.pos = pos;
    }

    /**
     * Uses the same "block_state" and "pos" keys WriteToNBT writes, so renaming one side breaks
     * loading.
     */
    public PhasedBlock(CompoundTag tag) {
        this.blockState = NbtUtils.m_129241_(tag.m_128469_("block_state"));
        this.pos = NbtUtils.m_129239_(tag.m_128469_("pos"));
    }

    public CompoundTag WriteToNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("block_state", NbtUtils.m_129202_(blockState));
        tag.m_128365_("pos", NbtUtils.m_129224_(pos));
        return tag;
    }

    public void Place(Level level) {
        API.Set(level, pos, blockState);
    }

}
