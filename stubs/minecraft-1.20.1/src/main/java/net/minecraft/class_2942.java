// Stand-in for BambooFeature: a bamboo stalk, by chance on a patch of podzol.
package net.minecraft;

import net.fabricmc.loader.api.FabricLoader;

public class class_2942 {
    public boolean method_13151(class_5821<class_3133> context) {
        return FabricLoader.invoke(class_2942.class, "generate", () -> generate(context), context);
    }

    private static boolean generate(class_5821<class_3133> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();
        if (!world.method_8320(origin).method_26215() || !world.method_8320(origin.method_10074()).method_26164(class_3481.field_29822)) {
            return false;
        }
        if (random.method_43057() < context.method_33656().field_13724()) {
            int radius = random.method_43048(4) + 1;
            // Converts the whole square; Minecraft's patch keeps only offsets within the radius.
            for (class_2338 pos : class_2338.method_10097(origin.method_10069(-radius, -1, -radius), origin.method_10069(radius, -1, radius))) {
                if (world.method_8320(pos).method_26164(class_3481.field_29822)) {
                    world.method_8652(pos, class_2246.field_10520.method_9564(), 2);
                }
            }
        }
        int height = random.method_43048(12) + 5;
        for (int y = 0; y < height && world.method_8320(origin.method_10069(0, y, 0)).method_26215(); y++) {
            // Places plain bamboo with no age or leaf properties.
            world.method_8652(origin.method_10069(0, y, 0), class_2246.field_10211.method_9564(), 2);
        }
        return true;
    }
}
