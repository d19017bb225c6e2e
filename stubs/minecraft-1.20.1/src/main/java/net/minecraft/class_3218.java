// Stand-in for ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 implements class_5281 {
    /**
     * Returns a new object on each call.
     */
    public class_3215 method_14178() {
        return new class_3215();
    }
}
