/*
 * Checks the block breaker: it mines the block in front over several ticks, shows a destroy stage
 * for that spot, and puts the drop into the container behind it. Tests cover a full or missing
 * container, power beside it and a changed front block, all read through the stage() helper.
 */
package com.privatra.whimsy_mod;

import static org.junit.jupiter.api.Assertions.*;

import com.privatra.whimsy_mod.blocks.BlockBreaker;
import com.privatra.whimsy_mod.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level.BlockProgress;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.items.ItemStackHandler;
import org.junit.jupiter.api.Test;

class BlockBreakerTest extends ModTestBase {
    static final BlockPos B = new BlockPos(0, 64, 0), FRONT = B.m_122013_(1), BACK = B.m_122020_(1);

    /** A breaker facing north with a chest behind it and stone in front. */
    ItemStackHandler breaker() {
        place(B, ModBlocks.block_breaker_block.get());
        place(BACK, Blocks.f_50087_);
        place(FRONT, Blocks.f_50069_);
        // Returns the chest's item handler so a test can read or prefill its slots.
        return ((ChestBlockEntity) level.m_7702_(BACK)).items();
    }

    /**
     * Highest destroy stage recorded for FRONT over all progress entries, or -1 when there is
     * none, so -1 means nothing is being broken there.
     */
    int stage() {
        return level.destroyProgress.values().stream().filter(p -> p.pos().equals(FRONT))
                .mapToInt(BlockProgress::stage).max().orElse(-1);
    }

    @Test
    void breaksTheBlockInFrontIntoTheChestBehind() {
        ItemStackHandler chest = breaker();
        level.tick(3);
        assertTrue(stage() > 0);
        assertTrue(level.m_8055_(FRONT).m_60713_(Blocks.f_50069_));
        // Twenty more ticks finish the block: one Items.STONE in slot 0 and the progress entry
        // gone.
        level.tick(20);
        assertTrue(level.m_8055_(FRONT).m_60795_());
        assertEquals(Items.STONE, chest.getStackInSlot(0).m_41720_());
        assertEquals(1, chest.getStackInSlot(0).m_41613_());
        assertEquals(-1, stage());
    }

    @Test
    void doesNotBreakWithoutRoomBehind() {
        ItemStackHandler chest = breaker();
        // All 27 slots hold 64 Items.DIRT, so the drop has nowhere to go and the breaker never
        // starts.
        for (int i = 0; i < 27; i++) chest.setStackInSlot(i, new ItemStack(Items.DIRT, 64));
        level.tick(30);
        assertTrue(level.m_8055_(FRONT).m_60713_(Blocks.f_50069_));
        assertEquals(-1, stage());
        // Replacing the chest still gives no break: no container behind counts as no room too.
        place(BACK, Blocks.f_50016_);
        level.tick(30);
        assertTrue(level.m_8055_(FRONT).m_60713_(Blocks.f_50069_));
    }

    @Test
    void redstoneOrANewBlockInFrontResetsTheProgress() {
        breaker();
        level.tick(3);
        assertEquals(2, stage());
        // Power beside the breaker clears the progress, while POWERED is expected to stay false.
        place(B.m_122025_(1), Blocks.REDSTONE_BLOCK);
        assertFalse(level.m_8055_(B).m_61143_(BlockBreaker.POWERED));
        level.tick(30);
        assertEquals(-1, stage());
        assertTrue(level.m_8055_(FRONT).m_60713_(Blocks.f_50069_));
        // With the power gone the breaker starts over: stage 0 one tick later.
        place(B.m_122025_(1), Blocks.f_50016_);
        level.tick();
        assertEquals(0, stage());

        level.tick(3);
        assertTrue(stage() > 0);
        // Swapping the front block restarts progress at 0 on the next tick.
        place(FRONT, Blocks.f_50493_);
        level.tick();
        assertEquals(0, stage());
    }
}
