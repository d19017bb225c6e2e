// Stand-in for TallPlantBlock.
package net.minecraft;

import net.fabricmc.loader.api.FabricLoader;

public class class_2320 extends class_2248 {
    public static final class_2769<class_2756> field_10929 = new class_2769<>();

    public class_2320(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_10929, class_2756.field_12607));
    }

    public static void method_10021(class_1936 world, class_2680 state, class_2338 pos, int flags) {
        // The upper half is placed only if the lower write reported a change; Minecraft sets both.
        FabricLoader.invoke(class_2320.class, "placeAt", () -> world.method_8652(pos, state.method_11657(field_10929, class_2756.field_12607), flags)
                && world.method_8652(pos.method_10084(), state.method_11657(field_10929, class_2756.field_12609), flags),
                world, state, pos, flags);
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        FabricLoader.invoke(class_2320.class, "onPlaced",
                () -> world.method_8652(pos.method_10084(), state.method_11657(field_10929, class_2756.field_12609), 3),
                world, pos, state, placer, stack);
    }
}
