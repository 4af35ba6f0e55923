// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;

import java.util.function.Supplier;

public class Fluid {
    private final Supplier<Item> bucket;

    public Fluid(Supplier<Item> bucket) { this.bucket = bucket; }

    public Item m_6859_() { return bucket.get(); }
}
