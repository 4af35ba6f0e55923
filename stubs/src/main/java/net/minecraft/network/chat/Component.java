// Stand-in for the host (Minecraft 1.19.2 / Forge), written from the mod's calls.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }

    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }

    /** Plain text of this component and its siblings. */
    String getString();

    /** The en_us.json text for a key, read from assets/<namespace>/lang/ (namespace is the key's second part). */
    static String translate(String key) {
        String[] parts = key.split("\\.");
        // Only one namespace's file is read; the game merges all loaded language files.
        String namespace = parts.length > 1 ? parts[1] : "minecraft";
        return Lang.get(namespace).getOrDefault(key, key);
    }

    final class Lang {
        private static final Map<String, Map<String, String>> BY_NAMESPACE = new HashMap<>();

        @SuppressWarnings("unchecked")
        static synchronized Map<String, String> get(String namespace) {
            return BY_NAMESPACE.computeIfAbsent(namespace, ns -> {
                InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + ns + "/lang/en_us.json");
                if (in == null) return Map.of();
                return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
            });
        }
    }
}
