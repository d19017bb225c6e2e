// Stand-in for GrassColors.
package net.minecraft;

public final class class_1933 {

    public static int method_49724() {
        return 0x48B518;
    }
}
