// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package com.mojang.blaze3d.vertex;

import com.google.common.collect.ImmutableList;

public record VertexFormat(ImmutableList<VertexFormatElement> elements) {
    public ImmutableList<VertexFormatElement> m_86023_() { return elements; }
}
