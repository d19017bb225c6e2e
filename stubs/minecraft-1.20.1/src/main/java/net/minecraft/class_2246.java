// Stand-in for Blocks: the ones the mod and the stand-in world use.
package net.minecraft;

public final class class_2246 {
    /**
     * Air and water are plain non-collidable blocks here, with no behaviour of their own.
     */
    public static final class_2248 field_10124 = plant("air");
    public static final class_2248 field_10340 = solid("stone");
    public static final class_2248 field_10219 = register("grass_block", new class_2372(settings()));
    public static final class_2248 field_10566 = solid("dirt");
    public static final class_2248 field_10253 = solid("coarse_dirt");
    public static final class_2248 field_10520 = register("podzol", new class_2493(settings()));
    public static final class_2248 field_28685 = solid("rooted_dirt");
    public static final class_2248 field_37576 = solid("mud");
    public static final class_2248 field_10431 = solid("oak_log");
    public static final class_2248 field_10503 = solid("oak_leaves");
    public static final class_2248 field_28673 = solid("azalea_leaves");
    public static final class_2248 field_28674 = solid("flowering_azalea_leaves");
    public static final class_2248 field_10211 = solid("bamboo");
    public static final class_2248 field_10108 = plant("bamboo_sapling");
    public static final class_2248 field_10479 = plant("grass");
    public static final class_2248 field_10583 = register("sunflower", new class_2320(settings().method_9634()));
    public static final class_2248 field_43229 = register("pitcher_crop", new class_8237(settings().method_9634()));
    public static final class_2248 field_10477 = register("snow", new class_2488(settings().method_9634()));
    public static final class_2248 field_10382 = plant("water");
    public static final class_2248 field_28686 = register("hanging_roots", new class_2248(settings().method_9634()) {
        // Any collidable block above holds it here; Minecraft needs a full sturdy bottom face.
        public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
            return world.method_8320(pos.method_10084()).method_51366();
        }
    });

    private static class_2248 solid(String id) {
        return register(id, new class_2248(settings()));
    }

    private static class_2248 plant(String id) {
        return register(id, new class_2248(settings().method_9634()));
    }

    private static class_4970.class_2251 settings() {
        return class_4970.class_2251.method_9637();
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }
}
