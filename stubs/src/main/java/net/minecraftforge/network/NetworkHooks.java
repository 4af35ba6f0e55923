// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraftforge.network;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    /** Makes the provider's menu the player's open menu. */
    public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // Unlike Forge, this neither closes the old menu nor opens one on the client.
        player.f_36096_ = provider.m_7208_(player.nextContainerCounter(), player.m_150109_(), player);
    }
}
