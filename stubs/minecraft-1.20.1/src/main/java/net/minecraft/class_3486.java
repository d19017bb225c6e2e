// Stand-in for FluidTags.
package net.minecraft;

public final class class_3486 {
    public static final class_6862<class_3610> field_15517 = class_6862.method_40092(null, new class_2960("water"));

}
