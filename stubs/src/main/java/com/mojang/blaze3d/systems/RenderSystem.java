// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package com.mojang.blaze3d.systems;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

/** Holds the render state the last calls set. */
public class RenderSystem {
    private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];

    /**
     * Ignored here; the game sets the shader.
     */
    public static void m_157427_(Supplier<ShaderInstance> s) { }

    public static void m_157429_(float r, float g, float b, float a) { }

    public static void m_157456_(int unit, ResourceLocation texture) { shaderTextures[unit] = texture; }

    public static ResourceLocation getShaderTexture(int unit) { return shaderTextures[unit]; }
}
