// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    /**
     * The game's empty fluid gives air as its bucket item, not an empty bucket as here.
     */
    public static final Fluid f_76191_ = register("empty", new Fluid(() -> Items.BUCKET));
    public static final Fluid f_76193_ = register("water", new Fluid(() -> Items.f_42447_));
    public static final Fluid f_76195_ = register("lava", new Fluid(() -> Items.LAVA_BUCKET));

    private static Fluid register(String id, Fluid fluid) {
        ForgeRegistries.FLUIDS.register(new ResourceLocation("minecraft", id), fluid);
        return fluid;
    }
}
