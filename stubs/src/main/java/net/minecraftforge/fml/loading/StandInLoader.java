// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraftforge.fml.loading;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Does the host's part for a @Mod class: constructs it on a new mod bus, fires the registry events, then setup. */
public class StandInLoader {
    private static final Map<Class<?>, Object> LOADED = new HashMap<>();

    /** Loads the mod once per run; later calls give the same instance. */
    public static synchronized Object load(Class<?> modClass, Dist dist) {
        Object loaded = LOADED.get(modClass);
        if (loaded != null) return loaded;
        if (!modClass.isAnnotationPresent(Mod.class)) throw new IllegalArgumentException(modClass + " is not a @Mod class");
        FMLEnvironment.dist = dist;
        EventBus modBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        try {
            loaded = modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + modClass, e);
        }
        // RegisterEvent is posted only for these six registries, so entries meant for any other
        // registry are never made here, unlike Forge, which fires it for every registry.
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITIES,
                ForgeRegistries.CONTAINERS, ForgeRegistries.ENTITIES, ForgeRegistries.FLUIDS))
            modBus.post(new RegisterEvent(registry));
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
        LOADED.put(modClass, loaded);
        return loaded;
    }

    /** The start: loads the named mod as the client does and prints what it registered. */
    public static void main(String[] args) throws ClassNotFoundException {
        Class<?> modClass = Class.forName(args[0]);
        load(modClass, Dist.CLIENT);
        String modid = modClass.getAnnotation(Mod.class).value();
        System.out.println("Loaded mod " + modid);
        print("Blocks", ForgeRegistries.BLOCKS, modid);
        print("Items", ForgeRegistries.ITEMS, modid);
        print("Block entity types", ForgeRegistries.BLOCK_ENTITIES, modid);
        print("Menu types", ForgeRegistries.CONTAINERS, modid);
        for (CreativeModeTab tab : CreativeModeTab.TABS) {
            NonNullList<ItemStack> items = NonNullList.m_122779_();
            tab.m_6151_(items);
            System.out.println("Creative tab " + tab.getLabel() + ": icon " + tab.m_6976_() + ", " + items.size() + " items");
            items.forEach(i -> System.out.println("  " + i));
        }
    }

    private static void print(String title, IForgeRegistry<?> registry, String modid) {
        List<String> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(modid)).map(Object::toString).toList();
        System.out.println(title + " (" + ids.size() + "):");
        ids.forEach(id -> System.out.println("  " + id));
    }
}
