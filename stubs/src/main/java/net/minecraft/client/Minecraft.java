// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

import java.util.function.Function;

/** The client: its player, window size and open screen. Nothing is drawn to a window. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    /**
     * Fixed here; the game reads its window's scaled size.
     */
    public int windowWidth = 427, windowHeight = 240;

    public static Minecraft m_91087_() { return INSTANCE; }

    public ItemRenderer m_91291_() { return itemRenderer; }

    public BlockRenderDispatcher m_91289_() { return blockRenderer; }

    /** Sprites of an atlas by their location; each is a 16 x 16 sprite spanning the whole atlas. */
    public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) {
        return name -> new TextureAtlasSprite(atlas, name, 0, 1, 0, 1);
    }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, windowWidth, windowHeight);
    }
}
