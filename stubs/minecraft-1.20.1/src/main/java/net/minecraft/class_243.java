// Stand-in for Vec3d.
package net.minecraft;

public record class_243(double method_10216, double method_10214, double method_10215) implements class_2374 {
    public class_243 method_1019(class_243 other) {
        return new class_243(method_10216 + other.method_10216, method_10214 + other.method_10214, method_10215 + other.method_10215);
    }

    public class_243 method_1021(double factor) {
        return new class_243(method_10216 * factor, method_10214 * factor, method_10215 * factor);
    }
}
