/*
 * Registers the mod's two tool items and holds the shared item property sets that ModBlocks also
 * uses for its block items.
 */
package com.privatra.whimsy_mod.init;

import com.privatra.whimsy_mod.WhimsyMod;
import com.privatra.whimsy_mod.items.ItemPhaser;
import com.privatra.whimsy_mod.items.ItemPushWand;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems
{
    //region Item Registration
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "whimsy_mod");

    public static final Item.Properties ItemProps = new Item.Properties().m_41491_(WhimsyMod.TAB);
    /**
     * Uses the same tab as ItemProps but limits stacks to one item; both tools use it.
     */
    public static final Item.Properties ItemPropsSingle = new Item.Properties().m_41491_(WhimsyMod.TAB).m_41487_(1);
    /**
     * Sets no creative tab.
     */
    public static final Item.Properties ItemPropsNone = new Item.Properties();

    // tools
    public static final RegistryObject<ItemPushWand> push_wand = ITEMS.register("push_wand",
            () -> new ItemPushWand(ItemPropsSingle));

    public static final RegistryObject<ItemPhaser> phaser = ITEMS.register("phaser",
            () -> new ItemPhaser(ItemPropsSingle));

    //endregion

}
