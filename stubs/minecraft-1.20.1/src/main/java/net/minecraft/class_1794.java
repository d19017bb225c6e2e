// Stand-in for HoeItem.
package net.minecraft;

import java.util.*;
import java.util.function.*;

public class class_1794 extends class_1792 {
    public static final Map<class_2248, Map.Entry<Predicate<class_1838>, Consumer<class_1838>>> field_8023 = new HashMap<>();

    public class_1794(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Unlike HoeItem, no sound plays and the hoe takes no damage.
     */
    public class_1269 method_7884(class_1838 context) {
        var action = field_8023.get(context.method_8045().method_8320(context.method_8037()).method_26204());
        if (action == null || !action.getKey().test(context)) {
            return class_1269.field_5811;
        }
        action.getValue().accept(context);
        return class_1269.field_5812;
    }

    public static boolean method_36987(class_1838 context) {
        return context.method_8038() != class_2350.field_11033
                && context.method_8045().method_8320(context.method_8037().method_10084()).method_26215();
    }

    public static Consumer<class_1838> method_36985(class_2680 result, class_1935 droppedItem) {
        return context -> {
            context.method_8045().method_8652(context.method_8037(), result, 11);
            // Drops go into a list instead of spawning item entities.
            context.method_8045().drops.add(new class_1799(droppedItem, 1));
        };
    }
}
