// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class BushBlock extends Block {
    public BushBlock(Properties properties) { super(properties); }

    /** Needs soil below. */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Only dirt counts; Minecraft also accepts grass and farmland.
        return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50493_);
    }
}
