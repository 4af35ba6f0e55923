// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_COMPOUND = 10;

    byte m_7060_();
    Tag m_6426_();
}
