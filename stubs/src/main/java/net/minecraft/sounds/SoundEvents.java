// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11932_ = new SoundEvent("entity.firework_rocket.launch");
}
