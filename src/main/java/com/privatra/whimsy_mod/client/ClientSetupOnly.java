/*
 * Wires up client-only pieces from Forge events. Client setup binds ScreenTreeChopper as the
 * screen factory for the tree chopper menu type, then registers ClientEvents, whose static
 * handlers join the Forge bus. The renderer-registration event separately binds BERFluidReservoir
 * to the fluid reservoir tile type.
 */
package com.privatra.whimsy_mod.client;

import com.privatra.whimsy_mod.containers.ContainerTreeChopper;
import com.privatra.whimsy_mod.init.ModContainers;
import com.privatra.whimsy_mod.init.ModTiles;
import com.privatra.whimsy_mod.renderers.BERFluidReservoir;
import com.privatra.whimsy_mod.screens.ScreenTreeChopper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientSetupOnly {
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        Minecraft.m_91087_().m_91291_();

        // register container screens
        MenuScreens.<ContainerTreeChopper, ScreenTreeChopper>m_96206_(
            ModContainers.tree_chopper.get(),
            (menu, inventory, title) -> new ScreenTreeChopper(menu, inventory, title)
        );

        // events
        MinecraftForge.EVENT_BUS.register(ClientEvents.class);
    }

    @SubscribeEvent
    public static void OnRegisterTileRenderer(EntityRenderersEvent.RegisterRenderers event) {
        // BERFluidReservoir::new is used as the factory, so a renderer is constructed from the
        // context the event provides.
        event.registerBlockEntityRenderer(ModTiles.fluid_reservoir.get(), BERFluidReservoir::new);
    }

    @SubscribeEvent
    public static void OnRegisterRenderer(EntityRenderersEvent.RegisterRenderers event) {
    }
}
