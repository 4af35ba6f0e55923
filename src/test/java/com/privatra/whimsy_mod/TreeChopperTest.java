/*
 * Tests the tree chopper block together with its tile inventory, its menu and screen, and the item
 * handlers it gives per side. chopper places the block at P with f_50493_ on top, then fills slot
 * 0 with f_42499_ and slot 6 with oak saplings through the tile's inventory. The tests then tick
 * the level and read back slots with held and the 3 by 3 columns above with standing. Slots 0 to
 * 5, 6 to 8 and 9 to 20 are checked as the input, sapling and drop ranges, and the menu's 57 slots
 * are these 21 plus 36 of the player.
 */
package com.privatra.whimsy_mod;

import static org.junit.jupiter.api.Assertions.*;

import com.privatra.whimsy_mod.blocks.BlockTreeChopper;
import com.privatra.whimsy_mod.containers.ContainerTreeChopper;
import com.privatra.whimsy_mod.init.ModBlocks;
import com.privatra.whimsy_mod.init.ModContainers;
import com.privatra.whimsy_mod.screens.ScreenTreeChopper;
import com.privatra.whimsy_mod.tiles.TileTreeChopper;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent.Blit;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

class TreeChopperTest extends ModTestBase {
    /**
     * Trees are checked at P plus 2 up, on top of the block placed at P plus 1.
     */
    static final BlockPos P = new BlockPos(0, 64, 0);
    TileTreeChopper tile;
    IItemHandler inv;

    /**
     * A count of 0 gives an empty stack, so chopper(0, 0) leaves both input slots empty.
     */
    void chopper(int boneMeal, int saplings) {
        place(P, ModBlocks.tree_chopper_block.get());
        place(P.m_7494_(), Blocks.f_50493_);
        tile = (TileTreeChopper) level.m_7702_(P);
        inv = tile.GetInventory();
        inv.insertItem(0, new ItemStack(Items.f_42499_, boneMeal), false);
        inv.insertItem(6, new ItemStack(Items.OAK_SAPLING, saplings), false);
    }

    /**
     * Sums the counts of item over slots from to to, both ends included.
     */
    int held(Item item, int from, int to) {
        int n = 0;
        for (int i = from; i <= to; i++) if (inv.getStackInSlot(i).m_41720_() == item) n += inv.getStackInSlot(i).m_41613_();
        return n;
    }

    /**
     * Counts matching blocks in the 3 by 3 columns centred on P, from 2 to 8 blocks up, where a
     * grown tree is expected.
     */
    int standing(Block block) {
        int n = 0;
        for (int x = -1; x <= 1; x++) for (int y = 2; y < 9; y++) for (int z = -1; z <= 1; z++)
            if (level.m_8055_(P.offset(x, y, z)).m_60713_(block)) n++;
        return n;
    }

    @Test
    void plantsGrowsAndFellsTreesIntoTheDropSlots() {
        chopper(64, 2);
        // The first tick leaves P plus 2 empty and only the second plants there.
        level.tick();
        assertTrue(level.m_8055_(P.m_6630_(2)).m_60795_());
        level.tick();
        assertFalse(level.m_8055_(P.m_6630_(2)).m_60795_());
        level.tick(600);
        // Each f_42499_ taken from slots 0 to 5 is counted as one grown tree.
        int grown = 64 - held(Items.f_42499_, 0, 5);
        assertTrue(grown >= 2, "replanted after felling");
        assertTrue(held(Items.OAK_LOG, 9, 20) >= 4);
        // Each tree must give 4 logs and 13 leaves, counted in drop slots 9 to 20 plus any still
        // standing; with 3 trees that is 12 logs and 39 leaves.
        assertEquals(4 * grown, held(Items.OAK_LOG, 9, 20) + standing(Blocks.OAK_LOG));
        assertEquals(13 * grown, held(Items.OAK_LEAVES, 9, 20) + standing(Blocks.OAK_LEAVES));
    }

