/*
 * Checks the fluid reservoir block and its block entity through bucket clicks: filling, draining,
 * refusing a second fluid, the 64-bucket limit, what it makes beside another reservoir, save and
 * load, and client rendering. Every click goes through click(), which reuses one lazily made
 * player and swaps a fresh bucket into the main hand before a right-click on the top face. The
 * item left in hand afterwards shows whether fluid moved.
 */
package com.privatra.whimsy_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.privatra.whimsy_mod.init.ModBlocks;
import com.privatra.whimsy_mod.init.ModTiles;
import com.privatra.whimsy_mod.tiles.TileFluidReservoir;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

import org.junit.jupiter.api.Test;

class FluidReservoirTest extends ModTestBase {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Made on the first click and shared by later clicks in the same test; each test gets a new
     * instance, so it starts null.
     */
    ServerPlayer player;

    ItemStack click(BlockPos pos, Item bucket) {
        if (player == null) player = player(0.5, 65, 3.5, ItemStack.f_41583_);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(bucket));
        use(player, pos, Direction.UP);
        // The hand now holds the bucket in its new state, or the same bucket when the reservoir
        // refused.
        return player.m_21120_(InteractionHand.MAIN_HAND);
    }

    TileFluidReservoir reservoir(BlockPos pos, Item... buckets) {
        place(pos, ModBlocks.fluid_reservoir_block.get());
        // Buckets are clicked in order, so the given items decide the starting fluid and amount.
        for (Item bucket : buckets) click(pos, bucket);
        return (TileFluidReservoir) level.m_7702_(pos);
    }

    @Test
    void aBucketGoesInAndComesBackOut() {
        TileFluidReservoir tile = reservoir(POS);
        // One f_42447_ click stores 1000 of Fluids.f_76193_ and hands back Items.BUCKET; an
        // empty-bucket click reverses it.
        assertEquals(Items.BUCKET, click(POS, Items.f_42447_).m_41720_());
        assertEquals(1000, tile.GetFluidStack().getAmount());
        assertEquals(Fluids.f_76193_, tile.GetFluid());
        assertEquals(Items.f_42447_, click(POS, Items.BUCKET).m_41720_());
        assertTrue(tile.GetFluidStack().isEmpty());
        click(POS, Items.f_42447_);
        // With a stack of three empty buckets only one is used: the hand keeps 2 and the filled
        // bucket goes to index 1 of f_35974_.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.BUCKET, 3));
        use(player, POS, Direction.UP);
        assertEquals(2, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertEquals(Items.f_42447_, player.m_150109_().f_35974_.get(1).m_41720_());
    }

    @Test
    void refusesOtherFluidOverfillAndEmptyDraws() {
        TileFluidReservoir tile = reservoir(POS);
        assertEquals(Items.BUCKET, click(POS, Items.BUCKET).m_41720_());
        click(POS, Items.f_42447_);
        // A second fluid is refused: the lava bucket stays full.
        assertEquals(Items.LAVA_BUCKET, click(POS, Items.LAVA_BUCKET).m_41720_());
        // Sixty-three more clicks make 64 in all, 64 × 1000 = 64000, the limit; the next click is
        // refused and changes nothing.
        for (int i = 1; i < 64; i++) click(POS, Items.f_42447_);
        assertEquals(64000, tile.GetFluidStack().getAmount());
        assertEquals(Items.f_42447_, click(POS, Items.f_42447_).m_41720_());
        assertEquals(64000, tile.GetFluidStack().getAmount());
        assertEquals(Fluids.f_76193_, tile.GetFluid());
    }

    @Test
    void lavaBesideWaterFillsOnlyAirWithStone() {
        reservoir(POS, Items.LAVA_BUCKET);
        reservoir(new BlockPos(2, 64, 0), Items.f_42447_);
        reservoir(new BlockPos(0, 64, 2), Items.f_42447_);
        place(new BlockPos(0, 64, 1), Blocks.f_50493_);
        // After one tick the empty cell between the lava reservoir and the one at x 2 holds
        // f_50069_, while the f_50493_ placed between lava and the one at z 2 is left alone.
        level.tick();
        assertSame(Blocks.f_50069_, level.m_8055_(new BlockPos(1, 64, 0)).m_60734_());
        assertSame(Blocks.f_50493_, level.m_8055_(new BlockPos(0, 64, 1)).m_60734_());
    }

    @Test
    void contentsSurviveSaveAndLoad() {
        TileFluidReservoir saved = reservoir(POS, Items.LAVA_BUCKET, Items.LAVA_BUCKET);
        TileFluidReservoir loaded = reservoir(new BlockPos(5, 64, 0));
        // Two lava buckets, 2000 of Fluids.f_76195_, carry over through serializeNBT into a
        // second, empty tile.
        loaded.deserializeNBT(saved.serializeNBT());
        assertEquals(2000, loaded.GetFluidStack().getAmount());
        assertEquals(Fluids.f_76195_, loaded.GetFluid());
    }

    @Test
    void clientDrawsTheFluidAsOneQuad() {
        TileFluidReservoir server = reservoir(POS, Items.f_42447_);
        // A separate client level whose tile starts empty, since nothing has been synced to it
        // yet.
        Level client = new Level(true);
        client.m_7731_(POS, ModBlocks.fluid_reservoir_block.get().m_49966_(), 3);
        TileFluidReservoir tile = (TileFluidReservoir) client.m_7702_(POS);
        List<BakedQuad> quads = new ArrayList<>();
        // A buffer source whose consumer only records each quad, so the list size counts what was
        // drawn.
        MultiBufferSource buffers = type -> (pose, quad, r, g, b, a, light, overlay, read) -> quads.add(quad);
        var renderer = BlockEntityRenderers.create(ModTiles.fluid_reservoir.get());
        renderer.m_6922_(tile, 0, new PoseStack(), buffers, 15, 0);
        assertEquals(0, quads.size());
        // The server's update tag brings the fluid over; the next render draws one quad named
        // minecraft:water.
        tile.handleUpdateTag(server.m_5995_());
        renderer.m_6922_(tile, 0, new PoseStack(), buffers, 15, 0);
        assertEquals(1, quads.size());
        assertEquals(new ResourceLocation("minecraft", "water"), quads.get(0).m_173410_().name());
    }
}
