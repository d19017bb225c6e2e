// Stand-in for BlockState.
package net.minecraft;

import java.util.*;

/**
 * States compare by value, not by shared instance.
 */
public record class_2680(class_2248 method_26204, Map<class_2769<?>, Comparable<?>> values) {
    public boolean method_27852(class_2248 other) {
        return method_26204 == other;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return tag.contains(class_7923.field_41175.method_10221(method_26204));
    }

    public boolean method_26215() {
        return method_26204 == class_2246.field_10124;
    }

    public boolean method_51366() {
        return method_26204.settings.collidable;
    }

    public boolean method_26234(class_1922 world, class_2338 pos) {
        return method_51366();
    }

    public int method_26193(class_1922 world, class_2338 pos) {
        return method_51366() ? 15 : 0;
    }

    public class_3610 method_26227() {
        return method_26204 == class_2246.field_10382 ? class_3610.WATER : class_3610.EMPTY;
    }

    public boolean method_26184(class_4538 world, class_2338 pos) {
        return method_26204.method_9558(this, world, pos);
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    /**
     * A missing property gives null here; Minecraft throws.
     */
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        return (T) values.get(property);
    }

    /**
     * Adds a missing property instead of throwing as Minecraft does.
     */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(method_26204, changed);
    }
}
