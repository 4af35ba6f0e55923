// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

import java.util.Set;

/** A tool: fast on the materials it suits. */
public class DiggerItem extends Item {
    private final float speed;
    private final Set<Material> suited;

    public DiggerItem(float speed, Material... suited) {
        super(new Properties().m_41487_(1));
        this.speed = speed;
        this.suited = Set.of(suited);
    }

    /**
     * Minecraft matches a block tag, not materials.
     */
    @Override public float m_8102_(ItemStack stack, BlockState state) { return suited.contains(state.m_60767_()) ? speed : 1.0F; }
}
