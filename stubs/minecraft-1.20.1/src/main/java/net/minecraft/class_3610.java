// Stand-in for FluidState: water is the one fluid.
package net.minecraft;

public record class_3610(class_2960 fluid, int method_15761) {
    static final class_3610 EMPTY = new class_3610(new class_2960("empty"), 0);
    static final class_3610 WATER = new class_3610(new class_2960("water"), 8);

    public boolean method_15769() {
        return method_15761 == 0;
    }

    /**
     * True only when the fluid id equals the tag id.
     */
    public boolean method_15767(class_6862<class_3610> tag) {
        return tag.id().equals(fluid);
    }
}
