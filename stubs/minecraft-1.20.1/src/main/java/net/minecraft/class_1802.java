// Stand-in for Items.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8324 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_28656 = new class_1792(new class_1792.class_1793());

}
