// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraftforge.client.model.pipeline;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

import java.util.ArrayList;
import java.util.List;

/** Collects the data put for each element of each vertex, in the block vertex format. */
public class BakedQuadBuilder {
    private final TextureAtlasSprite sprite;
    private final List<List<float[]>> vertices = new ArrayList<>();
    private Direction orientation = Direction.UP;
    private boolean diffuseLighting = true;

    public BakedQuadBuilder(TextureAtlasSprite sprite) { this.sprite = sprite; }

    public VertexFormat getVertexFormat() { return DefaultVertexFormat.f_85811_; }

    public void setQuadOrientation(Direction orientation) { this.orientation = orientation; }

    public void setApplyDiffuseLighting(boolean diffuse) { diffuseLighting = diffuse; }

    /** Data for element index of the current vertex; after the last element the next vertex begins. */
    public void put(int element, float... data) {
        int elements = getVertexFormat().m_86023_().size();
        if (vertices.isEmpty() || vertices.get(vertices.size() - 1).size() == elements) {
            if (vertices.size() == 4) throw new IllegalStateException("A quad has four vertices");
            vertices.add(new ArrayList<>());
        }
        List<float[]> vertex = vertices.get(vertices.size() - 1);
        if (vertex.size() != element) throw new IllegalStateException("Element " + element + " put out of order");
        vertex.add(data.clone());
    }

    public BakedQuad build() {
        if (vertices.size() != 4 || vertices.get(3).size() != getVertexFormat().m_86023_().size())
            throw new IllegalStateException("Quad is not complete");
        return new BakedQuad(vertices, orientation, sprite, diffuseLighting);
    }
}
