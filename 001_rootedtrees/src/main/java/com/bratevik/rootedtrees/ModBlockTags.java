/*
 * Declares the mod's block tag for rooted tall plants as a static constant, built from the block
 * registry key and a namespaced id.
 */
package com.bratevik.rootedtrees;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class ModBlockTags {
    public static final class_6862<class_2248> ROOTED_TALL_PLANTS = class_6862.method_40092(
            class_7924.field_41254,
            new class_2960("rootedtrees", "rooted_tall_plants")
    );

    private ModBlockTags() {
    }
}
