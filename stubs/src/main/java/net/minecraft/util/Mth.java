// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.util;

public class Mth {
    public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); }

    public static double m_144914_(double v, double fromMin, double fromMax, double toMin, double toMax) {
        double t = m_14008_((v - fromMin) / (fromMax - fromMin), 0, 1);
        return toMin + t * (toMax - toMin);
    }
}
