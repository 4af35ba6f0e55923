// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

import java.util.List;

/** Four vertices, each the data put for every element of the vertex format in order. */
public record BakedQuad(List<List<float[]>> vertices, Direction direction, TextureAtlasSprite sprite, boolean shade) {
    public TextureAtlasSprite m_173410_() { return sprite; }
}
