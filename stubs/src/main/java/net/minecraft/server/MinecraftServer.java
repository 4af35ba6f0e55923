// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.LootTables;

/** A server with one level. */
public class MinecraftServer {
    private final LootTables lootTables = new LootTables();
    private final ServerLevel overworld = new ServerLevel(this, 0L);

    public ServerLevel m_129783_() { return overworld; }

    public LootTables m_129898_() { return lootTables; }
}
