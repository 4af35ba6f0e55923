/*
 * Registers one block entity type for each of five machine blocks, tying each tile class's
 * constructor to the single block it may attach to. Each supplier calls get() on a ModBlocks
 * entry, which works because Forge runs block registration before block entity types.
 */
package com.privatra.whimsy_mod.init;

import com.privatra.whimsy_mod.tiles.TileBlastMiner;
import com.privatra.whimsy_mod.tiles.TileBlockBreaker;
import com.privatra.whimsy_mod.tiles.TileFluidReservoir;
import com.privatra.whimsy_mod.tiles.TileMobKiller;
import com.privatra.whimsy_mod.tiles.TileTreeChopper;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModTiles
{
    //region TE Registration
    public static final DeferredRegister<BlockEntityType<?>> TILES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "whimsy_mod");


    /**
     * Builder.of takes the tile factory and the valid blocks; build(null) passes no data-fixer
     * type, the usual choice for mod block entities.
     */
    public static final RegistryObject<BlockEntityType<TileMobKiller>> mob_killer =
            TILES.register("mob_killer",
                    () -> BlockEntityType.Builder.m_155273_(TileMobKiller::new,
                            new Block[]{ModBlocks.mob_killer_block.get()}
                    ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TileTreeChopper>> tree_chopper =
            TILES.register("tree_chopper",
                    () -> BlockEntityType.Builder.m_155273_(TileTreeChopper::new,
                            new Block[]{ModBlocks.tree_chopper_block.get()}
                    ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TileBlastMiner>> blast_miner =
            TILES.register("blast_miner",
                    () -> BlockEntityType.Builder.m_155273_(TileBlastMiner::new,
                            new Block[]{ModBlocks.blast_miner_block.get()}
                    ).m_58966_(null));


    /**
     * The block breaker and fluid reservoir follow the same pattern, each bound to its own
     * ModBlocks entry.
     */
    public static final RegistryObject<BlockEntityType<TileBlockBreaker>> block_breaker =
            TILES.register("block_breaker",
                    () -> BlockEntityType.Builder.m_155273_(TileBlockBreaker::new,
                            new Block[]{ModBlocks.block_breaker_block.get()}
                    ).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TileFluidReservoir>> fluid_reservoir =
            TILES.register("fluid_reservoir",
                    () -> BlockEntityType.Builder.m_155273_(TileFluidReservoir::new,
                            new Block[]{ModBlocks.fluid_reservoir_block.get()}
                    ).m_58966_(null));



    //endregion TE Registration
}
