/*
 * Block subclass that only forwards its settings to the parent constructor.
 */
package com.bratevik.rootedtrees;

import net.minecraft.class_2493;
import net.minecraft.class_4970;

public class RootedPodzolBlock extends class_2493 {
    public RootedPodzolBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
