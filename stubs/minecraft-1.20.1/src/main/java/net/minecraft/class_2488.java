// Stand-in for SnowBlock (snow layers).
package net.minecraft;

public class class_2488 extends class_2248 {
    public static final class_2769<Integer> field_11518 = new class_2769<>();

    public class_2488(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11518, 1));
    }
}
