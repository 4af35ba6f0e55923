/*
 * Holds static @SubscribeEvent handlers that WhimsyMod subscribes to the mod event bus by class:
 * one for RegisterEvent, where it targets the entity registry key, and one for common setup.
 */
package com.privatra.whimsy_mod;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class StartUpCommon
{
    @SubscribeEvent
    public static void onEntitiesRegistration(final RegisterEvent event)
    {
        event.register(ForgeRegistries.ENTITIES.getRegistryKey(), helper -> {

        });
    }

    @SubscribeEvent
    public static void onCommonSetupEvent(final FMLCommonSetupEvent event)
    {

    }
}