    @Test
    void fellsTheFurthestBlockFirst() {
        chopper(0, 0);
        // Five logs at 2 up from x -1 to 3; after two ticks the one at x 3, furthest from P, must
        // be gone while x -1 remains.
        for (int x = -1; x <= 3; x++) place(P.offset(x, 2, 0), Blocks.OAK_LOG);
        level.tick(2);
        assertTrue(level.m_8055_(P.offset(3, 2, 0)).m_60795_());
        assertTrue(level.m_8055_(P.offset(-1, 2, 0)).m_60713_(Blocks.OAK_LOG));
    }

    @Test
    void redstoneStopsItUntilTheSignalGoes() {
        chopper(0, 2);
        // Placing the redstone block at P.m_122025_(1) turns ENABLED off at once; for 20 ticks
        // nothing is planted, both saplings stay in slots 6 to 8 and no entity appears.
        place(P.m_122025_(1), Blocks.REDSTONE_BLOCK);
        assertFalse(level.m_8055_(P).m_61143_(BlockTreeChopper.ENABLED));
        level.tick(20);
        assertTrue(level.m_8055_(P.m_6630_(2)).m_60795_());
        assertEquals(2, held(Items.OAK_SAPLING, 6, 8));
        assertTrue(level.getEntities().isEmpty());
        // Replacing it with f_50016_ sets ENABLED back, and two ticks later a sapling stands at P
        // plus 2.
        place(P.m_122025_(1), Blocks.f_50016_);
        assertTrue(level.m_8055_(P).m_61143_(BlockTreeChopper.ENABLED));
        level.tick(2);
        assertTrue(level.m_8055_(P.m_6630_(2)).m_60713_(Blocks.OAK_SAPLING));
    }

    @Test
    void leavesABlockStandingWhenItsDropsDoNotFit() {
        chopper(0, 0);
        // All 12 drop slots hold full stacks of dirt, so after 20 ticks the log must still stand
        // and no log may reach the drops.
        for (int i = 9; i <= 20; i++) inv.insertItem(i, new ItemStack(Items.DIRT, 64), false);
        place(P.m_6630_(2), Blocks.OAK_LOG);
        level.tick(20);
        assertTrue(level.m_8055_(P.m_6630_(2)).m_60713_(Blocks.OAK_LOG));
        assertEquals(0, held(Items.OAK_LOG, 9, 20));
    }

    @Test
    void rightClickOpensTheMenuWhichSortsShiftClicks() {
        chopper(0, 0);
        ServerPlayer player = player(0.5, 65, 2.5, ItemStack.f_41583_);
        // Using the block from the south at 0.5, 65, 2.5 must set the player's f_36096_ to a
        // ContainerTreeChopper.
        use(player, P, Direction.SOUTH);
        ContainerTreeChopper menu = assertInstanceOf(ContainerTreeChopper.class, player.f_36096_);
        assertEquals(57, menu.f_38839_.size());
        assertEquals("Tree Chopper", ModBlocks.tree_chopper_block.get().GetContainerTitle().getString());
        // Slot 0 accepts only f_42499_ and slot 6 only saplings, with dirt as the refused case for
        // m_5857_.
        assertTrue(menu.f_38839_.get(0).m_5857_(new ItemStack(Items.f_42499_)));
        assertFalse(menu.f_38839_.get(0).m_5857_(new ItemStack(Items.DIRT)));
        assertTrue(menu.f_38839_.get(6).m_5857_(new ItemStack(Items.OAK_SAPLING)));
        assertFalse(menu.f_38839_.get(6).m_5857_(new ItemStack(Items.DIRT)));

        List<ItemStack> hotbar = player.m_150109_().f_35974_;
        hotbar.set(0, new ItemStack(Items.f_42499_, 5));
        hotbar.set(1, new ItemStack(Items.OAK_SAPLING, 3));
        hotbar.set(2, new ItemStack(Items.DIRT, 7));
        // Menu indices 48 to 50 are hotbar slots 0 to 2; a shift click must send f_42499_ to slot
        // 0, saplings to slot 6 and dirt to drop slot 9.
        for (int i = 48; i <= 50; i++) menu.m_7648_(player, i);
        assertEquals(5, held(Items.f_42499_, 0, 0));
        assertEquals(3, held(Items.OAK_SAPLING, 6, 6));
        assertEquals(7, held(Items.DIRT, 9, 9));
        // Shift clicking tile slot 9 moves the dirt back to the player, where it must land in
        // hotbar slot 8.
        menu.m_7648_(player, 9);
        assertTrue(inv.getStackInSlot(9).m_41619_());
        assertEquals(7, hotbar.get(8).m_41613_());

        // m_6875_ must turn false both when the player moves to x 20 and when P is removed with
        // m_46961_.
        assertTrue(menu.m_6875_(player));
        player.setPos(20, 65, 0);
        assertFalse(menu.m_6875_(player));
        player.setPos(0.5, 65, 2.5);
        level.m_46961_(P, false);
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void clientScreenCentresAndDrawsItsImage() {
        // The client player is set first because MenuScreens builds the menu from its inventory.
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = new LocalPlayer(new Level(true));
        ScreenTreeChopper screen = (ScreenTreeChopper) MenuScreens.m_96201_(ModContainers.tree_chopper.get(), mc, 1, Component.m_237113_("t"));
        assertEquals(57, assertInstanceOf(ContainerTreeChopper.class, screen.m_6262_()).f_38839_.size());
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        // With the 427 by 240 window and a 176 by 166 image, the background is drawn at ((427 -
        // 176) / 2, (240 - 166) / 2) = (125, 37).
        assertEquals(List.of(new Blit(new ResourceLocation("whimsy_mod", "textures/gui/tree_chopper.png"),
                (427 - 176) / 2, (240 - 166) / 2, 0, 0, 176, 166)), screen.blits);
    }

    IItemHandler side(Direction d) {
        // resolve gives an Optional, so get throws if the tile has no handler for that side.
        return tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, d).resolve().get();
    }

