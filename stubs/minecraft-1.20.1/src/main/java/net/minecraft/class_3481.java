// Stand-in for BlockTags.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_29822 = class_6862.method_40092(class_7924.field_41254, new class_2960("dirt"));
    public static final class_6862<class_2248> field_39030 = class_6862.method_40092(class_7924.field_41254,
            new class_2960("overworld_natural_logs"));

}
