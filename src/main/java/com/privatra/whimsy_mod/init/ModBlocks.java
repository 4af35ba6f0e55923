/*
 * Registers the mod's blocks under the whimsy_mod namespace, and a matching block item for each
 * one, through a single helper. Each entry copies the properties of one vanilla block and adjusts
 * a few of them. The suppliers run only when Forge fires block registration, so nothing is
 * constructed at class load. Static fields initialise top to bottom, so BLOCKS must stay declared
 * above the first Register call.
 */
package com.privatra.whimsy_mod.init;

import com.privatra.whimsy_mod.blocks.BlockBlastMiner;
import com.privatra.whimsy_mod.blocks.BlockBreaker;
import com.privatra.whimsy_mod.blocks.BlockDarkEarth;
import com.privatra.whimsy_mod.blocks.BlockFeatherFall;
import com.privatra.whimsy_mod.blocks.BlockFluidReservoir;
import com.privatra.whimsy_mod.blocks.BlockFurnaceBooster;
import com.privatra.whimsy_mod.blocks.BlockMiningShaft;
import com.privatra.whimsy_mod.blocks.BlockMiningShaftWall;
import com.privatra.whimsy_mod.blocks.BlockMobKiller;
import com.privatra.whimsy_mod.blocks.BlockOreMagnet;
import com.privatra.whimsy_mod.blocks.BlockTreeChopper;
import com.privatra.whimsy_mod.blocks.BlockWeatherManipulator;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks
{
    //region Block Registration
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "whimsy_mod");
    // register block and add Item for that block


    public static <T extends Block> RegistryObject<T> Register(String id, Supplier<T> block) {
        // The item supplier calls ret.get() lazily, which works because Forge registers blocks
        // before items, so the block exists by the time its item is built. Both entries share the
        // id; for example, "mob_killer_block" names both the block and its item.
        RegistryObject<T> ret = BLOCKS.register(id, block);
        // Every block item shares ModItems.ItemProps, so all of them carry the mod's creative tab.
        ModItems.ITEMS.register(id, () -> new BlockItem(ret.get(), ModItems.ItemProps));
        return ret;
    }


    //regular blocks
    public static final RegistryObject<BlockMobKiller> mob_killer_block = Register("mob_killer_block",
            () -> new BlockMobKiller(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60924_((state, world, pos) -> true)));


    /**
     * Like the mob killer, this adds a state predicate that returns true for every state on top of
     * the copied properties.
     */
    public static final RegistryObject<BlockTreeChopper> tree_chopper_block = Register("tree_chopper_block",
            () -> new BlockTreeChopper(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60924_((state, world, pos) -> true)));

    public static final RegistryObject<BlockDarkEarth> dark_earth_block = Register("dark_earth_block",
            () -> new BlockDarkEarth(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_)));

    public static final RegistryObject<BlockBlastMiner> blast_miner_block = Register("blast_miner_block",
            () -> new BlockBlastMiner(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60978_(1f)));

    /**
     * The three furnace boosters share one property chain, including a changed sound type, and
     * differ only in the integer 1, 2 or 3 given to the constructor.
     */
    public static final RegistryObject<BlockFurnaceBooster> furnace_booster_block = Register("furnace_booster_block",
            () -> new BlockFurnaceBooster(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60918_(SoundType.f_56743_).m_60978_(1f), 1));

    public static final RegistryObject<BlockFurnaceBooster> furnace_booster_block_2 = Register("furnace_booster_block_2",
            () -> new BlockFurnaceBooster(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60918_(SoundType.f_56743_).m_60978_(1f), 2));

    public static final RegistryObject<BlockFurnaceBooster> furnace_booster_block_3 = Register("furnace_booster_block_3",
            () -> new BlockFurnaceBooster(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60918_(SoundType.f_56743_).m_60978_(1f), 3));


    /**
     * Uses the same property chain as the furnace boosters, without the extra integer.
     */
    public static final RegistryObject<BlockOreMagnet> ore_magnet_block = Register("ore_magnet_block",
            () -> new BlockOreMagnet(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60918_(SoundType.f_56743_).m_60978_(1f)));


    public static final RegistryObject<BlockWeatherManipulator> weather_manipulator_block = Register("weather_manipulator_block",
            () -> new BlockWeatherManipulator(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60918_(SoundType.f_56743_).m_60978_(1f)));



    /**
     * Keeps the copied vanilla properties unchanged, as the dark earth block does.
     */
    public static final RegistryObject<BlockMiningShaft> mining_shaft_block = Register("mining_shaft_block",
            () -> new BlockMiningShaft(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_)));

    /**
     * Every state of the wall block gives off light level 10.
     */
    public static final RegistryObject<BlockMiningShaftWall> mining_shaft_wall_block = Register("mining_shaft_wall_block",
            () -> new BlockMiningShaftWall(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_).m_60953_(state -> 10)));


    /**
     * These last three entries also keep the copied vanilla properties unchanged.
     */
    public static final RegistryObject<BlockFeatherFall> feather_fall_block = Register("feather_fall_block",
            () -> new BlockFeatherFall(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_)));


    public static final RegistryObject<BlockBreaker> block_breaker_block = Register("block_breaker_block",
            () -> new BlockBreaker(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_)));

    public static final RegistryObject<BlockFluidReservoir> fluid_reservoir_block = Register("fluid_reservoir_block",
            () -> new BlockFluidReservoir(BlockBehaviour.Properties.m_60926_(Blocks.f_50129_)));




    //endregion
}
