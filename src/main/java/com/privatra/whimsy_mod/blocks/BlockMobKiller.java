/*
 * Block with a TileMobKiller block entity, ticked by TileMobKiller::tick and registered through
 * SetupTile under "mob_killer". Its SWORD state starts true, clicks return PASS and
 * GetContainerForHook supplies no menu. The block itself only holds state and the entity, and its
 * GetInfo lines describe the entity's use.
 */
package com.privatra.whimsy_mod.blocks;

import com.privatra.whimsy_mod.tiles.TileMobKiller;
import com.privatra.whimsy_mod.tiles.TileWithInventory;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public class BlockMobKiller extends BlockWithEntity {
	public static final BooleanProperty SWORD = BooleanProperty.m_61465_("sword");

	public BlockMobKiller(Properties p) {
		super(p);
		m_49959_(this.f_49792_.m_61090_().m_61124_(SWORD, true));
		SetupTile((pos, state) -> new TileMobKiller(pos, state), TileMobKiller::tick, "mob_killer");
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) {
		b.m_61104_(SWORD);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
			InteractionHand hand, BlockHitResult hit) {
		// PASS leaves the click unconsumed by this block.
		return InteractionResult.PASS;
	}

	@Override
	MenuProvider GetContainerForHook(TileWithInventory blockEntity) {
		return null;
	}

	@Override
	public void GetInfo(Vector<MutableComponent> list) {
		list.add(Component.m_237113_("Lights up your enemies in 48 block radius"));
		list.add(Component.m_237113_("Requires inventory above with gunpowder"));
		list.add(Component.m_237113_("1x gunpowder does 20 damage"));
		list.add(Component.m_237113_("Max damage: 40"));
	}
}
