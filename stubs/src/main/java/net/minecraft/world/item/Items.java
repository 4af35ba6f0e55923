// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = block("air", Blocks.f_50016_);
    public static final Item STONE = block("stone", Blocks.f_50069_);
    public static final Item DIRT = block("dirt", Blocks.f_50493_);
    public static final Item CLAY = block("clay", Blocks.f_50129_);
    public static final Item CHEST = block("chest", Blocks.f_50087_);
    public static final Item BEDROCK = block("bedrock", Blocks.BEDROCK);
    public static final Item REDSTONE_BLOCK = block("redstone_block", Blocks.REDSTONE_BLOCK);
    public static final Item FURNACE = block("furnace", Blocks.FURNACE);
    public static final Item OAK_SAPLING = block("oak_sapling", Blocks.OAK_SAPLING);
    public static final Item OAK_LOG = block("oak_log", Blocks.OAK_LOG);
    public static final Item OAK_LEAVES = block("oak_leaves", Blocks.OAK_LEAVES);
    public static final Item IRON_ORE = block("iron_ore", Blocks.IRON_ORE);
    public static final Item REDSTONE_ORE = block("redstone_ore", Blocks.REDSTONE_ORE);

    public static final Item f_42415_ = item("diamond");
    public static final Item f_42451_ = item("redstone");
    public static final Item f_42417_ = item("gold_ingot");
    public static final Item f_42416_ = item("iron_ingot");
    public static final Item f_151052_ = item("copper_ingot");
    public static final Item f_42413_ = item("coal");
    public static final Item f_42525_ = item("glowstone_dust");
    public static final Item f_42688_ = item("firework_rocket");
    public static final Item f_42499_ = item("bone_meal");
    public static final Item f_42403_ = item("gunpowder");
    public static final Item ROTTEN_FLESH = item("rotten_flesh");
    public static final Item BEEF = item("beef");

    public static final Item BUCKET = register("bucket", new BucketItem(Fluids.f_76191_, new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = register("water_bucket", new BucketItem(Fluids.f_76193_, new Item.Properties().m_41487_(1)));
    public static final Item LAVA_BUCKET = register("lava_bucket", new BucketItem(Fluids.f_76195_, new Item.Properties().m_41487_(1)));

    /**
     * The stub's diamond tools stack to one and never wear out, and their suited blocks come from
     * materials; in the game they have durability from the diamond tier and pick suited blocks by
     * block tags.
     */
    public static final Item f_42390_ = register("diamond_pickaxe", new DiggerItem(8F, Material.STONE, Material.METAL));
    public static final Item f_42391_ = register("diamond_axe", new DiggerItem(8F, Material.f_76320_));
    public static final Item f_42389_ = register("diamond_shovel", new DiggerItem(8F, Material.DIRT, Material.CLAY));
    public static final Item f_42392_ = register("diamond_hoe", new DiggerItem(8F, Material.f_76274_));
    /**
     * In the game the sword and the shears are their own item classes, not diggers; the stub
     * builds both as digger speed tables by material.
     */
    public static final Item f_42388_ = register("diamond_sword", new DiggerItem(1.5F, Material.f_76274_, Material.PLANT));
    public static final Item f_42574_ = register("shears", new DiggerItem(15F, Material.f_76274_));

    private static Item block(String id, Block block) { return register(id, new BlockItem(block, new Item.Properties())); }

    private static Item item(String id) { return register(id, new Item(new Item.Properties())); }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
