// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FurnaceBlockEntity extends BlockEntity {
    public int cookingProgress;

    public FurnaceBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.f_58917_, pos, state); }

    /** The ticker: cooking goes on by one each call. */
    public static void serverTick(Level level, BlockPos pos, BlockState state, FurnaceBlockEntity furnace) {
        // Cooking goes on every tick here, unlike Minecraft, where it advances only while lit with
        // a smeltable input.
        furnace.cookingProgress++;
    }

    @Override protected void m_183515_(CompoundTag tag) { tag.m_128405_("CookTime", cookingProgress); }

    @Override public void m_142466_(CompoundTag tag) { cookingProgress = tag.m_128451_("CookTime"); }
}
