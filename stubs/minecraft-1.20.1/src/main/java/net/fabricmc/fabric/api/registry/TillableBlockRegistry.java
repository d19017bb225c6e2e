// Stand-in for Fabric API's TillableBlockRegistry.
package net.fabricmc.fabric.api.registry;

import java.util.Map;
import java.util.function.*;

import net.minecraft.*;

public final class TillableBlockRegistry {

    public static void register(class_2248 input, Predicate<class_1838> usagePredicate, Consumer<class_1838> tillingAction) {
        class_1794.field_8023.put(input, Map.entry(usagePredicate, tillingAction));
    }
}
