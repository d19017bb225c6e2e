// Stand-in for ChunkLightProvider.
package net.minecraft;

public abstract class class_3558 {
    public static int method_20049(class_1922 world, class_2680 state1, class_2338 pos1, class_2680 state2, class_2338 pos2,
            class_2350 direction, int opacity2) {
        // Ignores shapes; returns opacity2 unchanged.
        return opacity2;
    }
}
