// Stand-in for TagKey: reads the tag files on the class path.
package net.minecraft;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.loader.api.FabricLoader;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    private static final Map<String, Set<class_2960>> TAGS = new ConcurrentHashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    public boolean contains(class_2960 entry) {
        // Tag contents come from the class-path file once per path and stay cached; unlike the
        // game, nested "#tag" entries are not expanded.
        return TAGS.computeIfAbsent("data/" + id.method_12836() + "/tags/" + registry.method_29177().method_12832() + "s/"
                + id.method_12832() + ".json", path -> {
                    Set<class_2960> entries = new HashSet<>();
                    FabricLoader.resources(path).forEach(tag -> tag.getAsJsonArray("values").forEach(value -> entries.add(new class_2960(value.getAsString()))));
                    return entries;
                }).contains(entry);
    }
}
