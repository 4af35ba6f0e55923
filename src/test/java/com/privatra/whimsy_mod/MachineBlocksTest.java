/*
 * Checks three machines in a fresh world each: furnace boosters that add cooking ticks to the
 * furnace at their back, an ore magnet that pulls ores up its column and switches off when done,
 * and a weather manipulator that fires a coloured rocket and sets the weather 40 ticks later.
 * Helpers read furnace progress, the magnet's state, the weather fields and the rockets in the
 * level.
 */
package com.privatra.whimsy_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privatra.whimsy_mod.init.ModBlocks;
import com.privatra.whimsy_mod.util.FireworkHelper;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.FurnaceBlockEntity;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.junit.jupiter.api.Test;

class MachineBlocksTest extends ModTestBase {
    final BlockPos at = new BlockPos(0, 64, 0);

    int cooked(BlockPos pos) { return ((FurnaceBlockEntity) level.m_7702_(pos)).cookingProgress; }

    @Test
    void boostersRunTheFurnaceAtTheirBack() {
        List<Block> tiers = List.of(ModBlocks.furnace_booster_block.get(), ModBlocks.furnace_booster_block_2.get(), ModBlocks.furnace_booster_block_3.get());
        // Extra cooking ticks each tier adds per game tick, matched by index to tiers.
        int[] extra = {3, 10, 64};
        var north = Blocks.FURNACE.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH);
        for (int t = 0; t < 3; t++) {
            // Tiers sit 10 blocks apart; the booster is south of a north-facing furnace, at its
            // back, with a second furnace east of the booster as a control.
            BlockPos furnace = new BlockPos(t * 10, 64, 0), booster = furnace.m_121945_(Direction.SOUTH);
            place(furnace, north);
            place(booster.m_121945_(Direction.EAST), north);
            place(booster, tiers.get(t));
            assertEquals(0, cooked(furnace));
            level.tick(2);
            // Two ticks give 2 of its own plus 2 × extra: 8 for the first tier, 22 for the second,
            // 130 for the third, while the control only reaches 2.
            assertEquals(2 + 2 * extra[t], cooked(furnace));
            assertEquals(2, cooked(booster.m_121945_(Direction.EAST)));
        }
    }

    boolean enabled(BlockPos pos) { return level.m_8055_(pos).m_61143_(BlockStateProperties.f_61431_); }

    Block at(int y) { return level.m_8055_(at.m_175288_(y)).m_60734_(); }

    @Test
    void magnetPullsOresUpEveryTenTicksThenStops() {
        // A column of f_50069_ from -2 to 3 with iron ore at 1 and redstone ore at -1, under the
        // magnet at 4.
        for (int y = -2; y < 4; y++) place(at.m_175288_(y), Blocks.f_50069_);
        place(at.m_175288_(1), Blocks.IRON_ORE);
        place(at.m_175288_(-1), Blocks.REDSTONE_ORE);
        place(at.m_175288_(4), ModBlocks.ore_magnet_block.get());
        // The first tick swaps the iron ore up one, leaving f_50069_ in its place.
        level.tick();
        assertEquals(Blocks.IRON_ORE, at(2));
        assertEquals(Blocks.f_50069_, at(1));
        level.tick(9);
        assertEquals(Blocks.IRON_ORE, at(2));
        // Nothing moves on ticks 2 to 10 and tick 11 lifts it again, so moves come every ten
        // ticks.
        level.tick();
        assertEquals(Blocks.IRON_ORE, at(3));
        // Fifty ticks later both ores sit right under the magnet, iron on top, and the magnet has
        // turned itself off.
        level.tick(50);
        assertEquals(List.of(Blocks.f_50069_, Blocks.f_50069_, Blocks.f_50069_, Blocks.REDSTONE_ORE, Blocks.IRON_ORE),
                List.of(at(-2), at(-1), at(0), at(2), at(3)));
        assertFalse(enabled(at.m_175288_(4)));

        // An ore put in while it is off stays put.
        place(at.m_175288_(-5), Blocks.IRON_ORE);
        level.tick(30);
        assertEquals(Blocks.IRON_ORE, at(-5));
        // A neighbour change turns the magnet back on, and within 30 ticks the ore has left -5.
        place(at.m_175288_(4).m_121945_(Direction.EAST), Blocks.f_50069_);
        assertTrue(enabled(at.m_175288_(4)));
        level.tick(30);
        assertEquals(Blocks.f_50016_, at(-5));
    }

    /**
     * Packs clearWeatherTime, rainTime, raining and thundering into one string for comparison.
     */
    String weather() { return level.clearWeatherTime + " " + level.rainTime + " " + level.raining + " " + level.thundering; }

    List<FireworkRocketEntity> rockets() {
        return level.getEntities().stream().filter(e -> e instanceof FireworkRocketEntity).map(e -> (FireworkRocketEntity) e).toList();
    }

    @Test
    void manipulatorLaunchesARocketAndSetsTheWeather40TicksLater() {
        place(at, ModBlocks.weather_manipulator_block.get());
        ServerPlayer player = player(0.5, 64, 2, ItemStack.f_41583_);
        // Each case: item and count in hand, item left in hand, expected rocket tag, weather
        // string afterwards. A two-count stack leaves one of the same item; the single f_42447_
        // leaves Items.BUCKET.
        Object[][] cases = {
            {Items.f_151052_, 2, Items.f_151052_, FireworkHelper.SimpleColouredBall(0.8, 1, 1), "0 6000 true true"},
            {Items.f_42525_, 2, Items.f_42525_, FireworkHelper.SimpleColouredBall(1, 0.8, 0), "6000 0 false false"},
            {Items.f_42447_, 1, Items.BUCKET, FireworkHelper.SimpleColouredBall(0, 0.4, 1), "0 6000 true false"}};
        for (Object[] c : cases) {
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack((Item) c[0], (int) c[1]));
            String before = weather();
            assertEquals(InteractionResult.CONSUME, use(player, at, Direction.UP));
            assertEquals(c[2], player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
            assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
            FireworkRocketEntity rocket = rockets().get(0);
            // The rocket starts at y 66, two above the block at 64.
            assertEquals(66, rocket.m_20186_());
            assertEquals(c[3], rocket.getItem().m_41783_());
            // The weather holds for 39 ticks and changes on the 40th.
            level.tick(39);
            assertEquals(before, weather());
            level.tick();
            assertEquals(c[4], weather());
        }
        // Channels scale to 0-255: 1 gives 0xFF, 0.5 gives 127.5 stored as 0x7F, 0 gives 0x00, so
        // the colour is 0xFF7F00.
        assertTrue(FireworkHelper.SimpleColouredBall(1, 0.5, 0).toString().contains("Colors:[" + 0xFF7F00 + "]"));
    }

    @Test
    void manipulatorRefusesUnderARoofOrOtherItemsAndUsesNothingInCreative() {
        place(at, ModBlocks.weather_manipulator_block.get());
        ServerPlayer player = player(0.5, 64, 2, new ItemStack(Items.STONE, 2));
        // An item it does not accept gives PASS.
        assertEquals(InteractionResult.PASS, use(player, at, Direction.UP));
        // A block three above the manipulator takes away its view of the sky.
        place(at.m_6630_(3), Blocks.f_50069_);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_151052_, 2));
        use(player, at, Direction.UP);
        assertEquals("Can't see sky.", player.messages.get(0).getString());
        // After 41 ticks nothing was spent, launched or changed.
        level.tick(41);
        assertEquals(2, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertEquals("0 0 false false", weather());
        assertTrue(rockets().isEmpty());

        level.m_46961_(at.m_6630_(3), false);
        // With the roof gone a creative player gets the rocket yet keeps the f_42447_ it held.
        player.creative = true;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42447_));
        assertEquals(InteractionResult.CONSUME, use(player, at, Direction.UP));
        assertEquals(Items.f_42447_, player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        assertEquals(1, rockets().size());
    }
}
