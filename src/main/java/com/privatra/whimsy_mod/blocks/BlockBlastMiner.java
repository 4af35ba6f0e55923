/*
 * Horizontal-facing block backed by a TileBlastMiner. Placement stores the facing derived from the
 * placement context in FACING. Every right-click goes through Trigger to the tile at that
 * position, which does the actual work. The block offers no menu and adds three tooltip lines
 * through BlockBase.
 */
package com.privatra.whimsy_mod.blocks;

import com.privatra.whimsy_mod.tiles.TileBlastMiner;
import com.privatra.whimsy_mod.tiles.TileWithInventory;
import com.privatra.whimsy_mod.util.API;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

public class BlockBlastMiner extends BlockWithEntity {
    /**
     * Reuses the vanilla horizontal facing property; m_7926_ adds it to the state definition,
     * which the m_61124_ calls on FACING depend on.
     */
    public static DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

    public BlockBlastMiner(Properties properties) {
        super(properties);

        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH));

        // Passes SetupTile the tile factory, TileBlastMiner's static tick and the id
        // "blast_miner"; m_142194_ below builds the same tile type directly.
        SetupTile((p,s) -> new TileBlastMiner(p, s), TileBlastMiner::tick, "blast_miner");
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TileBlastMiner(pos, state);
    }

    /**
     * Does nothing unless the block entity at pos is a TileBlastMiner; the trailing 0 is passed
     * through unchanged to the tile's own Trigger.
     */
    public void Trigger(Level worldIn, BlockPos pos, BlockState state)
    {
        var te = worldIn.m_7702_(pos);
        if (te instanceof TileBlastMiner t)
        {
            t.Trigger(worldIn,pos,state, 0);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult rayTraceResult) {
        // There is no check of level.f_46443_ here, unlike BlockFluidReservoir, so Trigger runs on
        // whichever side calls this, and SUCCESS is returned whether or not a tile was found.
        Trigger(level,pos, state);
        return InteractionResult.SUCCESS;
    }

    @Override
    MenuProvider GetContainerForHook(TileWithInventory blockEntity) {
        return null;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACING is taken from context.m_8125_(), so the placed block's facing depends on the
        // placement rather than staying at the NORTH default.
        return this.m_49966_().m_61124_(FACING, context.m_8125_());
    }

    @Override
    public void GetInfo(Vector<MutableComponent> list) {
        list.add(Component.m_237113_("Mine a tunnel in front of it."));
        list.add(Component.m_237113_("1 Wide. 3 Tall. 16 Long"));
        Component name = Component.m_237115_("block.whimsy_mod.blast_miner_block");
        // The block's display name is resolved from its translation key and placed between the two
        // literal parts by API.MultiComponent.
        list.add(API.MultiComponent("Adjacent ", name.getString() , "s will also be triggered"));
    }

}
