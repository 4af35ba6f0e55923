// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/** The properties of a block, and a state of it. */
public class StateDefinition<O, S> {
    private final S any;

    StateDefinition(S any) { this.any = any; }

    public S m_61090_() { return any; }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> m_61104_(Property<?>... props) { Collections.addAll(properties, props); return this; }

        public StateDefinition<O, S> create(Function<O, S> firstState) {
            // Only the first state is made here; Minecraft builds every combination of property
            // values.
            return new StateDefinition<>(firstState.apply(owner));
        }

        public List<Property<?>> properties() { return properties; }
    }
}
