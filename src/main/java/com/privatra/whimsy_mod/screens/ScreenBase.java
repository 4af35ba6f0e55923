/*
 * Abstract base for container screens that draw one fixed background image. Subclasses supply a
 * texture name, the five-argument constructor sizes and places the image, and m_7286_ binds the
 * matching texture and draws it at the computed offset.
 */
package com.privatra.whimsy_mod.screens;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class ScreenBase<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
	public ScreenBase(T container, Inventory inv, Component comp)
	{
		super(container, inv, comp);
	}
	
	public ScreenBase(T container, Inventory inv, Component comp, int imgWidth, int imgHeight) {
		super(container, inv, comp);
		Init(imgWidth, imgHeight);
	}
	
	/**
	 * Stores the image size and derives the other fields from it. For 176 by 166, f_97731_ = 166 -
	 * 92 = 74, and the two offsets centre the image within f_96543_ by f_96544_.
	 */
	void Init(int imgWidth, int imgHeight) {
		this.f_97726_ = imgWidth;
		this.f_97727_ = imgHeight;
		this.f_97731_ = this.f_97727_ - 92;
		this.f_97735_ = (this.f_96543_ - this.f_97726_) / 2;
		this.f_97736_ = (this.f_96544_ - this.f_97727_) / 2;
	}
	
	public abstract String GetTextureName();
	
    @Override
    protected void m_7286_(PoseStack stack, float mouseX, int mouseY, int partialTicks) {
    	RenderSystem.m_157427_(GameRenderer::m_172817_);
    	RenderSystem.m_157429_(1f, 1f, 1f, 1f);
        RenderSystem.m_157456_(0, GetTexture());
        m_93228_(stack, this.f_97735_, this.f_97736_, 0, 0, f_97726_, this.f_97727_);
    }
    
    /**
     * For example, the name "tree_chopper" gives whimsy_mod:textures/gui/tree_chopper.png.
     */
    private ResourceLocation GetTexture() {
    	String name = GetTextureName();
    	
        return new ResourceLocation("whimsy_mod", "textures/gui/" + name + ".png");
    }
}
