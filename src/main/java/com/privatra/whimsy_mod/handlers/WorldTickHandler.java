package com.privatra.whimsy_mod.handlers;

import com.privatra.whimsy_mod.tiles.TileMobKiller;
import com.privatra.whimsy_mod.util.SkyHighTarget;
import com.mojang.math.Vector3d;

import java.util.Random;
import java.util.Vector;

import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class WorldTickHandler
{

    public static Vector<SkyHighTarget> skyHighTargets = new Vector<>();

    @SubscribeEvent
    public static void OnWorldTick(TickEvent.WorldTickEvent event)
    {
        // Targets advance once per server tick: at the end of the overworld's tick.
        if (event.phase != TickEvent.Phase.END || event.world.f_46443_ || event.world != event.world.m_7654_().m_129783_()) return;
        // the only type of target right now is SkyHighTarget
        for (int i = skyHighTargets.size() - 1; i >= 0; i-- ) {
            SkyHighTarget target = skyHighTargets.get(i);
            // A target is dropped once Check() returns true.
            if (target.Check()) {
                skyHighTargets.remove(i);
            }
        }
    }

    // called from a tile, so server side TM
    public static void AddSkyTarget(Mob mob, TileMobKiller killer) {
        // doesn't make sense to overwrite existing tag
        if (mob.m_19880_().contains("sm_st")) return;

        // The tag marks the mob so a second call never queues it twice.
        mob.m_20049_("sm_st");
        Random rand = new Random();
        // Horizontal drift is ±0.05 on x and z (nextInt(2) gives 0 or 1, minus 0.5, times 0.1);
        // vertical is 1.
        skyHighTargets.add(new SkyHighTarget(mob, new Vector3d(
                (rand.nextInt(2) - 0.5F) * 0.1F,
                1F,
                (rand.nextInt(2) - 0.5F) * 0.1F
            ), killer.m_58899_()));
    }

    @SubscribeEvent
    public static void OnServerTick(TickEvent.ServerTickEvent e)
    {
    }

}
