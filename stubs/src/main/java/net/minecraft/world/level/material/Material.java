// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.material;

/**
 * Only a solid flag is kept here, unlike the game's Material, which also carries liquid,
 * flammable, replaceable, push and colour data.
 */
public class Material {
    public static final Material AIR = new Material(false);
    public static final Material STONE = new Material(true);
    public static final Material DIRT = new Material(true);
    public static final Material CLAY = new Material(true);
    public static final Material METAL = new Material(true);
    public static final Material WATER = new Material(false);
    public static final Material PLANT = new Material(false);
    public static final Material f_76320_ = new Material(true);
    public static final Material f_76274_ = new Material(true);

    private final boolean solid;

    public Material(boolean solid) { this.solid = solid; }

    public boolean m_76333_() { return solid; }
}
