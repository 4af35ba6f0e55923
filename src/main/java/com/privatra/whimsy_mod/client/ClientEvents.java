package com.privatra.whimsy_mod.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Registered on the Forge event bus during client setup, so its handlers are static.
 */
public class ClientEvents {
    @SubscribeEvent
    public static void renderWorldLastEvent(RenderLevelLastEvent evt) {
        LocalPlayer localPlayer = Minecraft.m_91087_().f_91074_;
    }
}
