/*
 * Block that reacts to entities landing on it by calling entity.m_183634_() instead of the
 * inherited landing behaviour, and adds one tooltip line.
 */
package com.privatra.whimsy_mod.blocks;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockFeatherFall extends BlockBase {
    public BlockFeatherFall(Properties properties) {
        super(properties);
    }

    @Override
    public void GetInfo(Vector<MutableComponent> list) {
        list.add(Component.m_237113_("Negates fall damage on landing"));
    }

    @Override
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        // super is not called, so the parent's handling of this landing call, including
        // fallDistance, is replaced rather than extended.
        entity.m_183634_();
    }
}
