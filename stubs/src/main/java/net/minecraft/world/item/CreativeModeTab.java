// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.item;

import net.minecraft.core.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.ArrayList;
import java.util.List;

public abstract class CreativeModeTab {
    /** Every tab made. */
    public static final List<CreativeModeTab> TABS = new ArrayList<>();
    private final String label;

    public CreativeModeTab(String label) { this.label = label; TABS.add(this); }

    public String getLabel() { return label; }

    public abstract ItemStack m_6976_();

    public void m_6151_(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) if (item.m_41471_() == this) items.add(item.m_7968_());
    }
}
