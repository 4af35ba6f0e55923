/*
 * Item that, when used on a block face, collects a flat patch of blocks on that face and shifts
 * the whole patch one block along the face's axis. GetSurface must run first on each use: it fills
 * the surface field with pushable blocks and the behind field with the non-air blocks directly
 * behind them. When sneaking, the patch moves outward and the Filler block is placed in the spaces
 * it leaves. Otherwise the blocks behind are broken, with their drops spawned at the player, and
 * the patch moves inward into the cleared spaces.
 */
package com.privatra.whimsy_mod.items;

import com.privatra.whimsy_mod.util.API;

import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Clearable;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ItemPushWand extends Item 
{
    public ItemPushWand(Properties properties)
    {
        super(properties);
    }

    /**
     * Shared by the steps of one use and replaced by every GetSurface call; the push, clear and
     * fill steps only read it.
     */
    Vector<Vec3i> surface = new Vector<Vec3i>();
    Vector<Vec3i> behind = new Vector<Vec3i>();
    int MaxCycle() { return 130;}
    int MaxBlockCount() { return 100;}

    @Override
    public InteractionResult m_6225_(UseOnContext context)
    {
        if (context.m_43725_().f_46443_) return InteractionResult.SUCCESS;

        Player player = context.m_43723_();
        Direction facing = context.m_43719_();
        // Points into the clicked block, the opposite of the face normal.
        Direction look = facing.m_122424_();
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();

        GetSurface(level, pos, facing);

        if (player.m_6144_())
        {
            PushSurface(level, facing);    
            FillBehind(level, facing);
        }
        else
        {
            ClearBehind(level, player);
            PushSurface(level, look);
        }
        return InteractionResult.SUCCESS;
    }

    void GetSurface(Level world, BlockPos pos, Direction facing)
    {
        surface = new Vector<Vec3i>();
        behind = new Vector<Vec3i>();
        Direction.Axis[] otherAxes = API.GetOtherAxes(facing.m_122434_());
        // Positive unit steps along the two axes GetOtherAxes returns for the face axis, used to
        // move within the plane of the face.
        Vec3i perpA = Direction.m_122390_(Direction.AxisDirection.POSITIVE, otherAxes[0]).m_122436_();
        Vec3i perpB = Direction.m_122390_(Direction.AxisDirection.POSITIVE, otherAxes[1]).m_122436_();

        // Initial block.
        int blockCount = 0;
        {
            if (IsPushableBlock(world, pos, facing))
            {
                surface.add(pos);
            }
        }

        // The bound reads size() again on every pass, so spots appended during the loop are
        // expanded too, giving a breadth-first flood.
        for (int k = 0; k < surface.size(); ++k) {
            BlockPos current = new BlockPos(surface.get(k));
            for (int i = -1; i <= 1; ++i) {
                Vec3i dirA = API.Multi(perpA, i);
                for (int j = -1; j <= 1; ++j) {
                    // |i+j| == 1 keeps only (±1,0) and (0,±1), the four edge neighbours; (1,1),
                    // (1,-1) and (0,0) are skipped.
                    if (Math.abs(i + j) != 1) continue;

                    Vec3i dirB = API.Multi(perpB, j);
                    BlockPos spot = current
                        .m_121955_(dirA)
                        .m_121955_(dirB);
                    if (surface.contains(spot)) continue;
                    // Uses continue rather than break, so once the cap is reached every remaining
                    // neighbour is skipped.
                    if (blockCount >= MaxBlockCount()) continue;
                    if (!IsPushableBlock(world, spot, facing)) continue; 
                    ++blockCount;
                    surface.add(spot);
                }
            }
        }
    }

    void ClearBehind(Level world, Player player)
    {
        for (int i = 0; i < behind.size(); ++i) {
            BlockPos pos = new BlockPos(behind.get(i));
            var drops = API.GetBlockDrops(world, pos, ItemStack.f_41583_);
            for (int j = 0; j < drops.size(); ++j) {
                ItemEntity ent = new ItemEntity(world, player.m_20185_(), player.m_20186_(), player.m_20189_(), drops.get(j));
                world.m_7967_(ent);
            }
            world.m_46961_(pos, false);
        }
    }

    Block Filler() {return Blocks.f_50493_;}

    void FillBehind(Level world, Direction facing)
    {
        Vec3i dir = facing.m_122436_();

        for (int i = 0; i < behind.size(); ++i) {
            // Behind plus the face normal is the surface block's original spot, which PushSurface
            // has already emptied.
            BlockPos pos = new BlockPos(behind.get(i)).m_121955_(dir);
            API.Set(world, pos, Filler());
        }
    }

    public void PushSurface(Level world, Direction facing)
    {
        Vec3i dir = facing.m_122436_();

        for (int i = 0; i < surface.size(); ++i) {
            BlockPos pos = new BlockPos(surface.get(i));
            // Block entity data is captured before the block is removed, because the entity is
            // gone after m_46961_.
            BlockEntity blockEntity = world.m_7702_(pos);
            BlockState state = API.State(world, pos);
            CompoundTag nbt = new CompoundTag();
            if (blockEntity != null)
            {
                nbt = blockEntity.serializeNBT();
                // Emptied so that its contents move only through the saved data.
                if (blockEntity instanceof Clearable) {
                    ((Clearable)blockEntity).m_6211_();
                }
            }
            BlockPos newPos = pos.m_121955_(dir);
            world.m_46961_(pos, false);
            API.Set(world, newPos, state);
            if (blockEntity != null) {
                // The new block entity at newPos is read back in so that the moved block keeps its
                // data.
                world.m_7702_(newPos).deserializeNBT(nbt);
            }
        }
    }

    boolean IsPushableBlock(Level world, BlockPos pos, Direction facing)
    {
        Vec3i back = facing.m_122424_().m_122436_();
        Vec3i fwd = facing.m_122436_();
        BlockPos test = pos.m_121955_(fwd);
        // The block must be solid, with air on the side it will be pushed into, which is also why
        // moving one patch block never blocks another.
        boolean isEmptyAhead = !API.IsAir(world, pos) && API.IsAir(world, test);
        if (!isEmptyAhead) return false;
        var s = API.State(world, pos);
        if (s.m_60800_(world, pos) < 0) return false;

        BlockPos spot = pos.m_121955_(back);
        // A negative m_60800_ on the block behind rejects the whole spot, so nothing is cleared or
        // filled there.
        if (world.m_8055_(spot).m_60800_(world, spot) < 0) return false;
        // This side effect runs only once every check has passed, so behind holds entries for
        // accepted blocks only.
        if (!API.IsAir(world, spot)) behind.add(spot);

        return true;
    }
}
