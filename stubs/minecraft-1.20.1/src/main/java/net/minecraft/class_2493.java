// Stand-in for SnowyBlock.
package net.minecraft;

public class class_2493 extends class_2248 {
    public static final class_2769<Boolean> field_11522 = new class_2769<>();

    public class_2493(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11522, false));
    }
}
