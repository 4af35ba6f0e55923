// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
