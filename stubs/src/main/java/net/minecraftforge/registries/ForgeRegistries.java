// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ForgeRegistries {
    /**
     * These start empty and hold only what is registered through them, without the vanilla entries
     * that Forge's registries hold.
     */
    public static final IForgeRegistry<Block> BLOCKS = new Simple<>("block");
    public static final IForgeRegistry<Item> ITEMS = new Simple<>("item");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES = new Simple<>("block_entity_type");
    public static final IForgeRegistry<MenuType<?>> CONTAINERS = new Simple<>("menu");
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new Simple<>("entity_type");
    public static final IForgeRegistry<Fluid> FLUIDS = new Simple<>("fluid");

    /** Ids to entries and back, in registration order. */
    private static final class Simple<V> implements IForgeRegistry<V> {
        private final ResourceKey<Registry<V>> key;
        private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
        private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

        Simple(String name) { key = new ResourceKey<>(new ResourceLocation("minecraft", name)); }

        public ResourceKey<Registry<V>> getRegistryKey() { return key; }

        public void register(ResourceLocation id, V value) {
            if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
            byId.put(id, value);
            byValue.put(value, id);
        }

        /**
         * Unknown values and ids give null here, while Forge's registries give their default key
         * or entry where they have one, such as the block and fluid registries.
         */
        public ResourceLocation getKey(V value) { return byValue.get(value); }
        public V getValue(ResourceLocation id) { return byId.get(id); }
        public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
        public Set<ResourceLocation> getKeys() { return byId.keySet(); }
        public Collection<V> getValues() { return byId.values(); }
    }
}
