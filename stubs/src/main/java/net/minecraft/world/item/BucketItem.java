// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
    private final Fluid fluid;

    public BucketItem(Fluid fluid, Properties properties) { super(properties); this.fluid = fluid; }

    public Fluid getFluid() { return fluid; }

    /** What is left in the hand after emptying: the empty bucket, or the same stack in creative. */
    public static ItemStack m_40699_(ItemStack stack, Player player) {
        return player.m_7500_() ? stack : new ItemStack(Items.BUCKET);
    }
}
