// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Optional;

/**
 * Properties are equal here only by identity, unlike the game's, which compare by class and name.
 */
public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) { this.name = name; this.values = values; }

    public String m_61708_() { return name; }
    public List<T> m_6908_() { return values; }

    public String name(Comparable<?> value) { return value instanceof Enum<?> e ? e.name().toLowerCase() : String.valueOf(value); }

    public Optional<T> m_6215_(String text) { return values.stream().filter(v -> name(v).equals(text)).findFirst(); }

    @Override public String toString() { return name; }
}
