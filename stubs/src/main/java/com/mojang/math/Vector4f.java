// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package com.mojang.math;

public class Vector4f {
    private final float x, y, z;

    public Vector4f(Vector3f v) { x = v.m_122239_(); y = v.m_122260_(); z = v.m_122269_(); }

    public float m_123601_() { return x; }
    public float m_123615_() { return y; }
    public float m_123616_() { return z; }
}
