// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import java.util.HashSet;
import java.util.Set;

/** Moves by its velocity, falls, lands on solid blocks and touches the blocks it overlaps. */
public class Entity {
    private final EntityType<?> type;
    public Level f_19853_;
    public int f_19797_;
    public float f_19789_;
    public float yRot;
    public boolean onGround;
    private double x, y, z;
    private Vec3 delta = Vec3.ZERO;
    private final Set<String> tags = new HashSet<>();
    private boolean invisible, shiftKeyDown;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.f_19853_ = level; }

    public EntityType<?> m_6095_() { return type; }

    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20188_() { return y + type.height() * 0.85; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    /**
     * Takes the block 0.2 below the feet; the game, finding air there, also takes a fence or wall
     * one lower.
     */
    public BlockPos m_20097_() { return new BlockPos(x, y - 0.2, z); }
    public AABB m_20191_() {
        double w = type.m_20678_() / 2;
        return new AABB(x - w, y, z - w, x + w, y + type.height(), z + w);
    }

    public Vec3 m_20184_() { return delta; }
    public void m_20256_(Vec3 v) { delta = v; }
    public void m_20334_(double dx, double dy, double dz) { delta = new Vec3(dx, dy, dz); }
    public void m_5997_(double dx, double dy, double dz) { delta = delta.add(dx, dy, dz); }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }
    public void m_183634_() { f_19789_ = 0; }

    public Set<String> m_19880_() { return tags; }
    /**
     * No limit here; the game refuses a new tag once an entity has 1024.
     */
    public boolean m_20049_(String tag) { return tags.add(tag); }

    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean down) { shiftKeyDown = down; }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }

    public void m_146852_(GameEvent event, Entity cause) { }

    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_142687_(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
    public boolean m_213877_() { return removalReason != null; }

    protected double gravity() { return 0.08; }

    /**
     * The game's base entity tick applies no gravity or movement; here every entity falls and
     * moves, with ground friction fixed at 0.546 where the game takes it from the block
     * underneath.
     */
    public void tick() {
        f_19797_++;
        checkInsideBlocks();
        if (m_213877_()) return;
        m_5997_(0, -gravity(), 0);
        move();
        double friction = onGround ? 0.546 : 0.91;
        delta = new Vec3(delta.f_82479_ * friction, delta.f_82480_ * 0.98, delta.f_82481_ * friction);
    }

    /** Calls entityInside for each block the entity overlaps. */
    protected void checkInsideBlocks() {
        AABB box = m_20191_();
        for (int bx = (int) Math.floor(box.minX); bx <= (int) Math.floor(box.maxX - 1e-7); bx++)
            for (int by = (int) Math.floor(box.minY); by <= (int) Math.floor(box.maxY - 1e-7); by++)
                for (int bz = (int) Math.floor(box.minZ); bz <= (int) Math.floor(box.maxZ - 1e-7); bz++) {
                    BlockPos pos = new BlockPos(bx, by, bz);
                    BlockState state = f_19853_.m_8055_(pos);
                    if (!state.m_60795_() && !m_213877_()) state.m_60734_().m_7892_(state, f_19853_, pos, this);
                }
    }

    /** Moves by the velocity; falling onto a solid block lands on it (fallOn), standing on one steps on it (stepOn). */
    protected void move() {
        // Collides only downward at the new x and z, so sideways and upward movement pass through
        // blocks, unlike the game.
        double nx = x + delta.f_82479_, ny = y + delta.f_82480_, nz = z + delta.f_82481_;
        onGround = false;
        BlockPos landedOn = null;
        if (delta.f_82480_ < 0) {
            for (int cy = (int) Math.floor(y) - 1; cy >= (int) Math.ceil(ny) - 1; cy--) {
                BlockPos pos = new BlockPos(nx, cy, nz);
                if (f_19853_.m_8055_(pos).m_60767_().m_76333_()) { landedOn = pos; ny = cy + 1; break; }
            }
        }
        if (landedOn != null) {
            onGround = true;
            delta = new Vec3(delta.f_82479_, 0, delta.f_82481_);
            BlockState state = f_19853_.m_8055_(landedOn);
            if (f_19789_ > 0) state.m_60734_().m_142072_(f_19853_, state, landedOn, this, f_19789_);
            m_183634_();
        } else if (ny < y) {
            f_19789_ += (float) (y - ny);
        }
        setPos(nx, ny, nz);
        if (onGround && !m_6144_() && !m_213877_()) {
            BlockPos on = m_20097_();
            BlockState state = f_19853_.m_8055_(on);
            state.m_60734_().m_141947_(f_19853_, on, state, this);
        }
    }

    public enum RemovalReason { KILLED, DISCARDED }
}
