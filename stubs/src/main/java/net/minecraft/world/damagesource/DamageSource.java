// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.damagesource;

public class DamageSource {
    public static final DamageSource f_19309_ = new DamageSource("hotFloor");
    public static final DamageSource f_19318_ = new DamageSource("generic");
    public static final DamageSource f_19315_ = new DamageSource("fall");

    public final String f_19326_;

    public DamageSource(String msgId) { f_19326_ = msgId; }
}
