/*
 * Block backed by a TileFluidReservoir that moves 1000 units of fluid between the tile and a held
 * bucket on each use. A bucket whose fluid is null or Fluids.f_76191_ asks the tile for 1000 and
 * is swapped for the matching filled bucket. Any other bucket offers its fluid to AddFluid and, on
 * success, is swapped via BucketItem.m_40699_. No menu is provided and the tooltip adds nothing.
 */
package com.privatra.whimsy_mod.blocks;

import com.privatra.whimsy_mod.tiles.TileFluidReservoir;
import com.privatra.whimsy_mod.tiles.TileWithInventory;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fluids.FluidStack;

public class BlockFluidReservoir extends BlockWithEntity {
    public BlockFluidReservoir(Properties properties) {
        super(properties);
        SetupTile((p,s) -> new TileFluidReservoir(p, s), TileFluidReservoir::tick, "fluid_reservoir");
    }

    @Override
    public void GetInfo(Vector<MutableComponent> list) {

    }

    @Override
    MenuProvider GetContainerForHook(TileWithInventory blockEntity) {
        return null;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // All changes happen only where level.f_46443_ is false; on the other side this just
        // returns SUCCESS.
        if (level.f_46443_)
            return InteractionResult.SUCCESS;

        var stack = player.m_21120_(hand);
        if (stack.m_41720_() instanceof BucketItem b) {
            var fluid = b.getFluid();
            var entity = level.m_7702_(pos);
            // Built for every bucket, including empty ones, but used only on the AddFluid path.
            FluidStack fluidStack = new FluidStack(fluid, 1000);
            if (entity instanceof TileFluidReservoir t) {
                if (fluid == null || fluid.equals(Fluids.f_76191_)) {
                    FluidStack taken = t.TakeFluid(1000);
                    // The filled bucket replaces the held stack only if fluid was actually taken; from
                    // a stack of buckets one is used and the filled one goes to the inventory.
                    if (!taken.isEmpty()) {
                        ItemStack filled = taken.getFluid().m_6859_().m_7968_();
                        if (stack.m_41613_() > 1) {
                            stack.m_41774_(1);
                            // If the inventory call returns false, the filled bucket goes to
                            // player.m_36176_ instead.
                            if (!player.m_150109_().m_36054_(filled)) player.m_36176_(filled, false);
                        } else player.m_21008_(hand, filled);
                    }
                } else {
                    boolean added = t.AddFluid(fluidStack);
                    // When AddFluid returns false, the held bucket is left unchanged.
                    if (added) {
                        player.m_21008_(hand, BucketItem.m_40699_(stack, player));
                    }
                }
            }
        }

        // SUCCESS is returned for every held item, bucket or not, and whether or not any fluid
        // moved.
        return InteractionResult.SUCCESS;
    }
}
