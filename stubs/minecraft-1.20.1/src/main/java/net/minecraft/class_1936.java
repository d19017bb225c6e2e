// Stand-in for WorldAccess.
package net.minecraft;

public interface class_1936 extends class_4538 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    /**
     * Both event methods do nothing.
     */
    default void method_20290(int eventId, class_2338 pos, int data) {
    }

    default void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {
    }
}
