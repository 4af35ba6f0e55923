// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.hit());
    }

    /** The clicked block when it is air, else the block beside it on the clicked face. */
    @Override public BlockPos m_8083_() {
        BlockPos clicked = super.m_8083_();
        // Only air is replaced here; Minecraft also replaces any replaceable block.
        return m_43725_().m_8055_(clicked).m_60795_() ? clicked : clicked.m_121945_(m_43719_());
    }

    /** The way the placer faces. */
    public Direction m_8125_() { return m_43723_() == null ? Direction.NORTH : Direction.fromYRot(m_43723_().yRot); }
}
