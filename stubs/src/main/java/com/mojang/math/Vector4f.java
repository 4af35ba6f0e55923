// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package com.mojang.math;

public class Vector4f {
    private final float x, y, z, w;

    public Vector4f(Vector3f v) { this(v.m_122239_(), v.m_122260_(), v.m_122269_(), 1.0F); }
    public Vector4f(float x, float y, float z, float w) { this.x = x; this.y = y; this.z = z; this.w = w; }

    public float m_123601_() { return x; }
    public float m_123615_() { return y; }
    public float m_123616_() { return z; }
    public float m_123617_() { return w; }
}
