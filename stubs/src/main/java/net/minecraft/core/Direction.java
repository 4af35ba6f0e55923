// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.core;

import java.util.Arrays;
import java.util.stream.Stream;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final Vec3i normal;

    Direction(int x, int y, int z) { normal = new Vec3i(x, y, z); }

    public Vec3i m_122436_() { return normal; }

    public Axis m_122434_() {
        return normal.m_123341_() != 0 ? Axis.X : normal.m_123342_() != 0 ? Axis.Y : Axis.Z;
    }

    public AxisDirection axisDirection() {
        return normal.m_123341_() + normal.m_123342_() + normal.m_123343_() > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
    }

    public Direction m_122424_() {
        return switch (this) { case DOWN -> UP; case UP -> DOWN; case NORTH -> SOUTH; case SOUTH -> NORTH; case WEST -> EAST; case EAST -> WEST; };
    }

    public Direction m_122427_() {
        return switch (this) { case NORTH -> EAST; case EAST -> SOUTH; case SOUTH -> WEST; case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this); };
    }

    public Direction m_122428_() { return m_122427_().m_122424_(); }

    /** Clockwise around the axis; only the Y axis is called. */
    public Direction m_175362_(Axis axis) {
        // The game also rotates around the X and Z axes, where this stub throws.
        if (axis != Axis.Y) throw new UnsupportedOperationException("only the Y axis");
        return m_122427_();
    }

    public static Direction m_122390_(AxisDirection dir, Axis axis) {
        for (Direction d : values()) if (d.m_122434_() == axis && d.axisDirection() == dir) return d;
        throw new IllegalArgumentException();
    }

    public static Direction m_122372_(float x, float y, float z) {
        Direction best = NORTH;
        // Starting below every dot, a zero vector gives DOWN here; the game starts just above zero
        // and gives NORTH.
        float bestDot = Float.NEGATIVE_INFINITY;
        for (Direction d : values()) {
            float dot = x * d.normal.m_123341_() + y * d.normal.m_123342_() + z * d.normal.m_123343_();
            if (dot > bestDot) { bestDot = dot; best = d; }
        }
        return best;
    }

    /** The horizontal direction a yaw looks towards (0 is south, 90 west). */
    public static Direction fromYRot(double yRot) {
        return new Direction[] { SOUTH, WEST, NORTH, EAST }[(int) Math.floorMod(Math.round(yRot / 90.0), 4)];
    }

    public enum Axis { X, Y, Z }

    public enum AxisDirection { POSITIVE, NEGATIVE }

    public enum Plane {
        HORIZONTAL;

        public Stream<Direction> m_122557_() { return Arrays.stream(new Direction[] { NORTH, EAST, SOUTH, WEST }); }
    }
}
