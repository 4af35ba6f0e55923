// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123813_ = new Type("explosion");
    public static final ParticleOptions f_123815_ = new Type("firework");

    public record Type(String name) implements ParticleOptions { }
}
