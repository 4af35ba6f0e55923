package com.privatra.whimsy_mod.blocks;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Cancels fall damage for anything that lands on it.
 */
public class BlockFeatherFall extends BlockBase {
    public BlockFeatherFall(Properties p_55926_) {
        super(p_55926_);
    }

    @Override
    public void GetInfo(Vector<MutableComponent> list) {
        list.add(Component.m_237113_("Negates fall damage on landing"));
    }

    @Override
    public void m_142072_(Level p_153183_, BlockState p_153184_, BlockPos p_153185_, Entity p_153186_, float p_153187_) {
        // Resets fall distance on landing, so no damage is computed from the fall.
        p_153186_.m_183634_();
    }
}
