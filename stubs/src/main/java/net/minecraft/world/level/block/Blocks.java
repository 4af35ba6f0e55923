// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.of(Material.AIR)));
    public static final Block f_50069_ = register("stone", new Block(Properties.of(Material.STONE).m_60978_(1.5F)));
    /**
     * A plain block here, not a liquid, so it neither flows nor holds a fluid as Minecraft's water
     * does.
     */
    public static final Block f_49990_ = register("water", new Block(Properties.of(Material.WATER).m_60978_(100F)));
    /**
     * A plain block, so stepping on it does no harm, unlike Minecraft's magma block.
     */
    public static final Block f_50135_ = register("magma_block", new Block(Properties.of(Material.STONE).m_60978_(0.5F)));
    public static final Block f_50087_ = register("chest", new ChestBlock(Properties.of(Material.f_76320_).m_60978_(2.5F)));
    public static final Block f_50493_ = register("dirt", new Block(Properties.of(Material.DIRT).m_60978_(0.5F)));
    public static final Block f_50129_ = register("clay", new Block(Properties.of(Material.CLAY).m_60978_(0.6F)));
    public static final Block BEDROCK = register("bedrock", new Block(Properties.of(Material.STONE).m_60978_(-1F)));
    /** Gives redstone power to the blocks beside it. */
    public static final Block REDSTONE_BLOCK = register("redstone_block", new Block(Properties.of(Material.METAL).m_60978_(5F)));
    public static final Block FURNACE = register("furnace", new FurnaceBlock(Properties.of(Material.STONE).m_60978_(3.5F)));
    public static final Block OAK_SAPLING = register("oak_sapling", new SaplingBlock(Properties.of(Material.PLANT)));
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(Properties.of(Material.f_76320_).m_60978_(2F)));
    public static final Block OAK_LEAVES = register("oak_leaves", new Block(Properties.of(Material.f_76274_).m_60978_(0.2F)));
    public static final Block IRON_ORE = register("iron_ore", new DropExperienceBlock(Properties.of(Material.STONE).m_60978_(3F)));
    public static final Block REDSTONE_ORE = register("redstone_ore", new RedStoneOreBlock(Properties.of(Material.STONE).m_60978_(3F)));

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
        return block;
    }
}
