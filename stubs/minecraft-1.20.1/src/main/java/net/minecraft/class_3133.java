// Stand-in for ProbabilityConfig.
package net.minecraft;

public class class_3133 {
    public final float field_13724;

    public class_3133(float probability) {
        field_13724 = probability;
    }
}
