/*
 * Draws a reservoir block entity's stored fluid as flat quads from ClientTools, and draws nothing
 * when the tile is null or its fluid is empty. The sprite is first looked up in the block atlas
 * using the fluid's registry key. It is then replaced by the texture of the first downward quad of
 * a fixed vanilla block model whenever that model has one. Drawing is wrapped in a pose push and
 * pop so the shared pose stack comes back unchanged.
 */
package com.privatra.whimsy_mod.renderers;

import com.privatra.whimsy_mod.client.ClientTools;
import com.privatra.whimsy_mod.tiles.TileFluidReservoir;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.registries.ForgeRegistries;

public class BERFluidReservoir implements BlockEntityRenderer<TileFluidReservoir>
{
    public BERFluidReservoir(BlockEntityRendererProvider.Context ctx) {}

    @Override
    public void m_6922_(TileFluidReservoir tile, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int cLight, int cOverlay) 
    {
        if (tile == null) return;
        FluidStack fluidStack = tile.GetFluidStack();
        if (fluidStack.isEmpty()) return;
        Fluid fluid = fluidStack.getFluid();

        // The quads come from a fixed vanilla block state, not from the fluid.
        BlockState fluidState = Blocks.f_50069_.m_49966_();

        ResourceLocation fluidLoc = ForgeRegistries.FLUIDS.getKey(fluid);
        System.out.println(fluidLoc);

        // Looked up by the fluid's registry key, which serves only as a fallback.
        TextureAtlasSprite sprite = Minecraft.m_91087_()
            .m_91258_(TextureAtlas.f_118259_)
            .apply(fluidLoc);

        BlockRenderDispatcher dispatcher = Minecraft.m_91087_().m_91289_();
        List<BakedQuad> list = dispatcher
            .m_110910_(fluidState)
            .m_213637_(fluidState, Direction.DOWN, tile.m_58904_().f_46441_);
        
        // Whenever the model has downward quads, its texture replaces the fluid-key sprite.
        if (list.size() > 0) { sprite = list.get(0).m_173410_(); }

        VertexConsumer builder = buffer.m_6299_(RenderType.m_110451_());
        // Matched by the pop below so that the caller's transforms are restored.
        poseStack.m_85836_();
        {
            ClientTools.GenerateHorizontalQuads(sprite)
                .forEach(q -> ClientTools.Render(builder, poseStack, q, cLight, cOverlay));
        }
        poseStack.m_85849_();
    }
}
