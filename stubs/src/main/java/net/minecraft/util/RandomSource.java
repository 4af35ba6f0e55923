// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() { return new Source(new Random()); }

    double m_188500_();
    float m_188501_();
    int m_188503_(int bound);

    /** Triangle distribution around mean. */
    default double m_216328_(double mean, double spread) { return mean + spread * (m_188500_() - m_188500_()); }

    record Source(Random random) implements RandomSource {
        public double m_188500_() { return random.nextDouble(); }
        public float m_188501_() { return random.nextFloat(); }
        public int m_188503_(int bound) { return random.nextInt(bound); }
    }
}
