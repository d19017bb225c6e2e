// Stand-in for RegistryKeys.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = of("block");
    public static final class_5321<class_2378<class_6796>> field_41245 = of("worldgen/placed_feature");

    private static <T> class_5321<class_2378<T>> of(String path) {
        return new class_5321<>(new class_2960("root"), new class_2960(path));
    }
}
