// Stand-in for PitcherCropBlock.
package net.minecraft;

import net.fabricmc.loader.api.FabricLoader;

public class class_8237 extends class_2320 implements class_2256 {
    public static final class_2769<Integer> AGE = new class_2769<>();

    public class_8237(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(AGE, 0));
    }

    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) {
        // Looks only at age, where the game also checks where the crop can grow.
        return state.method_11654(AGE) < 4;
    }

    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        FabricLoader.invoke(class_8237.class, "grow", () -> {
            class_2680 grown = state.method_11657(AGE, Math.min(4, state.method_11654(AGE) + 1));
            return world.method_8652(pos, grown, 2) && (grown.method_11654(AGE) < 3
                    || world.method_8652(pos.method_10084(), grown.method_11657(field_10929, class_2756.field_12609), 2));
        }, world, random, pos, state);
    }
}
