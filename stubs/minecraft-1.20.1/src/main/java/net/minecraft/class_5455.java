// Stand-in for DynamicRegistryManager: the placed features.
package net.minecraft;

public class class_5455 {
    private final class_2378<class_6796> placedFeatures = new class_2378<>(null);

    public class_5455() {
        class_2378.method_10230(placedFeatures, class_6819.field_36173.method_29177(), new class_6796(class_2246.field_10479.method_9564()));
    }

    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // Other keys give null, where Minecraft throws.
        return key.equals(class_7924.field_41245) ? (class_2378<E>) placedFeatures : null;
    }
}
