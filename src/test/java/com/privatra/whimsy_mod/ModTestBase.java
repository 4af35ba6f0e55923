package com.privatra.whimsy_mod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeEach;

/** Loads the mod through the stand-in loader, as the host does, and gives each test a new world. */
public abstract class ModTestBase {
    protected ServerLevel level;

    /**
     * Runs before every test, so each one starts with no blocks, entities or elapsed ticks from
     * the one before.
     */
    @BeforeEach
    void loadModAndWorld() {
        // Loading for Dist.CLIENT also binds screens and block entity renderers, which the loading
        // and reservoir tests check.
        StandInLoader.load(WhimsyMod.class, Dist.CLIENT);
        level = new MinecraftServer().m_129783_();
    }

    /** Sets the block with neighbour updates, as a player placing it would. */
    protected BlockState place(BlockPos pos, BlockState state) {
        level.m_7731_(pos, state, 3);
        // Returns the state so callers can keep it.
        return state;
    }

    protected BlockState place(BlockPos pos, Block block) { return place(pos, block.m_49966_()); }

    /**
     * Adds a player at the exact coordinates given, with inHand in the main hand. Callers add 0.5
     * themselves where they need a block centre.
     */
    protected ServerPlayer player(double x, double y, double z, ItemStack inHand) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(x, y, z);
        player.m_21008_(InteractionHand.MAIN_HAND, inHand);
        level.m_7967_(player);
        return player;
    }

    /** A right-click on a face of the block at pos. */
    protected InteractionResult use(ServerPlayer player, BlockPos pos, Direction face) {
        // Calls the block's own use handler, with the hit point at the centre of pos whatever the
        // face.
        BlockState state = level.m_8055_(pos);
        return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(pos), face, pos, false));
    }
}
