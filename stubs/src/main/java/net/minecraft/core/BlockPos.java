// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super(x, y, z); }
    public BlockPos(Vec3i v) { super(v.m_123341_(), v.m_123342_(), v.m_123343_()); }

    /**
     * Always a new object, where the game returns the same position for a zero offset.
     */
    public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz); }
    public BlockPos m_121955_(Vec3i v) { return offset(v.m_123341_(), v.m_123342_(), v.m_123343_()); }
    public BlockPos m_121945_(Direction d) { return m_121955_(d.m_122436_()); }
    public BlockPos m_5484_(Direction d, int n) { return m_121955_(d.m_122436_().m_142393_(n)); }
    public BlockPos m_7494_() { return offset(0, 1, 0); }
    public BlockPos m_7495_() { return offset(0, -1, 0); }
    public BlockPos m_6630_(int n) { return offset(0, n, 0); }
    public BlockPos m_122013_(int n) { return offset(0, 0, -n); }
    public BlockPos m_122020_(int n) { return offset(0, 0, n); }
    public BlockPos m_122025_(int n) { return offset(-n, 0, 0); }
    public BlockPos m_175288_(int y) { return new BlockPos(m_123341_(), y, m_123343_()); }
}
