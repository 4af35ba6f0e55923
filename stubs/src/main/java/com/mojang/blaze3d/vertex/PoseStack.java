// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** A stack of poses; no transforms are applied here. */
public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new Pose()); }

    public void m_85836_() { poses.push(new Pose()); }

    public void m_85849_() {
        if (poses.size() == 1) throw new IllegalStateException("Pose stack underflow");
        poses.pop();
    }

    public Pose m_85850_() { return poses.peek(); }

    public static final class Pose {
    }
}
