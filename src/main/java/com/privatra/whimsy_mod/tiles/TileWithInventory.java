/*
 * Adds a Forge item handler to TileWithData: SetInventorySize builds an ItemStackHandler that
 * calls m_6596_ whenever a slot changes, getCapability exposes it on every side, and the save and
 * load overrides store it under the "inventory" key. Subclasses must call SetInventorySize in
 * their constructor, since the handler is null until then and saving, loading and the capability
 * all use it.
 */
package com.privatra.whimsy_mod.tiles;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileWithInventory extends TileWithData
{
    /**
     * Only recorded here; no handler exists until SetInventorySize runs.
     */
    private int INV_SIZE = 9;
    
    /**
     * The supplier reads the field when it is resolved, so it returns whichever handler
     * SetInventorySize created last.
     */
    LazyOptional<IItemHandler> inventoryHandlerLazyOptional = LazyOptional.of(() -> this.inventory);
    private IItemHandler inventory;

	public TileWithInventory(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) {
		super(typeIn, pos, state);
	}
	
    public void SetInventorySize(int size) {
    	
    	INV_SIZE = size;
    	// Calling this again replaces the handler and drops whatever the old one held.
    	inventory = new ItemStackHandler(INV_SIZE) {
        	@Override
        	protected void onContentsChanged(int slot) {
            	super.onContentsChanged(slot);
            	TileWithInventory.this.m_6596_();
        	}
    	};
    }
    
    public int GetInventorySize() {
    	return INV_SIZE;
    }
    
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
        	return this.inventoryHandlerLazyOptional.cast();
        }
        return super.getCapability(cap, side);
    }
    
    @Override
    public void invalidateCaps()
    {
        super.invalidateCaps();
        // Invalidates the shared optional so holders stop using this handler once the block entity
        // goes away.
        this.inventoryHandlerLazyOptional.invalidate();
    }
    
    public IItemHandler GetInventory() {
    	return inventory;
    }
    
    
	@Override
	protected void m_183515_(CompoundTag compound)
	{
		super.m_183515_(compound);
		
		// The cast requires the handler created in SetInventorySize.
		compound.m_128365_("inventory", ((ItemStackHandler)this.inventory).serializeNBT());
	}
	
	@Override
	public void m_142466_(CompoundTag compound)
	{
		super.m_142466_(compound);
		
		((ItemStackHandler)this.inventory).deserializeNBT(compound.m_128469_("inventory"));
	}
}
