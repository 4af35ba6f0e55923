// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderLevelLastEvent extends Event {
}
