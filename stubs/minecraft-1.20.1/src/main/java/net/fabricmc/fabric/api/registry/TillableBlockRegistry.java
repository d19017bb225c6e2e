// Stand-in for Fabric API's TillableBlockRegistry.
package net.fabricmc.fabric.api.registry;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.class_1794;
import net.minecraft.class_1838;
import net.minecraft.class_2248;

public final class TillableBlockRegistry {
    private TillableBlockRegistry() {
    }

    public static void register(class_2248 input, Predicate<class_1838> usagePredicate, Consumer<class_1838> tillingAction) {
        class_1794.field_8023.put(input, Map.entry(usagePredicate, tillingAction));
    }
}
