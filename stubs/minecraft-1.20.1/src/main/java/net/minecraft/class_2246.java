// Stand-in for Minecraft's Blocks: the ones the mod and the stand-in world use.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(plant()));
    public static final class_2248 field_10340 = register("stone", new class_2248(solid()));
    public static final class_2248 field_10219 = register("grass_block", new class_2372(solid()));
    public static final class_2248 field_10566 = register("dirt", new class_2248(solid()));
    public static final class_2248 field_10253 = register("coarse_dirt", new class_2248(solid()));
    public static final class_2248 field_10520 = register("podzol", new class_2493(solid()));
    public static final class_2248 field_28685 = register("rooted_dirt", new class_2248(solid()));
    public static final class_2248 field_37576 = register("mud", new class_2248(solid()));
    public static final class_2248 field_10431 = register("oak_log", new class_2248(solid()));
    public static final class_2248 field_10503 = register("oak_leaves", new class_2248(solid()));
    public static final class_2248 field_28673 = register("azalea_leaves", new class_2248(solid()));
    public static final class_2248 field_28674 = register("flowering_azalea_leaves", new class_2248(solid()));
    public static final class_2248 field_10211 = register("bamboo", new class_2248(solid()));
    public static final class_2248 field_10108 = register("bamboo_sapling", new class_2248(plant()));
    public static final class_2248 field_10479 = register("grass", new class_2248(plant()));
    public static final class_2248 field_10583 = register("sunflower", new class_2320(plant()));
    public static final class_2248 field_43229 = register("pitcher_crop", new class_8237(plant()));
    public static final class_2248 field_10477 = register("snow", new class_2488(plant()));
    public static final class_2248 field_10382 = register("water", new class_2248(plant()));
    public static final class_2248 field_28686 = register("hanging_roots", new class_2248(plant()) {
        @Override
        public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
            return world.method_8320(pos.method_10084()).method_51366();
        }
    });

    private class_2246() {
    }

    private static class_4970.class_2251 solid() {
        return class_4970.class_2251.method_9637();
    }

    private static class_4970.class_2251 plant() {
        return solid().method_9634();
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }
}
