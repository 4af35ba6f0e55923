// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.resources;

/** Names a registry (or an entry of one). */
public record ResourceKey<T>(ResourceLocation location) {
}
