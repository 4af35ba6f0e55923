/*
 * Subscribes a static handler to RenderLevelLastEvent; ClientSetupOnly registers this class on the
 * Forge event bus.
 */
package com.privatra.whimsy_mod.client;

import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClientEvents {
    @SubscribeEvent
    public static void renderWorldLastEvent(RenderLevelLastEvent evt) {
    }
}
