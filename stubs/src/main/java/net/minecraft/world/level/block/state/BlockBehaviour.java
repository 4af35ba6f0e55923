// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import java.util.function.ToIntFunction;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public Properties properties() { return properties; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) { }

    /** Removes the block entity once the block itself is replaced. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (this instanceof EntityBlock && !state.m_60713_(newState.m_60734_())) level.removeBlockEntity(pos);
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block from, BlockPos fromPos, boolean isMoving) { }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) { }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }

    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return m_5939_(state, level, pos, context);
    }

    public VoxelShape m_7947_(BlockState state, BlockGetter level, BlockPos pos) {
        return m_5939_(state, level, pos, CollisionContext.empty());
    }

    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        public Material material;
        public float destroyTime;
        public boolean isAir;
        public SoundType sound = SoundType.STONE;
        public ToIntFunction<BlockState> lightEmission = s -> 0;
        public StatePredicate isRedstoneConductor = (s, l, p) -> s.m_60767_().m_76333_();

        public static Properties of(Material material) {
            Properties p = new Properties();
            p.material = material;
            // The air flag comes from the material here, whereas the game sets it only through a
            // separate builder call.
            p.isAir = material == Material.AIR;
            return p;
        }

        /**
         * Copies only these fields, while the game's copy also carries explosion resistance,
         * collision, friction and other settings.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.properties, p = of(from.material);
            p.destroyTime = from.destroyTime;
            p.sound = from.sound;
            p.lightEmission = from.lightEmission;
            p.isRedstoneConductor = from.isRedstoneConductor;
            return p;
        }

        /**
         * Sets destroy time only, whereas the game's one-argument strength also sets explosion
         * resistance to the same value.
         */
        public Properties m_60978_(float strength) { destroyTime = strength; return this; }
        public Properties m_60918_(SoundType type) { sound = type; return this; }
        public Properties m_60924_(StatePredicate pred) { isRedstoneConductor = pred; return this; }
        public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
    }
}
