/*
 * Checks the mining shaft: right-clicking a horizontal face with an item digs a shaft down to a
 * depth chosen from that item and the start height, lines it with wall blocks and f_49990_
 * corners, furnishes top and bottom, and removes the shaft block. The helper shaft() places the
 * block, puts a player holding two of the item two blocks toward -z and right-clicks the given
 * face. Other tests cover refused clicks and the wall moving items into a chest.
 */
package com.privatra.whimsy_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privatra.whimsy_mod.blocks.BlockMiningShaftWall;
import com.privatra.whimsy_mod.init.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

import org.junit.jupiter.api.Test;

class MiningShaftTest extends ModTestBase {
    Block block(int x, int y, int z) { return level.m_8055_(new BlockPos(x, y, z)).m_60734_(); }

    /**
     * Returns the player so tests can read its chat messages and the stack left in hand.
     */
    ServerPlayer shaft(BlockPos pos, Item item, Direction face) {
        place(pos, ModBlocks.mining_shaft_block.get());
        ServerPlayer player = player(pos.m_123341_(), pos.m_123342_(), pos.m_123343_() - 2, new ItemStack(item, 2));
        use(player, pos, face);
        return player;
    }

    @Test
    void shaftReachesTheLevelOfTheItemInHand() {
        // Each case: item, start y, expected depth. The same item reaches different depths from
        // different heights, as f_42413_ does with 60 from 70 and 96 from 120, and Items.STONE
        // with -30 from 70 and -58 from 20.
        Object[][] cases = {{Items.f_42413_, 70, 60}, {Items.f_42413_, 120, 96}, {Items.f_151052_, 70, 48}, {Items.f_42416_, 70, 16},
            {Items.f_42416_, 240, 232}, {Items.f_42417_, 70, -16}, {Items.f_42415_, 70, -58}, {Items.f_42451_, 70, -58},
            {Items.STONE, 70, -30}, {Items.STONE, 20, -58}};
        for (int i = 0; i < cases.length; i++) {
            // Cases sit 20 apart on x so the shafts stay apart.
            int x = i * 20, y = (int) cases[i][1], depth = (int) cases[i][2];
            shaft(new BlockPos(x, y, 0), (Item) cases[i][0], Direction.NORTH);
            // The bottom is marked by a feather fall block one below the depth and a wall at x - 1
            // on the depth itself.
            assertEquals(ModBlocks.feather_fall_block.get(), block(x, depth - 1, 0), "case " + i);
            assertEquals(ModBlocks.mining_shaft_wall_block.get(), block(x - 1, depth, 0), "case " + i);
            assertEquals(Blocks.f_50016_, block(x, y, 0));
        }
    }

