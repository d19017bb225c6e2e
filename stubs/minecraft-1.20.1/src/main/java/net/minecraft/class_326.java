// Stand-in for ItemColorProvider.
package net.minecraft;

public interface class_326 {
    int method_1704(class_1799 stack, int tintIndex);
}
