// Stand-in for TagKey: reads the tag files on the class path.
package net.minecraft.tags;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    private static final Map<String, Set<Identifier>> TAGS = new ConcurrentHashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return new TagKey<>(registry, location);
    }

    /**
     * Entries are read once per file path and cached; unlike the game, "#tag" entries are not
     * expanded.
     */
    public boolean contains(Identifier entry) {
        return TAGS.computeIfAbsent("data/" + location.getNamespace() + "/tags/" + registry.identifier().getPath() + "/"
                + location.getPath() + ".json", path -> {
                    Set<Identifier> entries = new HashSet<>();
                    FabricLoader.resources(path).forEach(tag -> tag.getAsJsonArray("values").forEach(value -> entries.add(Identifier.parse(value.getAsString()))));
                    return entries;
                }).contains(entry);
    }
}
