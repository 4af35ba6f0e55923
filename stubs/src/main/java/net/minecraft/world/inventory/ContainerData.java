// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.inventory;

public interface ContainerData {
    int m_6413_(int index);

    int m_6499_();
}
