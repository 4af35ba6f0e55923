// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T f_97732_;
    protected int f_97726_ = 176, f_97727_ = 166;
    protected int f_97731_, f_97735_, f_97736_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        f_97732_ = menu;
        f_97731_ = f_97727_ - 94;
    }

    public T m_6262_() { return f_97732_; }

    /** Centres the image in the window. */
    @Override protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    /**
     * Only the background hook runs here, unlike the game's screen, which also draws slots and
     * labels.
     */
    @Override public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTicks) {
        m_7286_(stack, partialTicks, mouseX, mouseY);
    }

    protected abstract void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY);
}
