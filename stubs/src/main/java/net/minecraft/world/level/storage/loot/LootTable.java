// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.item.ItemStack;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
    private final List<ItemStack> drops;

    public LootTable(List<ItemStack> drops) { this.drops = drops; }

    public List<ItemStack> m_230922_(LootContext context) {
        List<ItemStack> rolled = new ArrayList<>();
        // Every roll gives the same fixed drops, unlike Minecraft's random pools.
        drops.forEach(d -> rolled.add(d.m_41777_()));
        return rolled;
    }
}
