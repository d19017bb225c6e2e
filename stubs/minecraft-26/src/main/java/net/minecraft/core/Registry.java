// Stand-in for Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.Identifier;

public class Registry<T> {
    private final Map<Identifier, T> values = new HashMap<>();
    private final Map<T, Identifier> ids = new IdentityHashMap<>();
    private final Identifier defaultId;

    public Registry(Identifier defaultId) {
        this.defaultId = defaultId;
    }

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
