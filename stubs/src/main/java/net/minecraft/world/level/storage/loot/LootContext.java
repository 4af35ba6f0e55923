// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

import java.util.HashMap;
import java.util.Map;

public class LootContext {
    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();
        private long seed;

        public Builder(ServerLevel level) { this.level = level; }

        public Builder m_78965_(long seed) { this.seed = seed; return this; }

        public <T> Builder m_78972_(LootContextParam<T> param, T value) { params.put(param, value); return this; }

        public <T> Builder m_78984_(LootContextParam<T> param, T value) {
            if (value == null) params.remove(param); else params.put(param, value);
            return this;
        }

        /**
         * The built context keeps none of the level, seed or parameters, and parameters outside
         * the set pass, where the game rejects them.
         */
        public LootContext m_78975_(LootContextParamSet set) {
            for (LootContextParam<?> p : set.required())
                if (!params.containsKey(p)) throw new IllegalArgumentException("Missing required parameter " + p.name());
            return new LootContext();
        }
    }
}
