// Stand-in for GrassBlock.
package net.minecraft;

public class class_2372 extends class_2493 {
    public class_2372(class_4970.class_2251 settings) {
        super(settings);
    }
}
