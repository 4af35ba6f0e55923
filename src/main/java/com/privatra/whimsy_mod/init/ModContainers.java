package com.privatra.whimsy_mod.init;

import com.privatra.whimsy_mod.containers.ContainerTreeChopper;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModContainers
{
    //region Container Registration
    public static final DeferredRegister<MenuType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "whimsy_mod");

    /**
     * The tree chopper's slot count: its menu, its block entity's inventory and the client-side
     * menu's handler all take this size.
     */
    public static final int InvSizeTreeChopper = 21;

    /**
     * Client factory: the client gets an empty handler of 21 slots and a dummy position.
     */
    public static final RegistryObject<MenuType<ContainerTreeChopper>> tree_chopper = CONTAINERS.register("tree_chopper",
            () -> new MenuType<>((windowId, playerInventory) -> new ContainerTreeChopper(windowId, playerInventory, InvSizeTreeChopper)));


}
