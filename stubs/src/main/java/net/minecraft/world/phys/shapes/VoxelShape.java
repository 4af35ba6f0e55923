// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

/** A shape: one box, in block units. */
public class VoxelShape {
    public final AABB box;

    public VoxelShape(AABB box) { this.box = box; }
}
