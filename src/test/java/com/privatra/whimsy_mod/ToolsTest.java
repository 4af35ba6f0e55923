/*
 * Tests two of the mod's items by calling their use methods directly on a player built by the base
 * class. The push wand is used through clickTop on a floor laid by floor, and the results are
 * checked layer by layer with count and at and by the dropped item entities. The phaser is
 * switched on and off with m_7203_, with level.tick between and the player moved so blocks must
 * come back behind it. The phaser test records every block state in its region first so the last
 * check can compare all of them.
 */
package com.privatra.whimsy_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privatra.whimsy_mod.init.ModItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class ToolsTest extends ModTestBase {
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    /**
     * Two layers over x and z from 0 to size - 1: f_50493_ at y 63 and f_50069_ on top at y 64.
     */
    void floor(int size) {
        for (int x = 0; x < size; x++) for (int z = 0; z < size; z++) {
            place(new BlockPos(x, 63, z), Blocks.f_50493_);
            place(new BlockPos(x, 64, z), Blocks.f_50069_);
        }
    }

    /**
     * The player stands at 20.5, 64, 20.5, off the floor, holding a new push wand; m_20260_ is set
     * before the use call so the wand sees the sneak state, and the hit lands on the centre of
     * pos's top face.
     */
    ServerPlayer clickTop(BlockPos pos, boolean sneak) {
        ServerPlayer p = player(20.5, 64, 20.5, new ItemStack(ModItems.push_wand.get()));
        p.m_20260_(sneak);
        p.m_21120_(HAND).m_41720_().m_6225_(new UseOnContext(p, HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)));
        return p;
    }

    Block at(int x, int y, int z) { return level.m_8055_(new BlockPos(x, y, z)).m_60734_(); }

    /**
     * Scans one layer y over x and z from 0 to size - 1.
     */
    long count(int size, int y, Block block) {
        long n = 0;
        for (int x = 0; x < size; x++) for (int z = 0; z < size; z++) if (at(x, y, z) == block) n++;
        return n;
    }

    @Test
    void pushWandPullsTheSurfaceInAndDropsWhatWasBehind() {
        floor(3);
        place(new BlockPos(2, 64, 2), Blocks.BEDROCK);
        clickTop(new BlockPos(1, 64, 1), false);
        // On a 3 by 3 floor the clicked centre clears 8 of the 9 top blocks, leaving only the
        // bedrock corner; 8 of f_50069_ must end up one layer down, and 8 dirt item entities must
        // have m_20185_ equal to 20.5, the player's spawn x.
        assertEquals(8, count(3, 64, Blocks.f_50016_));
        assertEquals(8, count(3, 63, Blocks.f_50069_));
        assertSame(Blocks.BEDROCK, at(2, 64, 2));
        assertSame(Blocks.f_50493_, at(2, 63, 2));
        assertEquals(8, level.getEntities().stream().filter(e -> e instanceof ItemEntity i && e.m_20185_() == 20.5
                && i.m_32055_().m_41720_() == Items.DIRT).count());
    }

    @Test
    void sneakingPushesUpToAHundredAndOneOutAndFillsBehindWithDirt() {
        floor(12);
        BlockPos chestPos = new BlockPos(5, 64, 5);
        place(chestPos, Blocks.f_50087_);
        ((ChestBlockEntity) level.m_7702_(chestPos)).items().setStackInSlot(0, new ItemStack(Items.f_42415_));
        clickTop(chestPos, true);
        // A 12 by 12 floor has 144 columns; 101 are expected to rise one layer, so 144 - 101 = 43
        // spots at y 65 stay f_50016_ and 101 spots at y 64 become f_50493_, and the chest's slot
        // 0 item must be found one block up.
        assertEquals(144 - 101, count(12, 65, Blocks.f_50016_));
        assertEquals(101, count(12, 64, Blocks.f_50493_));
        assertEquals(Items.f_42415_, ((ChestBlockEntity) level.m_7702_(chestPos.m_7494_())).items().getStackInSlot(0).m_41720_());
    }

    @Test
    void phaserHollowsOutAroundItsCarrierAndPutsItAllBack() {
        Map<BlockPos, BlockState> before = new HashMap<>();
        // Fills a 19 by 9 by 13 box (x -6 to 12, y 64 to 72, z -6 to 6) with f_50069_, except iron
        // ore at 1, 65, 0 and f_50087_ at 0, 66, 1, recording each state for the final comparison.
        for (int x = -6; x <= 12; x++) for (int y = 64; y <= 72; y++) for (int z = -6; z <= 6; z++) {
            BlockPos pos = new BlockPos(x, y, z);
            place(pos, pos.equals(new BlockPos(1, 65, 0)) ? Blocks.IRON_ORE : pos.equals(new BlockPos(0, 66, 1)) ? Blocks.f_50087_ : Blocks.f_50069_);
            before.put(pos, level.m_8055_(pos));
        }
        ServerPlayer p = player(0.5, 65, 0.5, new ItemStack(ModItems.phaser.get()));
        ItemStack phaser = p.m_21120_(HAND);
        // The first use switches the phaser on: the stack's "active" entry must read true and the
        // player must have the f_19611_ effect.
        phaser.m_41720_().m_7203_(level, p, HAND);
        assertTrue(phaser.m_41784_().m_128471_("active"));
        assertTrue(p.m_21023_(MobEffects.f_19611_));
        // After 4 ticks with the carrier at 0.5, 65, 0.5, f_50016_ is expected from y 65 to 69 and
        // out to x 4, y 64 and 70 keep f_50069_, and the iron ore and f_50087_ blocks are left in
        // place.
        level.tick(4);
        assertSame(Blocks.f_50016_, at(0, 65, 0));
        assertSame(Blocks.f_50016_, at(4, 65, 0));
        assertSame(Blocks.f_50016_, at(0, 69, 0));
        assertSame(Blocks.f_50069_, at(0, 70, 0));
        assertSame(Blocks.f_50069_, at(0, 64, 0));
        assertSame(Blocks.IRON_ORE, at(1, 65, 0));
        assertSame(Blocks.f_50087_, at(0, 66, 1));
        assertFalse(phaser.m_41784_().m_128437_("phased_blocks", 10).isEmpty());
        // Moving the carrier to x 6.5: x 0 must get its block back, and the asserted hollow spots
        // x 2 and x 10 are 4 either side of x 6.
        p.setPos(6.5, 65, 0.5);
        level.tick(4);
        assertSame(Blocks.f_50069_, at(0, 65, 0));
        assertSame(Blocks.f_50016_, at(2, 65, 0));
        assertSame(Blocks.f_50016_, at(10, 65, 0));
        // The second use switches it off: "active", "phased_blocks" and the effect must all be
        // gone, and every recorded position must hold its original state again.
        phaser.m_41720_().m_7203_(level, p, HAND);
        CompoundTag tag = phaser.m_41784_();
        assertFalse(tag.m_128471_("active") || tag.m_128441_("phased_blocks") || p.m_21023_(MobEffects.f_19611_));
        before.forEach((pos, state) -> assertEquals(state, level.m_8055_(pos), pos.toString()));
    }
}
