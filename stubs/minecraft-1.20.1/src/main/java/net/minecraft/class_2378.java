// Stand-in for Registry.
package net.minecraft;

import java.util.*;

public record class_2378<T>(class_2960 defaultId, Map<class_2960, T> values, Map<T, class_2960> ids) {
    public class_2378(class_2960 defaultId) {
        this(defaultId, new HashMap<>(), new IdentityHashMap<>());
    }

    /**
     * Overwrites a duplicate id and never checks freezing, where the game throws.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.values.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public class_2960 method_10221(T value) {
        return ids.getOrDefault(value, defaultId);
    }

    public T method_10223(class_2960 id) {
        return values.getOrDefault(id, values.get(defaultId));
    }

    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        return Optional.ofNullable(values.get(key.method_29177())).map(class_6880.class_6883::new);
    }
}
