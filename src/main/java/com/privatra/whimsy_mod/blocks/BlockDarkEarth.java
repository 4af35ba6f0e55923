/*
 * Block that acts on living entities standing on it. Entities for which m_6162_ is true take no
 * damage, and if they are also an AgeableMob they get m_146758_(1). Every other living entity is
 * hurt through DamageSource.f_19309_ each time m_141947_ runs.
 */
package com.privatra.whimsy_mod.blocks;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockDarkEarth extends BlockBase {
    /**
     * Full width and depth but 14 of 16 units tall; only m_5939_ returns it, while the other two
     * shape overrides return Shapes.m_83144_().
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 14.0D, 16.0D);

    public BlockDarkEarth(Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape m_7947_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83144_();
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83144_();
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        super.m_141947_(level, pos, state, entity);
        // The check on the state's block means nothing happens if the call arrives with another
        // block's state, and entities that are not LivingEntity are ignored.
        if (state.m_60734_() instanceof BlockDarkEarth && entity instanceof LivingEntity e) {


            if (e.m_6162_()) {
                if (entity instanceof AgeableMob me) {
                    me.m_146758_(1);
                    System.out.println(me.m_146764_());
                }
                // This return skips the damage below for every entity m_6162_ reports true,
                // whether or not it is an AgeableMob.
                return;
            }
            int intensity = 1;
            // Damage follows 2 * intensity - 1: intensity 1 gives 1, and intensity 2 would give 3.
            int damage = -1 + intensity * 2;
            entity.m_6469_(DamageSource.f_19309_, damage);
        }
    }

    @Override
    public void GetInfo(Vector<MutableComponent> list) {
        list.add(Component.m_237113_("Damages entities that walk on it."));
        list.add(Component.m_237113_("Doesn't damage young."));
        list.add(Component.m_237113_("Slightly ages young."));
    }
}