    @Test
    void eachSideGivesItsSlots() {
        chopper(0, 0);
        inv.insertItem(9, new ItemStack(Items.DIRT), false);
        // The four horizontal sides give 7 slots, the bottom 12, and both the top and the null
        // side all 21.
        for (Direction d : List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST)) assertEquals(7, side(d).getSlots());
        assertEquals(12, side(Direction.DOWN).getSlots());
        // The bottom handler's slot 0 is the same stack object as tile slot 9, so it works on drop
        // slots 9 to 20 in place.
        assertSame(inv.getStackInSlot(9), side(Direction.DOWN).getStackInSlot(0));
        assertEquals(21, side(Direction.UP).getSlots());
        assertEquals(21, side(null).getSlots());
    }

    @Test
    void brokenChopperDropsItsContents() {
        chopper(10, 3);
        inv.insertItem(15, new ItemStack(Items.OAK_LOG, 40), false);
        level.m_46961_(P, false);
        // Sums over every item entity so the check holds however the dropped stacks are split.
        assertEquals(List.of(10, 3, 40), List.of(Items.f_42499_, Items.OAK_SAPLING, Items.OAK_LOG).stream()
                .map(item -> level.getEntities().stream().map(e -> ((ItemEntity) e).m_32055_())
                        .filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum()).toList());
    }

    @Test
    void inventorySurvivesSaveLoadAndUpdateTag() {
        chopper(10, 3);
        // One copy goes through serializeNBT and deserializeNBT, the other through m_5995_ and
        // handleUpdateTag, each into a fresh tile with the same position and state; both must show
        // 10 in slot 0 and 3 saplings in slot 6.
        TileTreeChopper loaded = new TileTreeChopper(P, tile.m_58900_());
        loaded.deserializeNBT(tile.serializeNBT());
        TileTreeChopper synced = new TileTreeChopper(P, tile.m_58900_());
        synced.handleUpdateTag(tile.m_5995_());
        for (TileTreeChopper t : List.of(loaded, synced)) {
            assertEquals(10, t.GetInventory().getStackInSlot(0).m_41613_());
            assertEquals(Items.OAK_SAPLING, t.GetInventory().getStackInSlot(6).m_41720_());
            assertEquals(3, t.GetInventory().getStackInSlot(6).m_41613_());
        }
    }
}
