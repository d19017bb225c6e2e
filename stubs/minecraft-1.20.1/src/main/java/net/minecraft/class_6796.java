// Stand-in for PlacedFeature: places one block on air above dirt.
package net.minecraft;

public record class_6796(class_2680 state) {
    public boolean method_39644(class_5281 world, class_2794 generator, class_5819 random, class_2338 pos) {
        return world.method_8320(pos).method_26215()
                && world.method_8320(pos.method_10074()).method_26164(class_3481.field_29822)
                && world.method_8652(pos, state, 2);
    }
}
