// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class SaplingBlock extends BushBlock implements BonemealableBlock {
    public SaplingBlock(Properties properties) { super(properties); }

    public boolean m_7370_(BlockGetter level, BlockPos pos, BlockState state, boolean isClient) { return true; }

    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) { return random.m_188501_() < 0.45F; }

    /** Grows a small tree: a trunk of four logs, a ring of leaves around its top and a cross of leaves above. */
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // Grows at once here; Minecraft first advances the sapling's stage and uses its tree
        // grower.
        for (int y = 0; y < 4; y++) level.m_7731_(pos.m_6630_(y), Blocks.OAK_LOG.m_49966_(), 3);
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                leaf(level, pos.offset(x, 3, z));
                if (Math.abs(x) + Math.abs(z) <= 1) leaf(level, pos.offset(x, 4, z));
            }
        }
    }

    private static void leaf(Level level, BlockPos pos) {
        if (level.m_8055_(pos).m_60795_()) level.m_7731_(pos, Blocks.OAK_LEAVES.m_49966_(), 3);
    }
}
