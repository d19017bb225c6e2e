// Stand-in for Minecraft's GrassColors.
package net.minecraft;

public final class class_1933 {
    private class_1933() {
    }

    public static int method_49724() {
        return 0x48B518;
    }
}
