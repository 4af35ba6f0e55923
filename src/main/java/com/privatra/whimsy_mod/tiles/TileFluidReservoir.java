/*
 * Block entity that holds a single fluid up to 64000 units, with all-or-nothing add and take
 * operations. The fluid is saved and loaded as NBT under a "fluid" key. A server tick lets a
 * lava-holding reservoir react with reservoirs two blocks away.
 */
package com.privatra.whimsy_mod.tiles;

import com.privatra.whimsy_mod.blocks.BlockFluidReservoir;
import com.privatra.whimsy_mod.init.ModTiles;
import com.privatra.whimsy_mod.util.API;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.fluids.FluidStack;

public class TileFluidReservoir extends TileWithData {
	public static int MaxCapacity() { return 64000; }
	
	/**
	 * Free room left; an empty stack counts as zero, so an empty reservoir has 64000.
	 */
	int GetSpace() { return MaxCapacity() - fluidStack.getAmount(); }
	
	FluidStack fluidStack = FluidStack.EMPTY;

	public TileFluidReservoir(BlockPos blockPos, BlockState blockState) {
		super(ModTiles.fluid_reservoir.get(), blockPos, blockState);
	}
	
	public static <T extends BlockEntity> void tick(Level level, BlockPos blockPos, BlockState state, T t) {		
		if (level.f_46443_ || !(t instanceof TileFluidReservoir)) {
			return;
		}
		
		((TileFluidReservoir)t).TryMakeStone(blockPos);
	}
	
	void TryMakeStone(BlockPos pos) {
		if (GetFluid() != Fluids.f_76195_) { 
			return; 
		}
		
		// lava here, water two blocks away: fill the gap between with stone
		Direction.Plane.HORIZONTAL.m_122557_().forEach(d -> {
			// Only the four horizontal directions are checked. The block goes on the single spot
			// between the two reservoirs, and only when API.IsAir reports it as air.
			BlockPos checkPos = pos.m_5484_(d, 2);
			Block checkBlock = API.State(f_58857_, checkPos).m_60734_();
			
			if (!(checkBlock instanceof BlockFluidReservoir)) {
				return;
			}
			
			TileFluidReservoir te = (TileFluidReservoir)f_58857_.m_7702_(checkPos);
			
			if (te == null || te.GetFluid() != Fluids.f_76193_) {
				return;
			}
			
			BlockPos spawnPos = pos.m_121945_(d);
			
			if (API.IsAir(f_58857_, spawnPos)) {
				API.Set(f_58857_, spawnPos, Blocks.f_50069_);
			}
		});
	}
	
	public FluidStack GetFluidStack() {
		return fluidStack;
	}
	
	public Fluid GetFluid() {
		return fluidStack.getFluid();
	}
	
	/**
	 * Rejects null or empty input, input larger than the free room, and a different fluid unless
	 * the reservoir is empty. For example, with 63500 stored, adding 600 more fails.
	 */
	public boolean CanAddFluid(FluidStack fluidToAdd) {
		if (fluidToAdd == null || fluidToAdd.isEmpty()) {
			return false;
		}
		
		if (GetSpace() < fluidToAdd.getAmount()) {
			return false;
		}
		
		if (!fluidStack.isEmpty() && !fluidStack.isFluidEqual(fluidToAdd)) {
			return false;
		}

		return true;
	}
	
	public boolean AddFluid(FluidStack stackToAdd) {
		if (!CanAddFluid(stackToAdd)) {
			return false;
		}
		
		int before = fluidStack.getAmount();
		int after = before + stackToAdd.getAmount();
		
		// The stored stack is replaced by a copy of the incoming one carrying the summed amount,
		// so 1000 held plus 500 added gives 1500.
		fluidStack = stackToAdd.copy();
		fluidStack.setAmount(after);
		
		m_6596_();
		
		return true;
	}
	
	public FluidStack TakeFluid(int amount) {
		// All or nothing: a request above the stored amount returns FluidStack.EMPTY and leaves
		// the contents unchanged.
		if (fluidStack.getAmount() < amount) {
			return FluidStack.EMPTY;
		}
		
		// The fluid is read before shrink so the returned stack still names it even when this take
		// empties the reservoir.
		Fluid fluid = fluidStack.getFluid();
		fluidStack.shrink(amount);
		
		m_6596_();
		
		return new FluidStack(fluid, amount);
	}
	
	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		CompoundTag fluidTag = new CompoundTag();
		
		fluidStack.writeToNBT(fluidTag);
		
		tag.m_128365_("fluid", fluidTag);
	}
	
	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		CompoundTag fluidTag = tag.m_128469_("fluid");
		
		fluidStack = FluidStack.loadFluidStackFromNBT(fluidTag);
	}
}
