// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft;

public enum ChatFormatting {
    DARK_AQUA(0x00AAAA), BLUE(0x5555FF);

    private final int color;

    ChatFormatting(int color) { this.color = color; }

    public Integer m_126665_() { return color; }
}
