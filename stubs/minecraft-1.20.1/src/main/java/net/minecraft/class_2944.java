// Stand-in for TreeFeature: a log trunk with leaves on dirt.
package net.minecraft;

import net.fabricmc.loader.api.FabricLoader;

public class class_2944 {
    public boolean method_13151(class_5821<class_4643> context) {
        return FabricLoader.invoke(class_2944.class, "generate", () -> generate(context), context);
    }

    private static boolean generate(class_5821<class_4643> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_4643 config = context.method_33656();
        // Unlike the game, this never turns the grass below into dirt.
        if (!world.method_8320(origin.method_10074()).method_26164(class_3481.field_29822)) {
            return false;
        }
        for (int y = 0; y < config.height(); y++) {
            world.method_8652(origin.method_10069(0, y, 0), config.trunk(), 19);
        }
        // Leaves fill air in a fixed 5 by 5 box.
        for (class_2338 pos : class_2338.method_10097(origin.method_10069(-2, config.height() - 2, -2), origin.method_10069(2, config.height(), 2))) {
            if (world.method_8320(pos).method_26215()) {
                world.method_8652(pos, config.foliage(), 19);
            }
        }
        return true;
    }
}