    @Test
    void shaftIsLinedAndFurnishedAndRemovesItself() {
        // A solid mass x -3 to 3, z -3 to 7, y 14 to 29 for the shaft to dig through.
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 7; z++) for (int y = 14; y <= 29; y++) place(new BlockPos(x, y, z), Blocks.f_50069_);
        // From y 30 with f_42416_ the depth is 16, so the floor marker sits at 15; one of the two
        // items is used.
        ServerPlayer player = shaft(new BlockPos(0, 30, 0), Items.f_42416_, Direction.NORTH);
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertEquals(Blocks.f_50016_, block(0, 30, 0));
        assertEquals(Blocks.f_50016_, block(0, 31, 0));
        List<Integer> progress = new ArrayList<>(), expected = new ArrayList<>();
        // For each level from 29 down to 16 the centre is cleared, f_49990_ fills both corners at
        // z -1, and the three walls share a PROGRESS of 29 - y, from 0 at the top to 13 at the
        // bottom.
        for (int y = 29; y >= 16; y--) {
            assertEquals(Blocks.f_50016_, block(0, y, 0));
            assertEquals(Blocks.f_49990_, block(-1, y, -1));
            assertEquals(Blocks.f_49990_, block(1, y, -1));
            progress.add(level.m_8055_(new BlockPos(-1, y, 0)).m_61143_(BlockMiningShaftWall.PROGRESS));
            expected.add(29 - y);
            for (BlockPos wall : List.of(new BlockPos(1, y, 0), new BlockPos(0, y, -1)))
                assertEquals(progress.get(29 - y), level.m_8055_(wall).m_61143_(BlockMiningShaftWall.PROGRESS));
        }
        assertEquals(expected, progress);
        // The wall at z 1 stops at y 19; below it the side opens into cleared space reaching (2,
        // 16, 5), while (0, 17, 6), (3, 17, 3) and (0, 19, 3) keep their f_50069_.
        assertEquals(ModBlocks.mining_shaft_wall_block.get(), block(0, 19, 1));
        assertEquals(Blocks.f_50016_, block(0, 18, 1));
        assertEquals(Blocks.f_50016_, block(2, 16, 5));
        assertEquals(List.of(Blocks.f_50069_, Blocks.f_50069_, Blocks.f_50069_), List.of(block(0, 17, 6), block(3, 17, 3), block(0, 19, 3)));
        // Under the floor the feather fall block has f_50135_ at both corners.
        assertEquals(ModBlocks.feather_fall_block.get(), block(0, 15, 0));
        assertEquals(Blocks.f_50135_, block(-1, 15, -1));
        assertEquals(Blocks.f_50135_, block(1, 15, -1));
        // At the top, two chests at z -1 face NORTH, walls rise at y 30 and 31 beside and behind
        // the opening, and the f_50069_ at x ±1, z 1 is kept.
        for (int x : new int[] {-1, 1}) {
            assertEquals(Direction.NORTH, level.m_8055_(new BlockPos(x, 30, -1)).m_61143_(ChestBlock.f_51478_));
            assertEquals(ModBlocks.mining_shaft_wall_block.get(), block(x, 30, 0));
            assertEquals(ModBlocks.mining_shaft_wall_block.get(), block(x, 31, 0));
            assertEquals(Blocks.f_50069_, block(x, 30, 1));
        }
        assertEquals(ModBlocks.mining_shaft_wall_block.get(), block(0, 30, 1));
        assertEquals(ModBlocks.mining_shaft_wall_block.get(), block(0, 31, 1));
    }

    @Test
    void shaftRefusesVerticalFacesAndUnreachableLevelsAndUsesNothingInCreative() {
        BlockPos pos = new BlockPos(0, 9, 0);
        // Each round places a new shaft block and a new player; an up or down face gets a message
        // and uses nothing.
        for (Direction face : List.of(Direction.UP, Direction.DOWN)) {
            ServerPlayer player = shaft(pos, Items.STONE, face);
            assertEquals("Click a horizontal face", player.messages.get(0).getString());
            assertEquals(2, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        }
        // Kept from the loop below for the creative check.
        ServerPlayer player = null;
        // coal finds no level below Y 10, and iron's Y 16 lies above the block
        for (Item item : List.of(Items.f_42413_, Items.f_42416_)) {
            player = shaft(pos, item, Direction.NORTH);
            assertEquals("Unable to reach level.", player.messages.get(0).getString());
            assertEquals(2, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        }
        // After the refusals the shaft block is still there and nothing was built.
        assertEquals(ModBlocks.mining_shaft_block.get(), block(0, 9, 0));
        assertEquals(Blocks.f_50016_, block(-1, 9, -1));

        // A creative player with one Items.STONE digs from y 9, shown by the f_50087_ at (-1, 9,
        // -1), and keeps its single item.
        player.creative = true;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.STONE));
        use(player, pos, Direction.NORTH);
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertEquals(Blocks.f_50087_, block(-1, 9, -1));
    }

    @Test
    void wallPutsTouchingItemsIntoAChestBesideIt() {
        BlockPos wall = new BlockPos(0, 64, 0);
        place(wall, ModBlocks.mining_shaft_wall_block.get());
        // An item entity inside the wall's cell, with no chest nearby, is left alone.
        ItemEntity kept = new ItemEntity(level, 0.5, 64.5, 0.5, new ItemStack(Items.STONE, 5));
        level.m_7967_(kept);
        level.tick();
        assertFalse(kept.m_213877_());

        // A chest at (1, 64, -1) lets the wall take the entity: m_213877_ turns true and its five
        // Items.STONE land in slot 0.
        place(new BlockPos(1, 64, -1), Blocks.f_50087_);
        level.tick();
        assertTrue(kept.m_213877_());
        ItemStack stored = ((ChestBlockEntity) level.m_7702_(new BlockPos(1, 64, -1))).items().getStackInSlot(0);
        assertEquals(5, stored.m_41613_());
        assertEquals(Items.STONE, stored.m_41720_());
    }
}
