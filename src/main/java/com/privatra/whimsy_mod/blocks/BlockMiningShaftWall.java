/*
 * Shaft wall block whose PROGRESS state, 0 to 15 and 0 by default, is set per level by
 * BlockMiningShaft.FortifyWalls. When m_7892_ receives an ItemEntity and level.f_46443_ is false,
 * FindChest looks for a chest around the block. If one is found, the entity's stack goes to
 * API.AddItem and the entity is discarded; otherwise the entity is left as it is.
 */
package com.privatra.whimsy_mod.blocks;

import com.privatra.whimsy_mod.util.API;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockMiningShaftWall extends BlockBase {
    /**
     * Box inset one unit on the four sides and one unit from the top of the 16-unit cube, returned
     * from m_5939_.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(1, 0, 1, 15, 15, 15);
    public static final IntegerProperty PROGRESS = IntegerProperty.m_61631_("progress", 0, 15);

    public BlockMiningShaftWall(Properties properties) {
        super(properties);
        m_49959_(this.f_49792_.m_61090_().m_61124_(PROGRESS, 0));
    }

    @Override
    public void GetInfo(Vector<MutableComponent> list) {
    }

    @Override
    public VoxelShape m_5939_(BlockState blockState, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // PROGRESS must be registered here so the constructor's default state and the states built
        // by FortifyWalls can carry it.
        builder.m_61104_(PROGRESS);
    }

    @Override
    public void m_7892_(BlockState blockState, Level level, BlockPos blockPos, Entity entity) {
        super.m_7892_(blockState, level, blockPos, entity);

        if (!level.f_46443_ && entity instanceof ItemEntity) {
            ChestBlockEntity chest = FindChest(level, blockPos);
            if (chest != null) {
                API.AddItem(chest, ((ItemEntity) entity).m_32055_());
                entity.m_142687_(Entity.RemovalReason.DISCARDED);
            }
        }
    }

    public ChestBlockEntity FindChest(Level level, BlockPos pos) {
        int radius = 1; // inclusive
        // Scans the nine positions with offsets -1 to 1 through m_122013_ and m_122025_, pos
        // included. It returns the block entity of the first ChestBlock in scan order, or null
        // when there is none.
        for (int i = -radius; i <= radius; ++i) {
            for (int j = -radius; j <= radius; ++j) {
                BlockPos testPos = pos.m_122013_(i).m_122025_(j);

                Block block = API.State(level, testPos).m_60734_();
                if (block instanceof ChestBlock) {
                    return (ChestBlockEntity) level.m_7702_(testPos);
                }
            }
        }
        return null;
    }
}
