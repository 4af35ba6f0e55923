/*
 * Checks that loading the mod registers the expected numbers of blocks, items, block entities and
 * containers under its namespace, pairs each block with its block item, fills the creative tab in
 * registration order with the mob killer icon, and binds the client screen and block entity
 * renderer.
 */
package com.privatra.whimsy_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.privatra.whimsy_mod.init.ModBlocks;
import com.privatra.whimsy_mod.init.ModContainers;
import com.privatra.whimsy_mod.init.ModItems;
import com.privatra.whimsy_mod.init.ModTiles;
import com.privatra.whimsy_mod.renderers.BERFluidReservoir;
import com.privatra.whimsy_mod.screens.ScreenTreeChopper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoadingTest extends ModTestBase {
    /**
     * Counts keys whose m_135827_ equals WhimsyMod.MOD_ID, leaving out every other namespace.
     */
    static long count(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals(WhimsyMod.MOD_ID)).count();
    }

    @Test
    void loadingRegistersEverythingAndBindsTheClientParts() {
        assertEquals(14, count(ForgeRegistries.BLOCKS));
        // Sixteen items against fourteen blocks: two items have no block of their own.
        assertEquals(16, count(ForgeRegistries.ITEMS));
        assertEquals(5, count(ForgeRegistries.BLOCK_ENTITIES));
        assertEquals(1, count(ForgeRegistries.CONTAINERS));
        // Each block needs an item under the same id that is a BlockItem for it and that the
        // block's m_5456_ returns; the id in the message names a failing block, and an item that
        // is not a BlockItem fails the cast.
        ModBlocks.BLOCKS.getEntries().forEach(b -> {
            Item item = ForgeRegistries.ITEMS.getValue(b.getId());
            assertEquals(b.get(), ((BlockItem) item).m_40614_(), b.getId().toString());
            assertEquals(item, b.get().m_5456_());
        });
        assertNotNull(ModTiles.fluid_reservoir.get());
        assertEquals(new ResourceLocation("whimsy_mod", "tree_chopper"), ForgeRegistries.CONTAINERS.getKey(ModContainers.tree_chopper.get()));

        NonNullList<ItemStack> tab = NonNullList.m_122779_();
        WhimsyMod.TAB.m_6151_(tab);
        List<Item> registered = ModItems.ITEMS.getEntries().stream().map(RegistryObject::get).map(i -> (Item) i).toList();
        // The tab must list the items in the same order ModItems registered them.
        assertEquals(registered, tab.stream().map(ItemStack::m_41720_).toList());
        assertEquals(ModBlocks.mob_killer_block.get().m_5456_(), WhimsyMod.TAB.m_6976_().m_41720_());

        // A client player is set on Minecraft before the screen factory runs.
        Minecraft.m_91087_().f_91074_ = new LocalPlayer(new Level(true));
        assertInstanceOf(ScreenTreeChopper.class, MenuScreens.m_96201_(ModContainers.tree_chopper.get(), Minecraft.m_91087_(), 1, Component.m_237113_("t")));
        // The menu type must map to ScreenTreeChopper and the reservoir's block entity type to
        // BERFluidReservoir.
        assertInstanceOf(BERFluidReservoir.class, BlockEntityRenderers.create(ModTiles.fluid_reservoir.get()));
    }
}
