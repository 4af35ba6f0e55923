/*
 * Screen for ContainerTreeChopper that uses ScreenBase to draw a 176 by 166 image from the
 * tree_chopper texture.
 */
package com.privatra.whimsy_mod.screens;

import com.privatra.whimsy_mod.containers.ContainerTreeChopper;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ScreenTreeChopper  extends ScreenBase<ContainerTreeChopper> {	
	public ScreenTreeChopper(ContainerTreeChopper container, Inventory playerInv, Component component) {
		super(container, playerInv, component, 176, 166);
	}

	@Override
	public String GetTextureName() {
		// ScreenBase.GetTexture turns this into textures/gui/tree_chopper.png.
		return "tree_chopper";
	}
}
