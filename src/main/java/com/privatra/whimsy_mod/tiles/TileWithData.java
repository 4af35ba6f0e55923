/*
 * Syncs block-entity data to clients: the update tag combines serializeNBT with m_183515_, and
 * both the first update tag and each later data packet are applied on the receiving side through
 * m_142466_. Subclasses only need to override the save and load methods to have their fields sent.
 */
package com.privatra.whimsy_mod.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class TileWithData extends BlockEntity
{
    public TileWithData(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) 
    {
        super(typeIn, pos, state);
    }

    @Override
    public CompoundTag m_5995_()
    {
        CompoundTag nbt = this.serializeNBT();
        // Adds the same fields that are written when saving, so the client gets what m_142466_
        // expects to read.
        this.m_183515_(nbt);
        return nbt;
    }
    
    @Override
    public void handleUpdateTag(CompoundTag tag)
    {
        super.handleUpdateTag(tag);
        this.m_142466_(tag);
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_()
    {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }
    
    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt)
    {
        super.onDataPacket(net, pkt);
        // Packets go through the same path as the update tag, so both routes load identically.
        this.handleUpdateTag(pkt.m_131708_());
    }
    
    /**
     * A no-op with the same signature as subclass tick methods; static methods are not overridden,
     * so each subclass declares its own.
     */
    public static <T extends BlockEntity> void tick(Level level, BlockPos blockPos, BlockState state, T t) { }
}
