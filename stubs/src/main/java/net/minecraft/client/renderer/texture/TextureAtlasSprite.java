// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation atlas, ResourceLocation name, float u0, float u1, float v0, float v1) {
    public float m_118367_(double u) { return (float) (u0 + (u1 - u0) * u / 16.0); }
    public float m_118393_(double v) { return (float) (v0 + (v1 - v0) * v / 16.0); }
}
