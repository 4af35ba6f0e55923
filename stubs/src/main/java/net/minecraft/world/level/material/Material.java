// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.material;

public class Material {
    public static final Material AIR = new Material(0x000000, false);
    public static final Material STONE = new Material(0x707070, true);
    public static final Material DIRT = new Material(0x976D4D, true);
    public static final Material CLAY = new Material(0xA4A8B8, true);
    public static final Material METAL = new Material(0xA7A7A7, true);
    public static final Material WATER = new Material(0x4040FF, false);
    public static final Material PLANT = new Material(0x007C00, false);
    public static final Material f_76320_ = new Material(0x8F7748, true);
    public static final Material f_76274_ = new Material(0x007C00, true);

    private final MaterialColor color;
    private final boolean solid;

    public Material(int color, boolean solid) { this.color = new MaterialColor(color); this.solid = solid; }

    public MaterialColor m_76339_() { return color; }
    public boolean m_76333_() { return solid; }
}
