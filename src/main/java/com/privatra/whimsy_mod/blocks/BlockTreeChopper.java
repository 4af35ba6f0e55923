/*
 * Block with a TileTreeChopper block entity, ticked by TileTreeChopper::tick and registered under
 * "tree_chopper". Its menu is a SimpleMenuProvider around ContainerTreeChopper.GetServerContainer,
 * titled by GetContainerTitle(). ENABLED starts true and is rewritten on each m_6861_ call.
 */
package com.privatra.whimsy_mod.blocks;

import com.privatra.whimsy_mod.containers.ContainerTreeChopper;
import com.privatra.whimsy_mod.tiles.TileTreeChopper;
import com.privatra.whimsy_mod.tiles.TileWithInventory;
import com.privatra.whimsy_mod.util.API;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class BlockTreeChopper extends BlockWithEntity {
	public static final BooleanProperty ENABLED = BlockStateProperties.f_61431_;

	public BlockTreeChopper(Properties p) {
		super(p);
		m_49959_(this.f_49792_.m_61090_().m_61124_(ENABLED, true));
		SetupTile((pos, state) -> new TileTreeChopper(pos, state), TileTreeChopper::tick, "tree_chopper");
	}

	@Override
	MenuProvider GetContainerForHook(TileWithInventory tile) {
		// The server container is built for the tile at the tile's own position, tile.m_58899_().
		return new SimpleMenuProvider(ContainerTreeChopper.GetServerContainer(tile, tile.m_58899_()),
				GetContainerTitle());
	}

	@Override
	public void m_6861_(BlockState state, Level level, BlockPos pos, Block block,
			BlockPos fromPos, boolean isMoving) {
		checkPoweredState(level, pos, state);
	}

	private void checkPoweredState(Level level, BlockPos pos, BlockState state) {
		// ENABLED is the inverse of level.m_46753_(pos). The state is written on every call, even
		// when the value is unchanged.
		boolean enabled = !level.m_46753_(pos);
		API.Set(level, pos, state.m_61124_(ENABLED, enabled));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
		super.m_7926_(b);
		b.m_61104_(ENABLED);
	}

	@Override
	public void GetInfo(Vector<MutableComponent> list) {
		list.add(Component.m_237113_("Automatically harvests and replants trees"));
	}
}
