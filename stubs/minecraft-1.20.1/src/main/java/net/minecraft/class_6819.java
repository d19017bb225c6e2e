// Stand-in for VegetationPlacedFeatures.
package net.minecraft;

public final class class_6819 {
    public static final class_5321<class_6796> field_36173 = new class_5321<>(class_7924.field_41245.method_29177(),
            new class_2960("grass_bonemeal"));

}
