// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package com.mojang.blaze3d.vertex;

import com.google.common.collect.ImmutableList;

public class DefaultVertexFormat {
    /**
     * Elements carry no data type, unlike the game's vertex format.
     */
    public static final VertexFormat f_85811_ = new VertexFormat(ImmutableList.of(
            new VertexFormatElement(VertexFormatElement.Usage.POSITION, 0, 3),
            new VertexFormatElement(VertexFormatElement.Usage.COLOR, 0, 4),
            new VertexFormatElement(VertexFormatElement.Usage.UV, 0, 2),
            new VertexFormatElement(VertexFormatElement.Usage.UV, 2, 2),
            new VertexFormatElement(VertexFormatElement.Usage.NORMAL, 0, 3),
            new VertexFormatElement(VertexFormatElement.Usage.PADDING, 0, 1)));
}
