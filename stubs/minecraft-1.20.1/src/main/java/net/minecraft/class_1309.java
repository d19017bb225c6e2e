// Stand-in for LivingEntity, with one hand.
package net.minecraft;

public class class_1309 extends class_1297 {
    private class_1799 mainHand = class_1799.field_8037;
    private final class_5819 random = new class_5819(0);

    public class_1309(class_1937 world) {
        super(world);
    }

    /**
     * Ignores the hand: both hands share one stack.
     */
    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        mainHand = stack;
    }

    public class_5819 method_6051() {
        return random;
    }
}
