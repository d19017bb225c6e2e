// Stand-in for WorldView.
package net.minecraft;

public interface class_4538 extends class_1920 {
    boolean method_8608();

    class_5455 method_30349();

    default boolean method_31606(class_2338 pos) {
        // Fixed overworld range, not per-dimension.
        return pos.method_10264() < -64 || pos.method_10264() >= 320;
    }
}
