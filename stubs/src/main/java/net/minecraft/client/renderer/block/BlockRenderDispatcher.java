// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

/** No block models are loaded here, so every model has no quads. */
public class BlockRenderDispatcher {
    public BakedModel m_110910_(BlockState state) { return (s, side, random) -> java.util.List.of(); }
}
