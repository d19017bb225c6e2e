// Stand-in for BiomeColors: the stand-in world is all plains.
package net.minecraft;

public final class class_1163 {
    private static final int PLAINS_GRASS = 0x91BD59;

    public static int method_4962(class_1920 world, class_2338 pos) {
        return PLAINS_GRASS;
    }
}
