// Stand-in for Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.Identifier;

public record Registry<T>(Identifier defaultId, Map<Identifier, T> values, Map<T, Identifier> ids) {
    public Registry(Identifier defaultId) {
        this(defaultId, new HashMap<>(), new IdentityHashMap<>());
    }

    /**
     * Registering an id twice overwrites it here, where the game's registry rejects the duplicate.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        registry.values.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public Identifier getKey(T value) {
        return ids.getOrDefault(value, defaultId);
    }

    public T getValue(Identifier id) {
        return values.getOrDefault(id, values.get(defaultId));
    }
}
