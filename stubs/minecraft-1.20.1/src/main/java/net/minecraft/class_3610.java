// Stand-in for FluidState: water is the one fluid.
package net.minecraft;

public final class class_3610 {
    static final class_3610 EMPTY = new class_3610(new class_2960("empty"), 0);
    static final class_3610 WATER = new class_3610(new class_2960("water"), 8);

    private final class_2960 fluid;
    private final int level;

    private class_3610(class_2960 fluid, int level) {
        this.fluid = fluid;
        this.level = level;
    }

    public int method_15761() {
        return level;
    }

    public boolean method_15769() {
        return level == 0;
    }

    public boolean method_15767(class_6862<class_3610> tag) {
        return tag.id().equals(fluid);
    }
}
