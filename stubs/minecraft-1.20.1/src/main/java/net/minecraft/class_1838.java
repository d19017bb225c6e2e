// Stand-in for ItemUsageContext.
package net.minecraft;

public record class_1838(class_1937 method_8045, class_3965 hit) {
    public class_2338 method_8037() {
        return hit.method_17777();
    }

    public class_2350 method_8038() {
        return hit.method_17780();
    }
}
