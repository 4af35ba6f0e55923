// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.List;

public abstract class GuiComponent {
    /** What was blitted: the shader texture then bound and the rectangle. */
    public final List<Blit> blits = new ArrayList<>();

    /**
     * Recorded only; the game draws the quad.
     */
    public void m_93228_(PoseStack stack, int x, int y, int u, int v, int width, int height) {
        blits.add(new Blit(RenderSystem.getShaderTexture(0), x, y, u, v, width, height));
    }

    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { }
}
