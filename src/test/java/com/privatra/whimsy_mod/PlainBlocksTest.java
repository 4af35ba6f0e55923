/*
 * Tests three of the mod's blocks in the shared test level: dark earth under a zombie and under a
 * cow set with m_146762_(-24000), a feather fall block beside a vanilla f_50069_ control, and
 * tooltips with and without shift. Each test places blocks with place, spawns what it checks, runs
 * level.tick and asserts exact numbers. Changing a block's per-tick amounts or its tooltip text
 * therefore means changing these expectations.
 */
package com.privatra.whimsy_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privatra.whimsy_mod.init.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PlainBlocksTest extends ModTestBase {
    @Test
    void darkEarthHurtsWhatStandsOnItButAgesBabies() {
        place(new BlockPos(0, 64, 0), ModBlocks.dark_earth_block.get());
        place(new BlockPos(3, 64, 0), ModBlocks.dark_earth_block.get());
        Mob zombie = EntityType.ZOMBIE.spawn(level, 0.5, 65, 0.5);
        AgeableMob calf = EntityType.COW.spawn(level, 3.5, 65, 0.5);
        calf.m_146762_(-24000);
        level.tick(3);
        assertEquals(17, zombie.m_21223_());
        assertEquals(10, calf.m_21223_());
        // The cow's m_146764_ is expected to rise by 20 each tick: after 3 ticks, -24000 + 3 * 20
        // = -23940.
        assertEquals(-24000 + 3 * 20, calf.m_146764_());
    }

    @Test
    void featherFallTakesAwayFallDamage() {
        place(new BlockPos(0, 64, 0), Blocks.f_50069_);
        place(new BlockPos(3, 64, 0), ModBlocks.feather_fall_block.get());
        Mob onStone = EntityType.ZOMBIE.spawn(level, 0.5, 75, 0.5);
        Mob onFeather = EntityType.ZOMBIE.spawn(level, 3.5, 75, 0.5);
        // Both zombies start at y 75 over blocks whose tops are y 65; after 40 ticks the one over
        // feather fall must be at 65 still reading 20, while the one over f_50069_ must read below
        // 20.
        level.tick(40);
        assertEquals(65, onFeather.m_20186_());
        assertEquals(20, onFeather.m_21223_());
        assertTrue(onStone.m_21223_() < 20);
    }

    /**
     * Screen.shiftKeyDown is static and stays set after this returns, so the value chosen here is
     * what the block sees and releaseShift must reset it after each test.
     */
    List<String> tooltip(Block block, boolean shift) {
        Screen.shiftKeyDown = shift;
        List<Component> lines = new ArrayList<>();
        block.m_5871_(new ItemStack(block), level, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    @AfterEach
    void releaseShift() { Screen.shiftKeyDown = false; }

    @Test
    void tooltipsHintAtShiftAndShowInfoWhileItIsHeld() {
        Block miner = ModBlocks.blast_miner_block.get();
        assertEquals(List.of("Hold 'Shift' for info."), tooltip(miner, false));
        assertEquals(List.of("- Mine a tunnel in front of it.", "- 1 Wide. 3 Tall. 16 Long", "- Adjacent Blast Miners will also be triggered"),
                tooltip(miner, true));
        // The wall block returns no lines either way, so it shows no shift hint either.
        assertEquals(List.of(), tooltip(ModBlocks.mining_shaft_wall_block.get(), false));
        assertEquals(List.of(), tooltip(ModBlocks.mining_shaft_wall_block.get(), true));
        // Index 1 is the second line shown while shift is held; the three booster tiers are
        // expected to read 3, 10 and 64.
        assertEquals("- Speed: 3", tooltip(ModBlocks.furnace_booster_block.get(), true).get(1));
        assertEquals("- Speed: 10", tooltip(ModBlocks.furnace_booster_block_2.get(), true).get(1));
        assertEquals("- Speed: 64", tooltip(ModBlocks.furnace_booster_block_3.get(), true).get(1));
    }
}
