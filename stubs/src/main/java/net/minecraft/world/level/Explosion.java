// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

/** An explosion as it was asked for; this host breaks no blocks with it. */
public record Explosion(Entity source, double x, double y, double z, float power, BlockInteraction interaction) {
    public enum BlockInteraction { NONE, BREAK, DESTROY }
}
