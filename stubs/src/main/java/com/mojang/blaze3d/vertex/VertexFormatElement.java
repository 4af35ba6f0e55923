// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package com.mojang.blaze3d.vertex;

public record VertexFormatElement(Usage usage, int index, int count) {
    public Usage m_86048_() { return usage; }
    public int m_86049_() { return index; }

    public enum Usage { POSITION, NORMAL, COLOR, UV, PADDING, GENERIC }
}
