// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text, String key) { this.text = text; this.key = key; }

    public MutableComponent m_7220_(Component c) { siblings.add(c); return this; }
    public MutableComponent m_130946_(String s) { return m_7220_(Component.m_237113_(s)); }
    public MutableComponent m_6270_(Style s) { style = s; return this; }
    /**
     * Replaces the style outright; the game merges the given style over the current one.
     */
    public MutableComponent m_130948_(Style s) { return m_6270_(s); }
    public MutableComponent m_130940_(ChatFormatting f) { return m_6270_(style.m_131148_(TextColor.m_131270_(f))); }

    public String getString() {
        StringBuilder b = new StringBuilder(text != null ? text : Component.translate(key));
        siblings.forEach(s -> b.append(s.getString()));
        return b.toString();
    }

    @Override public String toString() { return getString(); }
}
