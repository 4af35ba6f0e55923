// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.HashMap;
import java.util.Map;

public class LivingEntity extends Entity {
    private float health;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = type.health();
    }

    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = health; }
    public boolean m_6162_() { return false; }

    /** Takes the damage from health; at zero the entity dies. */
    @Override public boolean m_6469_(DamageSource source, float amount) {
        if (m_213877_() || amount <= 0) return false;
        // In the stub any positive amount lands in full, with no armor and no pause between hits,
        // and zero health removes the entity at once; the game applies armor and a short hurt
        // invulnerability, and plays a death before removal.
        health = Math.max(0, health - amount);
        if (health <= 0) m_142687_(RemovalReason.KILLED);
        return true;
    }

    /** Three blocks fall for free, then a point of damage for each block. */
    @Override public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        return damage > 0 && m_6469_(source, damage);
    }

    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { if (hand == InteractionHand.MAIN_HAND) mainHand = stack; else offHand = stack; }

    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public ResourceLocation m_5743_() {
        ResourceLocation id = ForgeRegistries.ENTITIES.getKey(m_6095_());
        return new ResourceLocation(id.m_135827_(), "entities/" + id.m_135815_());
    }

    @Override public void tick() {
        super.tick();
        effects.values().removeIf(e -> !e.tick());
    }
}
