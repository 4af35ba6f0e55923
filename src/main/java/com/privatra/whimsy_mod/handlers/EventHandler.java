/*
 * Holds three static Forge event subscribers, for player login, command registration and server
 * start, whose bodies are empty, so receiving these events does nothing. The login handler exists
 * only in dedicated-server builds.
 */
package com.privatra.whimsy_mod.handlers;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventHandler
{

    @SubscribeEvent
    @OnlyIn(Dist.DEDICATED_SERVER)
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
    }


    @SubscribeEvent
    public static void onRegisterCommandEvent(RegisterCommandsEvent event)
    {
    }

    @SubscribeEvent
    public static void onServerStartedEvent(ServerStartedEvent event)
    {
    }


}
