// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
    /** The keyboard: whether a Shift key is held. */
    public static boolean shiftKeyDown;

    protected final Component f_96539_;
    protected Minecraft f_96541_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) { f_96539_ = title; }

    public static boolean m_96638_() { return shiftKeyDown; }

    /** Opened in a window of the given size. */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }

    protected void m_7856_() { }

    /**
     * Draws nothing here; the game draws the screen's widgets.
     */
    public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTicks) { }
}
