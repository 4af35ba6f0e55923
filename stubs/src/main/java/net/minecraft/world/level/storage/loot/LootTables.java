// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.List;

/** A block's loot is its own item; an entity's loot comes from its type. */
public class LootTables {
    public LootTable m_79217_(ResourceLocation id) {
        String path = id.m_135815_();
        // Loot here is derived from the registries, not loaded from loot table data.
        if (path.startsWith("blocks/")) {
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id.m_135827_(), path.substring(7)));
            Item item = block == null ? Items.AIR : block.m_5456_();
            return new LootTable(item == Items.AIR ? List.of() : List.of(new ItemStack(item)));
        }
        if (path.startsWith("entities/")) {
            EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(id.m_135827_(), path.substring(9)));
            return new LootTable(type == null ? List.of() : type.loot());
        }
        return new LootTable(List.of());
    }
}
