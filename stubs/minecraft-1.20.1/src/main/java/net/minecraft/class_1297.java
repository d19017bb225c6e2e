// Stand-in for Entity, looking level.
package net.minecraft;

public class class_1297 {
    public final class_1937 world;
    public class_243 pos = new class_243(0, 0, 0);
    public float yaw;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    public class_243 method_33571() {
        return pos.method_1019(new class_243(0, 1.62, 0));
    }

    /**
     * Ignores tickDelta and pitch, though the game's method uses both.
     */
    public class_243 method_5828(float tickDelta) {
        return new class_243(Math.sin(Math.toRadians(-yaw)), 0, Math.cos(Math.toRadians(-yaw)));
    }
}
