/*
 * Runs a machine that, on every second call of tick while the block state's f_61431_ value is
 * true, fills an empty working position at blockPos.m_6630_(2) with a sapling from slots 6-8,
 * spends an Items.f_42499_ item from slots 0-5 to grow what stands there, then removes one block
 * of the connected tree and stores its drops in slots 9-20. The tree is found by a breadth-first
 * search from the working position, and the block found last is removed first. Inventory storage
 * and saving come from TileWithInventory, and lastSaplingPlaced links placing to breaking so that
 * breaking can sometimes hand a sapling back.
 */
package com.privatra.whimsy_mod.tiles;

import com.privatra.whimsy_mod.init.ModContainers;
import com.privatra.whimsy_mod.init.ModTiles;
import com.privatra.whimsy_mod.util.API;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.wrapper.RangedWrapper;

public class TileTreeChopper extends TileWithInventory {

	/**
	 * Cycles 0, 1, 2 and is reset to 0 on reaching 2, so it never grows; it is not saved.
	 */
	int timer = 0;
	
    /**
     * Slots 9-20, the only part of the inventory exposed on the DOWN side.
     */
    final RangedWrapper      output;
	/**
	 * Slots 0-6, exposed on all four horizontal sides, so it also reaches sapling slot 6.
	 */
	final RangedWrapper      bonemealInput;
	
	/**
	 * Held only in memory and never written by m_183515_; it is null until the first sapling is
	 * placed.
	 */
	Item lastSaplingPlaced;
	
    public TileTreeChopper(BlockPos pos, BlockState state) {
        super(ModTiles.tree_chopper.get(), pos, state);
        // Must run before GetInventory is read, because the handler is null until it is created
        // here; the wrappers below capture this handler.
        this.SetInventorySize(ModContainers.InvSizeTreeChopper);
        this.output = new RangedWrapper(((IItemHandlerModifiable)this.GetInventory()), 9, 21);
        this.bonemealInput = new RangedWrapper(((IItemHandlerModifiable)this.GetInventory()), 0, 7);
    }

	public static <T extends BlockEntity> void tick(Level level, BlockPos blockPos, BlockState state, T blockEntity) {
    	var te = (TileTreeChopper) blockEntity;
    	if(level.f_46443_)
    		return;
    	
    	te.timer++;
    	int delay = 2;
    	// Example: the timer goes from 0 to 1 and nothing happens; on the next call it goes from 1
    	// to 2, passes the test, drops back to 0 and Perform runs.
    	if(te.timer % delay == 0) {
    		te.timer -= delay;
    		Perform(level, blockPos, state, te);
    	}
    }
    
    static void Perform(Level level, BlockPos blockPos, BlockState state, TileTreeChopper te) {
		boolean enabled = state.m_61143_(BlockStateProperties.f_61431_);
		if(!enabled)
			return;
		
		// Placing comes first so that a sapling placed in this cycle can be grown in the same
		// cycle; breaking does nothing until the working position holds a tree block.
		TryPlaceSapling(level, blockPos, te);
	    TryBonemeal(level, blockPos, te);
	    BreakFurthestTreeBlock(level, blockPos);
    }
 	
    static void TryPlaceSapling(Level level, BlockPos blockPos, TileTreeChopper te) {
    	
		if(IsOriginEmpty(level, blockPos, te)) {
			
			var item = TakeValidSapling(level, blockPos, te);
			if(item == null)
				return;
			
            // The item that was just removed is turned into its block and placed at the working
            // position.
            var block = Block.m_49814_(item);
            API.Set(level, blockPos.m_6630_(2), block);
            te.lastSaplingPlaced = item;
		}
	}
    
    static void TryBonemeal(Level level, BlockPos blockPos, TileTreeChopper te) {
    	
		var blockState = API.State(level, blockPos.m_6630_(2));
		var block = blockState.m_60734_();
		if (block instanceof BonemealableBlock bonemealable) {
			// Both checks must pass before anything is taken, so no item is spent on a block that
			// cannot grow.
			if (bonemealable.m_7370_(level, blockPos.m_6630_(2), blockState, false)) {
				if (bonemealable.m_214167_(level, RandomSource.m_216327_(), blockPos.m_6630_(2), blockState)) {
					
					var opt = TakeBonemeal(level, blockPos, te);
					if(opt.m_41619_())
						return;
					
					// The removed stack is thrown away; taking it is the cost of growing the
					// block.
					bonemealable.m_214148_((ServerLevel)level, RandomSource.m_216327_(), blockPos.m_6630_(2), blockState);
			    }
			}
		}
	}

	static boolean IsOriginEmpty(Level level, BlockPos blockPos, TileTreeChopper te) {
		return API.State(level, blockPos.m_6630_(2)).m_60734_() == Blocks.f_50016_;
	}
	
	static Item TakeValidSapling(Level level, BlockPos blockPos, TileTreeChopper te) {
		// Returns null when no slot in the range holds a matching item, and the caller stops
		// there.
		return API.RemoveSingleItem(te.GetInventory(), 6, 8, (item) -> {
			if(item.m_41619_())
				return false;
			
			var block = Block.m_49814_(item.m_41720_());
			if(!(block instanceof BonemealableBlock))
				return false;
			
			// Bush blocks must also pass m_7898_ for their default state at the working position;
			// any other bonemealable block is accepted without that check.
			if(block instanceof BushBlock bush)
				return bush.m_7898_(block.m_49966_(), level, blockPos.m_6630_(2));
			else
				return true;
		});
    }
   
