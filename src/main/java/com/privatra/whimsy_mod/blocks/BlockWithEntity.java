/*
 * Base for blocks that carry a tile: a subclass passes a tile constructor, a ticker and a registry
 * name to SetupTile, and these then serve tile creation, ticking and the container title. On
 * interaction it opens the menu that GetContainerForHook supplies for a TileWithInventory tile.
 * When the block at a position becomes a different block, it drops every slot of that inventory
 * unless the block is moving.
 */
package com.privatra.whimsy_mod.blocks;

import com.privatra.whimsy_mod.tiles.TileWithInventory;
import com.privatra.whimsy_mod.util.API;
import com.privatra.whimsy_mod.util.BlockEntityConstructor;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

// class to manage entity block creation

public abstract class BlockWithEntity extends BlockBase implements EntityBlock {
    // bring in tile functionality when creating the instance
    BlockEntityConstructor TILE_CONST;
    /**
     * One ticker serves every tile type, since m_142354_ returns it for any state whose block is a
     * BlockWithEntity and ignores bet.
     */
    BlockEntityTicker<?> TICKER;
    String REG_NAME;

    abstract MenuProvider GetContainerForHook(TileWithInventory tile);

    public BlockWithEntity(BlockBehaviour.Properties props) {
        super(props);
    }

    /**
     * Must run before m_142194_ is called, because that method dereferences TILE_CONST and throws
     * a NullPointerException while it is unset.
     */
    public <T extends BlockEntity> void SetupTile(
        BlockEntityConstructor blockEntityConstructor,
        BlockEntityTicker<T> ticker,
        String registryName
    ) {
        TILE_CONST = blockEntityConstructor;
        TICKER = ticker;
        REG_NAME = registryName;
    }

    public Component GetContainerTitle() {
        // With "tree_chopper" given to SetupTile the key is "container.whimsy_mod.tree_chopper";
        // before SetupTile, REG_NAME is null and the key ends in "null".
        return Component.m_237115_("container.whimsy_mod." + REG_NAME);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        return TILE_CONST.Create(blockPos, blockState);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> bet) {
        if (state.m_60734_() instanceof BlockWithEntity) {
            // Unchecked cast: the stored ticker is returned for whatever T is asked for, so it has
            // to accept the tile types this block creates.
            return (BlockEntityTicker<T>) TICKER;
        } else {
            return null;
        }
    }




    @Override
    public InteractionResult m_6227_(
        BlockState state,
        Level worldIn,
        BlockPos pos,
        Player player,
        InteractionHand handIn,
        BlockHitResult hit
    ) {
        if (!worldIn.m_5776_()) {
            // get tile entity
            BlockEntity blockEntity = worldIn.m_7702_(pos);
            // make sure we are a tile with inventory
            if (blockEntity instanceof TileWithInventory) {
                // safe to typecast
                TileWithInventory blockEntityTInv = (TileWithInventory) blockEntity;
                
                // send menu
                NetworkHooks.openGui((ServerPlayer) player, GetContainerForHook(blockEntityTInv), pos);
            }
        }
        // SUCCESS is returned whether or not a menu was opened.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel,
        BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        if (!pState.m_60713_(pNewState.m_60734_())) {
            // the block has changed
            BlockEntity blockEntity = pLevel.m_7702_(pPos);
            if (blockEntity instanceof TileWithInventory) {
                // tile entity is a TileWithInventory we can deal with
                
                if (pLevel instanceof ServerLevel) {
                    // Contents drop only on a ServerLevel, when the block is broken rather than moved.
                    if (!pIsMoving) {
                        // drop contents
                        DropInventory(pLevel, pPos, (TileWithInventory)blockEntity);
                    }
                }
    
                // notify neighbours of the output signal change
                pLevel.m_46717_(pPos, this);
            }
        }

        // super runs after the drop, so the tile is still fetched from the level while its slots
        // are read.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    /**
     * Walks slot indexes 0 to getSlots()-1 and hands each stack, empty ones included, to
     * API.DropItemStack; an inventory with zero slots drops nothing.
     */
    void DropInventory(Level pLevel, BlockPos pPos, TileWithInventory tile) {
        IItemHandler inv = tile.GetInventory();
        for (int i=0;i<inv.getSlots();i++) {
            API.DropItemStack(pLevel, pPos, inv.getStackInSlot(i));
        }
    }
}
