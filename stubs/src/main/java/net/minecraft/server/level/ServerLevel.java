// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final long seed;
    public int clearWeatherTime, rainTime;
    public boolean raining, thundering;

    public ServerLevel(MinecraftServer server, long seed) {
        super(false);
        this.server = server;
        this.seed = seed;
    }

    @Override public MinecraftServer m_7654_() { return server; }

    public long m_7328_() { return seed; }

    public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) {
        this.clearWeatherTime = clearTime;
        this.rainTime = rainTime;
        this.raining = raining;
        this.thundering = thundering;
    }

    /** One game tick, between the world tick event's start and end: due scheduled ticks, block entity tickers, entities. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.START, this));
        gameTime++;
        // Only block ticks run before the tickers; the game's level tick also runs fluid ticks,
        // random ticks and weather, which this stub skips.
        List<ScheduledTick> due = scheduledTicks.stream().filter(t -> t.time() <= gameTime)
                .sorted(Comparator.comparingLong(ScheduledTick::time).thenComparing(ScheduledTick::priority).thenComparingLong(ScheduledTick::order)).toList();
        scheduledTicks.removeAll(due);
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos());
            if (state.m_60713_(t.block())) t.block().m_213897_(state, this, t.pos(), f_46441_);
        }
        // Block entities tick before entities here; the game ticks entities first.
        new ArrayList<>(tickers.entrySet()).forEach(e -> {
            BlockPos pos = e.getKey();
            BlockEntity be = blockEntities.get(pos);
            if (be != null && !be.m_58901_() && tickers.get(pos) == e.getValue()) e.getValue().m_155252_(this, pos, be.m_58900_(), be);
        });
        for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_()) e.tick();
        entities.removeIf(Entity::m_213877_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, this));
    }

    public void tick(int times) { for (int i = 0; i < times; i++) tick(); }
}
