/*
 * Builds textured BakedQuads from one sprite, either the six faces of a unit cube or a single
 * face, and draws quads through a VertexConsumer using poseStack.m_85850_(). Both generators pass
 * four corners per face to CreateQuad. CreateQuad derives a normal, sets the quad's orientation
 * and writes each corner through putVertex, which fills every element of the builder's vertex
 * format and hands texture elements to putVertexUV.
 */
package com.privatra.whimsy_mod.client;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormatElement;
import com.mojang.math.Vector3f;
import com.mojang.math.Vector4f;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraftforge.client.model.pipeline.BakedQuadBuilder;

public class ClientTools {
    /**
     * Draws in white at full alpha; the last putBulkData flag is false here and true in the tinted
     * overload.
     */
    public static void Render(VertexConsumer builder, PoseStack poseStack, BakedQuad quad, int cLight, int cOverlay) {
        float color = 1f;
        builder.putBulkData(poseStack.m_85850_(), quad, color, color, color, color, cLight, cOverlay, false);
    }

    public static void Render(VertexConsumer builder, PoseStack poseStack, BakedQuad quad, float red, float green, float blue, float alpha, int cLight, int cOverlay) {
        builder.putBulkData(poseStack.m_85850_(), quad, red, green, blue, alpha, cLight, cOverlay, true);
    }

    public static List<BakedQuad> GenerateQuads(TextureAtlasSprite sprite) {
        float min = 0f;
        float max = 1f;

        float top = 1f;
        float bottom = 0f;

        // Each face spans 0 to 1 on its two free axes, with corners listed in the order CreateQuad
        // pairs with texture coordinates; the up face at y=1, for example, runs (1,1,1), (1,1,0),
        // (0,1,0), (0,1,1).
        List<BakedQuad> quads = new ArrayList<BakedQuad>() {{
            // up
            add(CreateQuad(v(max, top, max), v(max, top, min), v(min, top, min), v(min, top, max), sprite));
            // down
            add(CreateQuad(v(min, bottom, min), v(max, bottom, min), v(max, bottom, max), v(min, bottom, max), sprite));
            // east
            add(CreateQuad(v(max, top, max), v(max, bottom, max), v(max, bottom, min), v(max, top, min), sprite));
            // west
            add(CreateQuad(v(min, top, min), v(min, bottom, min), v(min, bottom, max), v(min, top, max), sprite));
            // north
            add(CreateQuad(v(max, top, min), v(max, bottom, min), v(min, bottom, min), v(min, top, min), sprite));
            // south
            add(CreateQuad(v(min, top, max), v(min, bottom, max), v(max, bottom, max), v(max, top, max), sprite));
        }};

        return quads;
    }

    public static List<BakedQuad> GenerateHorizontalQuads(TextureAtlasSprite sprite) {
        float min = 0f;
        float max = 0.8f;

        float top = 1f;
        float bottom = 0f;

        // Only the south face is built, at z=0.8, spanning x from 0 to 0.8 and y from 0 to 1.
        List<BakedQuad> quads = new ArrayList<BakedQuad>() {{
            // south
            add(CreateQuad(v(min, top, max), v(min, bottom, max), v(max, bottom, max), v(max, top, max), sprite));
        }};

        return quads;
    }

    private static void putVertex(BakedQuadBuilder builder, Vector3f normal, Vector4f vector, float u, float v, TextureAtlasSprite sprite) {
        // Each position is shifted by offset, which is derived from a copy of the normal and
        // 0.001f, so the normal itself stays unchanged.
        Vector3f offset = normal.m_122281_();
        offset.m_122261_(0.001f);
        ImmutableList<VertexFormatElement> elements = builder.getVertexFormat().m_86023_().asList();

        // Every element index in the format gets exactly one put call, so the vertex data lines up
        // with whatever elements the format holds; kinds not listed get an empty put.
        for (int j = 0; j < elements.size(); j++) {
            VertexFormatElement e = elements.get(j);
            switch (e.m_86048_()) {
            case POSITION:
                builder.put(j, vector.m_123601_() + offset.m_122239_(), vector.m_123615_() + offset.m_122260_(), vector.m_123616_() + offset.m_122269_(), 1f);                
                break;
            case COLOR:
                builder.put(j, 1f, 1f, 1f, 1f);
                break;
            case UV:
                putVertexUV(builder, u, v, sprite, j, e);
                break;
            case NORMAL:
                builder.put(j, normal.m_122239_(), normal.m_122260_(), normal.m_122269_());
                break;
            default:
                builder.put(j);
                break;
            }
        }

        // Set on each vertex call, so every quad built here has diffuse lighting applied.
        builder.setApplyDiffuseLighting(true);
    }

    private static void putVertexUV(BakedQuadBuilder builder, float u, float v, TextureAtlasSprite sprite, int j, VertexFormatElement e) {
        // u and v arrive in the 0 to 16 range CreateQuad passes, and only element index 0 maps
        // them through the sprite.
        switch(e.m_86049_()) {
        case 0:
            builder.put(j, sprite.m_118367_(u), sprite.m_118393_(v));
        break;
        case 2:
            builder.put(j, 0f, 0f);
        break;
        default:
            builder.put(j);
        break;
        }
    }

    public static BakedQuad CreateQuad(Vector3f v1, Vector3f v2, Vector3f v3, Vector3f v4, TextureAtlasSprite sprite) {
        // normal
        Vector3f ab = v3.m_122281_();
        ab.m_122267_(v2);
        Vector3f ac = v1.m_122281_();
        ac.m_122267_(v2);
        ab.m_122279_(ac);
        ab.m_122278_();

        // The sprite's u and v run from 0 to 16 whatever its pixel size. The corners v1 to v4 get
        // (0,0), (0,th), (tw,th), (tw,0) in that order.
        int tw = 16;
        int th = 16;

        Vector4f vv1 = new Vector4f(v1);
        Vector4f vv2 = new Vector4f(v2);
        Vector4f vv3 = new Vector4f(v3);
        Vector4f vv4 = new Vector4f(v4);

        BakedQuadBuilder builder = new BakedQuadBuilder(sprite);
        builder.setQuadOrientation(Direction.m_122372_(ab.m_122239_(), ab.m_122260_(), ab.m_122269_()));

        putVertex(builder, ab, vv1, 0, 0, sprite);
        putVertex(builder, ab, vv2, 0, th, sprite);
        putVertex(builder, ab, vv3, tw, th, sprite);
        putVertex(builder, ab, vv4, tw, 0, sprite);

        return builder.build();
    }

    /**
     * Shorthand for the face lists above; the Vec3i overload converts integer coordinates to
     * floats.
     */
    public static Vector3f v(float x, float y, float z) {
        return new Vector3f(x, y, z);
    }

    public static Vector3f v(Vec3i vec) {
        return v(vec.m_123341_(), vec.m_123342_(), vec.m_123343_());
    }
}