	static ItemStack TakeBonemeal(Level level, BlockPos blockPos, TileTreeChopper te) {
		var taken = API.RemoveSingleItem(te.GetInventory(), 0, 5, (item) -> {
			if(item.m_41619_())
				return false;
			
			return (item.m_41720_() == Items.f_42499_);
		});
		// The caller tests emptiness with m_41619_, so when nothing was taken an empty stack is
		// returned instead of null.
		if(taken != null)
			return new ItemStack(taken, 1);
		else
			return ItemStack.f_41583_;
	}
	
	static boolean IsPartOfTree(Level world, BlockPos pos) {
		var blockState = API.State(world, pos);
		// True for a RotatedPillarBlock of material f_76320_, or for any block of material
		// f_76274_.
		return ((blockState.m_60734_() instanceof RotatedPillarBlock) && (blockState.m_60767_() == Material.f_76320_)) || (blockState.m_60767_() == Material.f_76274_);
	}
	
	static void BreakFurthestTreeBlock(Level world, BlockPos pos) {
		
		if(!IsPartOfTree(world, pos.m_6630_(2)))
			return;
		
		// The block entity is read back from the world at pos, and the cast assumes it is this
		// machine.
		var te = (TileTreeChopper)world.m_7702_(pos);
		IItemHandler inventory = te.GetInventory();
		
		var list = GetTree(world, pos.m_6630_(2));
		// Runs once, so each Perform removes at most one tree block.
		for(int i = 0; i < 1; i++) {
			
			if(list.size() <= 0)
				break;
			
			// The last entry is the last one the search added, so blocks nearest the working
			// position are removed last.
			BlockPos treeBlock = list.remove(list.size() - 1);
			var material = API.State(world, treeBlock).m_60767_();
			// The tool depends on the block's material and only affects the drops that
			// API.GetBlockDrops calculates.
			Item tool = (material == Material.f_76274_) ? Items.f_42392_ : Items.f_42391_;
			
			var drops = API.GetBlockDrops(world, treeBlock, tool.m_7968_());
			// The block is broken only if it has no drops or each stack fits whole in slots 9-20.
			// Otherwise it stays put, so items are not dropped on the ground.
			boolean allFit = (drops.size() == 0) || drops.stream().allMatch((loot) -> API.GetSpaceForItemStack(inventory, loot, 9, 20) >= loot.m_41613_());
			if(allFit) {
				
				drops.forEach((loot) -> {
					
					API.AddItem(inventory, loot, 9, 20);
				});
				
 		        //Chance to return a sapling to the sapling slots
				if(tool == Items.f_42392_ && te.lastSaplingPlaced != null && RandomSource.m_216327_().m_188501_() < 0.05) {
			        
					ItemStack sap = new ItemStack(te.lastSaplingPlaced);
					API.AddItem(inventory, sap, 6, 8);
				}
				
				// Reached only after every drop has been stored.
				world.m_7740_(treeBlock, false, null, 512);  
			}
		}
	}
	
	static Vector<BlockPos> GetTree(Level world, BlockPos pos) {
		int maxBlockCount = 1000;
		int blockCount = 0;
		
		var blocks = new Vector<BlockPos>();
		blocks.add(pos);

		// Each block is expanded once, in the order found; blockCount caps the iterations
		int currentIndex = 0;
		// The post-increment lets blockCount run from 0 to 999, so at most 1000 blocks are
		// expanded; the list can still grow past 1000 because the last expansions add neighbours.
		while(currentIndex < blocks.size() && blockCount++ < maxBlockCount) {
			
			var currentBlock = blocks.get(currentIndex);
			var neighbours = GetTreeNeighbourPositions(currentBlock);
			
			for(int j = 0; j < neighbours.size(); j++) {
				
				var neigh = neighbours.get(j);
				// The contains check scans the whole vector, so each search grows roughly with the
				// square of the tree size.
				if(IsPartOfTree(world, neigh) && !blocks.contains(neigh)) {
					
					blocks.add(neigh);
				}
			}
			currentIndex++;
		}
		
		return blocks;
	}
	
	/**
	 * Returns 18 positions, 3 × 2 × 3, including pos itself; j only takes 0 and 1, so m_6630_ is
	 * never given a negative offset.
	 */
	public static Vector<BlockPos> GetTreeNeighbourPositions(BlockPos pos) {
		
		Vector<BlockPos> list = new Vector<BlockPos>();
		
		for(int i = -1; i <= 1; i++) 
			for(int j = 0; j <= 1; j++)
				for(int k = -1; k <= 1; k++) 
					list.add(pos.m_6630_(j).m_122025_(i).m_122020_(k));
		
		return list;
	}
    
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // A null side and UP give the whole inventory.
            if (side == null)
                return this.inventoryHandlerLazyOptional.cast();
            switch(side) {
            // The wrapper handlers get a new LazyOptional on each call, while the full inventory
            // shares one.
            case WEST: return LazyOptional.of(() -> this.bonemealInput).cast();
			case EAST: return LazyOptional.of(() -> this.bonemealInput).cast();
            case DOWN: return LazyOptional.of(() -> this.output).cast();
            case UP: return this.inventoryHandlerLazyOptional.cast();
            case NORTH: return LazyOptional.of(() -> this.bonemealInput).cast();
			case SOUTH: return LazyOptional.of(() -> this.bonemealInput).cast();
            }
        }
        // Reached only for other capabilities, since the switch returns for all six sides.
        return super.getCapability(cap, side);
    }
}
