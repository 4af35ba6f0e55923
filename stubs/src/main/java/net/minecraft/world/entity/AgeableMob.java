// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/** Young while its age is below zero; it grows up as age counts to zero. */
public class AgeableMob extends Mob {
    private int age;

    public AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    public int m_146764_() { return age; }
    public void m_146762_(int age) { this.age = age; }
    @Override public boolean m_6162_() { return age < 0; }

    /** A young mob grows by the given seconds (20 ticks each), never past grown up. */
    public void m_146758_(int seconds) {
        if (age < 0) age = Math.min(0, age + seconds * 20);
    }
}
