// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FireworkRocketEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Supplier;

/** What an entity is: its size, health, loot, and how one is made. */
public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> f_20461_ = register("item", 0.25F, 0.25F, 0, List::of, null);
    public static final EntityType<FireworkRocketEntity> FIREWORK_ROCKET = register("firework_rocket", 0.25F, 0.25F, 0, List::of, null);
    public static final EntityType<Player> PLAYER = register("player", 0.6F, 1.8F, 20, List::of, null);
    public static final EntityType<Mob> ZOMBIE = register("zombie", 0.6F, 1.95F, 20, () -> List.of(Items.ROTTEN_FLESH), Mob::new);
    public static final EntityType<AgeableMob> COW = register("cow", 0.9F, 1.4F, 10, () -> List.of(Items.BEEF), AgeableMob::new);
    public static final EntityType<Mob> IRON_GOLEM = register("iron_golem", 1.4F, 2.7F, 100, () -> List.of(Items.f_42416_), Mob::new);

    private final float width, height, health;
    private final Supplier<List<Item>> loot;
    private final BiFunction<EntityType<T>, Level, T> factory;

    private EntityType(float width, float height, float health, Supplier<List<Item>> loot, BiFunction<EntityType<T>, Level, T> factory) {
        this.width = width; this.height = height; this.health = health; this.loot = loot; this.factory = factory;
    }

    private static <T extends Entity> EntityType<T> register(String id, float w, float h, float health, Supplier<List<Item>> loot,
                                                             BiFunction<EntityType<T>, Level, T> factory) {
        EntityType<T> type = new EntityType<>(w, h, health, loot, factory);
        ForgeRegistries.ENTITIES.register(new ResourceLocation("minecraft", id), type);
        return type;
    }

    public float m_20678_() { return width; }
    public float height() { return height; }
    /**
     * The stub keeps a fixed health for each type, while the game takes a living entity's maximum
     * health from its attributes, not from its EntityType.
     */
    public float health() { return health; }
    /**
     * The stub always gives one single item of each listed kind, while the game rolls drops from
     * data-driven loot tables.
     */
    public List<ItemStack> loot() { return loot.get().stream().map(ItemStack::new).toList(); }

    /** A new entity of this type in level at x, y, z. */
    public T spawn(Level level, double x, double y, double z) {
        T entity = factory.apply(this, level);
        entity.setPos(x, y, z);
        level.m_7967_(entity);
        return entity;
    }
}
