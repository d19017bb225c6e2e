// Stand-in for AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
    final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public static class class_2251 {
        /**
         * The only setting kept here.
         */
        boolean collidable = true;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * Copies only the collidable flag.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 settings = new class_2251();
            settings.collidable = block.settings.collidable;
            return settings;
        }

        public class_2251 method_9634() {
            collidable = false;
            return this;
        }
    }
}
