/*
 * Horizontal-facing block with a POWERED flag, backed by a TileBlockBreaker. On each neighbour
 * change, m_6861_ first rewrites POWERED from level.m_46753_(pos). Then, when level.f_46443_ is
 * false, it forwards the change to the tile. No menu is offered, and GetInfo adds nothing, so the
 * tooltip gets no extra lines.
 */
package com.privatra.whimsy_mod.blocks;

import com.privatra.whimsy_mod.tiles.TileBlockBreaker;
import com.privatra.whimsy_mod.tiles.TileWithInventory;
import com.privatra.whimsy_mod.util.API;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class BlockBreaker extends BlockWithEntity {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Starts true in the default state; checkPoweredState stores the inverse of
     * level.m_46753_(pos), so the flag is true exactly when that call returns false.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.f_61448_;

    public BlockBreaker(Properties properties) {
        super(properties);

        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH).m_61124_(POWERED, true));

        SetupTile((p,s) -> new TileBlockBreaker(p, s), TileBlockBreaker::tick, "block_breaker");
    }

    @Override
    MenuProvider GetContainerForHook(TileWithInventory blockEntity) {
        return null;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, POWERED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    public void GetInfo(Vector<MutableComponent> list) {

    }

    private void checkPoweredState(Level level, BlockPos pos, BlockState state) {
        API.Set(level, pos, state.m_61124_(POWERED, !level.m_46753_(pos)));
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        checkPoweredState(level,pos,state);
        if (!level.f_46443_) {
            var entity = level.m_7702_(pos);
            if (entity instanceof TileBlockBreaker t) {
                // The state argument is the one this method received, from before
                // checkPoweredState wrote POWERED, so the tile sees the old flag; the tile is also
                // passed itself as the third argument.
                t.OnNeighbourChanged(state,pos,t);
            }
        }
    }
}
