// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.ticks.TickPriority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Block states by position (missing = air), block entities, entities and scheduled ticks. */
public class Level implements LevelReader {
    public static final int MAX_BUILD_HEIGHT = 320;

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final Map<BlockPos, BlockEntityTicker<BlockEntity>> tickers = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    /** Crack overlay stage by breaker id. */
    public final Map<Integer, BlockProgress> destroyProgress = new HashMap<>();
    protected long gameTime;
    private long tickCounter;

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }

    public MinecraftServer m_7654_() { return null; }

    public long m_46467_() { return gameTime; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** Flag 1 tells the six neighbours; flag 2 alone sends the change without neighbour updates. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity be = blockEntities.get(pos);
            if (be != null) be.m_155250_(state);
            else if ((be = entityBlock.m_142194_(pos, state)) != null) setBlockEntity(be);
        }
        if (!f_46443_) state.m_60734_().m_6807_(state, this, pos, old, false);
        // Neighbours get neighborChanged only; no shape updates reach them, unlike Minecraft,
        // whose setBlock also calls updateShape on each neighbour unless flag 16 is set.
        if ((flags & 1) != 0) {
            for (Direction d : Direction.values()) {
                BlockPos n = pos.m_121945_(d);
                BlockState ns = m_8055_(n);
                ns.m_60734_().m_6861_(ns, this, n, state.m_60734_(), pos, false);
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public void setBlockEntity(BlockEntity be) {
        BlockPos pos = be.m_58899_();
        be.m_142339_(this);
        blockEntities.put(pos, be);
        BlockState state = m_8055_(pos);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntityTicker<?> ticker = entityBlock.m_142354_(this, state, be.m_58903_());
            if (ticker != null) tickers.put(pos, (BlockEntityTicker<BlockEntity>) ticker);
        }
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        tickers.remove(pos);
        if (be != null) be.m_7651_();
    }

    public boolean m_46961_(BlockPos pos, boolean drop) { return m_7740_(pos, drop, null, 512); }

    /** Sets air; with drop, the block's loot falls as item entities. */
    public boolean m_7740_(BlockPos pos, boolean drop, Entity breaker, int recursionLeft) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        // Items appear at the exact centre, where Minecraft scatters each drop a little at random.
        if (drop && this instanceof ServerLevel level) {
            level.m_7654_().m_129898_().m_79217_(state.m_60734_().m_60589_()).m_230922_(null)
                    .forEach(stack -> m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack)));
        }
        // Sets air even where the block held fluid and plays no break effect, while Minecraft
        // leaves the fluid and plays the break event.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /**
     * Empty body, so nothing is told; Minecraft's updateNeighborsAt calls neighborChanged on all
     * six neighbours.
     */
    public void m_46717_(BlockPos pos, Block block) { }

    /** True when a block beside pos gives power (the redstone block). */
    public boolean m_46753_(BlockPos pos) {
        // Only a redstone block counts, where Minecraft takes a signal from any powered source.
        for (Direction d : Direction.values()) if (m_8055_(pos.m_121945_(d)).m_60713_(Blocks.REDSTONE_BLOCK)) return true;
        return false;
    }

    /** Nothing but air at pos and above. */
    public boolean m_45527_(BlockPos pos) {
        // Any block above blocks the sky here, where Minecraft goes by sky light, so glass does
        // not.
        for (int y = pos.m_123342_(); y < MAX_BUILD_HEIGHT; y++) if (!m_8055_(pos.m_175288_(y)).m_60795_()) return false;
        return true;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().intersects(box)) found.add(type.cast(e));
        return found;
    }

    public List<Entity> getEntities() { return entities; }

    public boolean m_7967_(Entity entity) { entities.add(entity); return true; }

    /** A scheduled tick is taken once per position and block until it has run. */
    public void m_186464_(BlockPos pos, Block block, int delay, TickPriority priority) {
        for (ScheduledTick t : scheduledTicks) if (t.pos.equals(pos) && t.block == block) return;
        scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay, priority, tickCounter++));
    }

    public Explosion m_46511_(Entity source, double x, double y, double z, float power, Explosion.BlockInteraction interaction) {
        // Only the request is returned; Minecraft's explode also runs the blast at once, hurting
        // entities.
        return new Explosion(source, x, y, z, power, interaction);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { }

    public void m_7605_(Entity entity, byte event) { }

    /** Stage -1 (or any negative) clears the overlay. */
    public void m_6801_(int breakerId, BlockPos pos, int stage) {
        if (stage < 0) destroyProgress.remove(breakerId); else destroyProgress.put(breakerId, new BlockProgress(pos, stage));
    }

    public record BlockProgress(BlockPos pos, int stage) { }

    protected record ScheduledTick(BlockPos pos, Block block, long time, TickPriority priority, long order) { }
}
