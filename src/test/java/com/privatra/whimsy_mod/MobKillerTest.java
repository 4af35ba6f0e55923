/*
 * Checks the mob killer: it pays one f_42403_ from a chest at pos.m_7494_(), tags a mob under open
 * sky with "sm_st", pushes it up, bursts it with a rocket and puts its drops into the chest.
 * Launched mobs are tracked in the static WorldTickHandler.skyHighTargets, which is cleared before
 * each test. Other tests cover the push rate across levels, API.AddItem and RemoveItem, and mobs
 * that must not be launched.
 */
package com.privatra.whimsy_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privatra.whimsy_mod.handlers.WorldTickHandler;
import com.privatra.whimsy_mod.init.ModBlocks;
import com.privatra.whimsy_mod.util.API;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MobKillerTest extends ModTestBase {
    @BeforeEach
    void clearTargets() { WorldTickHandler.skyHighTargets.clear(); }

    ItemStackHandler killerWithChest(BlockPos pos, int gunpowder) {
        place(pos, ModBlocks.mob_killer_block.get());
        place(pos.m_7494_(), Blocks.f_50087_);
        ItemStackHandler chest = ((ChestBlockEntity) level.m_7702_(pos.m_7494_())).items();
        chest.setStackInSlot(0, new ItemStack(Items.f_42403_, gunpowder));
        return chest;
    }

    /**
     * Puts an f_50069_ block under the spawn spot so the mob stands at y 64.
     */
    Mob mob(EntityType<Mob> type, int x, int z) {
        place(new BlockPos(x, 63, z), Blocks.f_50069_);
        return type.spawn(level, x + 0.5, 64, z + 0.5);
    }

    @Test
    void launchesAMobUnderTheSkyAndBurstsItIntoTheChest() {
        ItemStackHandler chest = killerWithChest(new BlockPos(0, 64, 0), 5);
        Mob zombie = mob(EntityType.ZOMBIE, 30, -20);
        level.tick(20);
        assertTrue(zombie.m_19880_().contains("sm_st"));
        // The launch cost one payment: 5 becomes 4.
        assertEquals(4, chest.getStackInSlot(0).m_41613_());
        // Ticks up to 200 times, stopping once the zombie is removed.
        for (int i = 0; i < 200 && !zombie.m_213877_(); i++) level.tick();
        assertTrue(zombie.m_213877_());
        assertTrue(zombie.m_20186_() > 75);
        // A rocket with a Fireworks tag sits at the height where the zombie was removed, and its
        // ROTTEN_FLESH went to slot 1.
        assertTrue(level.getEntities().stream().anyMatch(e -> e instanceof FireworkRocketEntity r
                && r.m_20186_() == zombie.m_20186_() && r.getItem().m_41784_().m_128441_("Fireworks")));
        assertEquals(Items.ROTTEN_FLESH, chest.getStackInSlot(1).m_41720_());
    }

    @Test
    void aLaunchedMobIsPushedOnceAServerTickWhateverElseTicks() {
        killerWithChest(new BlockPos(0, 64, 0), 5);
        Mob zombie = mob(EntityType.ZOMBIE, 30, -20);
        // A second level on the same server; its ticks must not add pushes.
        ServerLevel nether = new ServerLevel(level.m_7654_(), 1L);
        while (!zombie.m_19880_().contains("sm_st")) level.tick();
        double push = zombie.m_20184_().f_82480_;
        // the push is renewed on each of the first nine server ticks
        for (int i = 0; i < 8; i++) {
            nether.tick();
            level.tick();
        }
        // Eight rounds of ticking both levels leave m_20184_().f_82480_ equal to the first push,
        // so the other level added none.
        assertEquals(push, zombie.m_20184_().f_82480_);
    }

    @Test
    void dropsKeepWhatASlotRefusesAndPaymentTakesUnstackables() {
        ItemStackHandler fuelOnly = new ItemStackHandler(1) {
            @Override public boolean isItemValid(int slot, ItemStack stack) { return stack.m_41720_() == Items.f_42413_; }
        };
        ItemStack flesh = new ItemStack(Items.ROTTEN_FLESH, 3);
        // A slot that refuses the item leaves the stack untouched: its count stays 3.
        API.AddItem(fuelOnly, flesh);
        assertEquals(3, flesh.m_41613_());
        ItemStackHandler chest = new ItemStackHandler(2);
        chest.setStackInSlot(1, new ItemStack(Items.f_42390_));
        // RemoveItem finds the single f_42390_ in slot 1, not only in slot 0, returns true and
        // empties that slot.
        assertTrue(API.RemoveItem(chest, new ItemStack(Items.f_42390_)));
        assertTrue(chest.getStackInSlot(1).m_41619_());
    }

    @Test
    void roofedStrongAndUnpaidMobsStayPut() {
        // One payment only; each mob below must stay: a zombie under a block at y 70, an iron
        // golem as spawned, an iron golem given m_21153_(30), a zombie by a killer at x 1000 with
        // no chest, and one already tagged.
        ItemStackHandler chest = killerWithChest(new BlockPos(0, 64, 0), 1);
        Mob roofed = mob(EntityType.ZOMBIE, 4, 0);
        place(new BlockPos(4, 70, 0), Blocks.f_50069_);
        Mob strong = mob(EntityType.IRON_GOLEM, -4, 0);
        Mob costly = mob(EntityType.IRON_GOLEM, 0, 4);
        costly.m_21153_(30);
        place(new BlockPos(1000, 64, 0), ModBlocks.mob_killer_block.get());
        Mob noChest = mob(EntityType.ZOMBIE, 1004, 0);
        Mob launched = mob(EntityType.ZOMBIE, -4, -4);
        launched.m_20049_("sm_st");
        // After 60 ticks none of the four was tagged or moved, no payment was taken, and no target
        // was recorded, not even for the pretagged zombie.
        level.tick(60);
        for (Mob m : List.of(roofed, strong, costly, noChest)) {
            assertFalse(m.m_19880_().contains("sm_st"));
            assertEquals(64, m.m_20186_());
        }
        assertEquals(1, chest.getStackInSlot(0).m_41613_());
        assertTrue(WorldTickHandler.skyHighTargets.isEmpty());
    }
}
