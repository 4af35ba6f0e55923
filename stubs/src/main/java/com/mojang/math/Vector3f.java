// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package com.mojang.math;

public class Vector3f {
    private float x, y, z;

    public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }

    public float m_122239_() { return x; }
    public float m_122260_() { return y; }
    public float m_122269_() { return z; }

    public Vector3f m_122281_() { return new Vector3f(x, y, z); }

    public void m_122261_(float f) { x *= f; y *= f; z *= f; }

    public void m_122267_(Vector3f o) { x -= o.x; y -= o.y; z -= o.z; }

    public void m_122279_(Vector3f o) {
        float cx = y * o.z - z * o.y, cy = z * o.x - x * o.z, cz = x * o.y - y * o.x;
        x = cx; y = cy; z = cz;
    }

    public boolean m_122278_() {
        float len2 = x * x + y * y + z * z;
        if (len2 < 1.0E-5F) return false;
        float inv = (float) (1 / Math.sqrt(len2));
        x *= inv; y *= inv; z *= inv;
        return true;
    }

    @Override public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
