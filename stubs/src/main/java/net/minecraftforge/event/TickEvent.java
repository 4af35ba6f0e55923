// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraftforge.event;

import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public static class WorldTickEvent extends TickEvent {
        public final Level world;

        public WorldTickEvent(Level world) { this.world = world; }
    }

    public static class ServerTickEvent extends TickEvent {
    }
}
