// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Rises faster each tick and is gone after its flight time. */
public class FireworkRocketEntity extends Entity {
    private final ItemStack stack;
    private final int lifetime;

    public FireworkRocketEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.FIREWORK_ROCKET, level);
        this.stack = stack.m_41777_();
        setPos(x, y, z);
        int flight = stack.m_41783_() == null ? 1 : stack.m_41783_().m_128469_("Fireworks").m_128451_("Flight");
        lifetime = 10 * (flight + 1) + level.f_46441_.m_188503_(6);
        m_20334_(0, 0.05, 0);
    }

    public ItemStack getItem() { return stack; }

    @Override public void tick() {
        f_19797_++;
        Vec3 v = m_20184_();
        m_20334_(v.f_82479_ * 1.15, v.f_82480_ + 0.04, v.f_82481_ * 1.15);
        setPos(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        // When the lifetime runs out, the stub's rocket is only removed, while the game's rocket
        // explodes.
        if (f_19797_ > lifetime) m_146870_();
    }
}
