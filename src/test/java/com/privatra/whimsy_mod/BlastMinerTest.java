/*
 * Checks the blast miner in a fresh world: placing it through its block item, right-clicking it,
 * and what one detonation clears, spares and drops. The first test builds a wall east of the
 * miner, places it with a player at yaw 270 and expects it to face EAST, then ticks once after the
 * click. The second puts three east-facing miners in a column and checks that only the adjacent
 * one follows, six ticks after the first.
 */
package com.privatra.whimsy_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privatra.whimsy_mod.blocks.BlockBlastMiner;
import com.privatra.whimsy_mod.init.ModBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class BlastMinerTest extends ModTestBase {
    final BlockPos at = new BlockPos(0, 64, 0);

    Block block(int x, int y, int z) { return level.m_8055_(new BlockPos(x, y, z)).m_60734_(); }

    @Test
    void placedFacingThePlacerAndDetonatesOnTheNextTick() {
        // A floor row at y 63 and a wall at x 1 to 17, y 64 to 67 give the blast something to
        // break east of the miner at x 0.
        for (int x = -2; x <= 17; x++) place(new BlockPos(x, 63, 0), Blocks.f_50069_);
        for (int x = 1; x <= 17; x++) for (int y = 64; y <= 67; y++) place(new BlockPos(x, y, 0), Blocks.f_50069_);
        // Bedrock inside the blast region; the assertions expect it to survive.
        place(new BlockPos(5, 65, 0), Blocks.BEDROCK);
        ServerPlayer player = player(0.5, 64, -3, new ItemStack(ModBlocks.blast_miner_block.get(), 1));
        player.yRot = 270;
        // Uses the item on the top face of the block below at, so the miner lands at at and takes
        // its FACING from the player's yaw.
        ModBlocks.blast_miner_block.get().m_5456_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(at.m_7495_()), Direction.UP, at.m_7495_(), false)));
        assertEquals(Direction.EAST, level.m_8055_(at).m_61143_(BlockBlastMiner.FACING));

        use(player, at, Direction.WEST);
        // Still intact right after the click: detonation waits for the next tick.
        assertEquals(Blocks.f_50069_, block(1, 64, 0));
        level.tick();
        // The cleared box is x 1 to 16 by y 64 to 66, 16 × 3 = 48 cells; without the bedrock cell
        // that leaves 47, the drop count checked below.
        for (int x = 1; x <= 16; x++) for (int y = 64; y <= 66; y++)
            assertEquals(x == 5 && y == 65 ? Blocks.BEDROCK : Blocks.f_50016_, block(x, y, 0), x + " " + y);
        // Edges of the box: x 17 lies past the sixteen-block reach and y 67 above the three-high
        // band.
        assertEquals(Blocks.f_50069_, block(17, 64, 0));
        assertEquals(Blocks.f_50069_, block(1, 67, 0));
        // The miner's own cell ends up as f_50016_ too, the value the cleared cells get.
        assertEquals(Blocks.f_50016_, block(0, 64, 0));
        List<ItemEntity> drops = level.getEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
        assertEquals(47, drops.size());
        drops.forEach(d -> {
            assertEquals(Items.STONE, d.m_32055_().m_41720_());
            // Every one of the 47 drops is an Items.STONE stack at -1.3, 64, with a negative
            // m_20184_().f_82479_.
            assertEquals(-1.3, d.m_20185_(), 1e-6);
            assertEquals(64, d.m_20186_(), 1e-6);
            assertTrue(d.m_20184_().f_82479_ < 0);
        });
    }

    @Test
    void aMinerBesideItGoesOffSixTicksLater() {
        // An east-facing miner state, placed directly so no player yaw is involved.
        var east = ModBlocks.blast_miner_block.get().m_49966_().m_61124_(BlockBlastMiner.FACING, Direction.EAST);
        // side touches at; far sits two blocks away with a gap between.
        BlockPos side = at.m_121945_(Direction.SOUTH), far = at.m_121945_(Direction.NORTH).m_121945_(Direction.NORTH);
        place(side, east);
        place(far, east);
        place(at, east);
        // A target in the z 1 row, in the path of the east-facing side miner, so it disappears
        // only when that miner fires.
        place(new BlockPos(9, 65, 1), Blocks.f_50069_);
        use(player(0, 64, 0, ItemStack.f_41583_), at, Direction.WEST);
        // The clicked miner fires on tick 1; after tick 6 the side miner and its target are still
        // there, and tick 7 removes both, the six-tick delay of the name.
        level.tick(6);
        assertEquals(Blocks.f_50069_, block(9, 65, 1));
        assertTrue(level.m_8055_(side).m_60713_(ModBlocks.blast_miner_block.get()));
        level.tick();
        assertEquals(Blocks.f_50016_, block(9, 65, 1));
        assertEquals(Blocks.f_50016_, level.m_8055_(side).m_60734_());
        // Twenty more ticks leave far in place: the chain does not jump the gap.
        level.tick(20);
        assertTrue(level.m_8055_(far).m_60713_(ModBlocks.blast_miner_block.get()));
    }
}
