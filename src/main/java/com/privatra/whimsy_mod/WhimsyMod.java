/*
 * Entry point of the mod. The constructor ties the deferred registers for tiles, blocks, items and
 * containers to the mod event bus and subscribes StartUpCommon there, adding ClientSetupOnly only
 * on the client. It then puts EventHandler and WorldTickHandler on the Forge game bus. The
 * creative tab WhimsyGroup reads ModBlocks for its icon and ModItems for its contents.
 */
package com.privatra.whimsy_mod;

import com.privatra.whimsy_mod.client.ClientSetupOnly;
import com.privatra.whimsy_mod.handlers.EventHandler;
import com.privatra.whimsy_mod.handlers.WorldTickHandler;
import com.privatra.whimsy_mod.init.ModBlocks;
import com.privatra.whimsy_mod.init.ModContainers;
import com.privatra.whimsy_mod.init.ModItems;
import com.privatra.whimsy_mod.init.ModTiles;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("whimsy_mod")
public class WhimsyMod
{
    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MOD_ID = "whimsy_mod";
    public static final CreativeModeTab TAB = new WhimsyGroup("whimsy_tab");

    /**
     * Assigned once in the constructor; registerClientOnlyEvents reads it, so the assignment must
     * come before that call.
     */
    public static IEventBus MOD_EVENT_BUS;

    public static class WhimsyGroup extends CreativeModeTab
    {
        public WhimsyGroup(String name) {
            super(name);
        }

        @Override
        public ItemStack m_6976_() {
            return ModBlocks.mob_killer_block.get().m_5456_().m_7968_();
        }

        @Override
        public void m_6151_(NonNullList<ItemStack> items) {
            // Adds one stack per entry of the ITEMS deferred register, in the register's entry
            // order, so every item registered there appears in the tab.
            ModItems.ITEMS.getEntries().forEach(x -> {
                var item = x.get();
                items.add(item.m_7968_());
            });
        }
    }

    public WhimsyMod()
    {
        MOD_EVENT_BUS = FMLJavaModLoadingContext.get().getModEventBus();

        MOD_EVENT_BUS.register(StartUpCommon.class);
        // runWhenOn invokes the supplied method only on the CLIENT dist, so ClientSetupOnly is
        // subscribed only in client runs.
        DistExecutor.runWhenOn(Dist.CLIENT, () -> WhimsyMod::registerClientOnlyEvents);
        ModTiles.TILES.register(MOD_EVENT_BUS);

        ModBlocks.BLOCKS.register(MOD_EVENT_BUS);
        ModItems.ITEMS.register(MOD_EVENT_BUS);
        ModContainers.CONTAINERS.register(MOD_EVENT_BUS);

        // Registering classes rather than instances subscribes their static @SubscribeEvent
        // methods, here on the Forge game bus rather than the mod bus.
        MinecraftForge.EVENT_BUS.register(EventHandler.class);
        MinecraftForge.EVENT_BUS.register(WorldTickHandler.class);
    }

    public static void registerClientOnlyEvents()
    {
        MOD_EVENT_BUS.register(ClientSetupOnly.class);
    }
}
