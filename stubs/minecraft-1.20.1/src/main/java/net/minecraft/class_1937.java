// Stand-in for World: block states kept by position, sky light only.
package net.minecraft;

import java.util.*;

public abstract class class_1937 implements class_1936 {
    private static final class_5455 REGISTRIES = new class_5455();

    public final List<class_1799> drops = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Flags are ignored: no neighbour updates or client sync.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 previous = state.method_26215() ? blocks.remove(pos) : blocks.put(pos, state);
        return !state.equals(previous == null ? class_2246.field_10124.method_9564() : previous);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    public boolean method_8608() {
        return false;
    }

    /**
     * Sky light only: 0 under any solid block, else 15, ignoring ambient darkness.
     */
    public int method_22335(class_2338 pos, int ambientDarkness) {
        for (class_2338 above = pos.method_10084(); !method_31606(above); above = above.method_10084()) {
            if (method_8320(above).method_51366()) {
                return 0;
            }
        }
        return 15;
    }

    public class_5455 method_30349() {
        return REGISTRIES;
    }
}
