/*
 * Creates the two rooted surface blocks and their block items when the class loads, each copying
 * the settings of its vanilla counterpart. Calling register() then sets up the surface
 * interactions and places both items in a creative tab.
 */
package com.bratevik.rootedtrees;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/** Registers Rooted Trees' rooted surface variants. */
public final class ModBlocks {
    public static final class_2248 ROOTED_GRASS_BLOCK = register(
            "rooted_grass_block",
            RootedGrassBlock::new,
            class_2246.field_10219
    );

    public static final class_2248 ROOTED_PODZOL = register(
            "rooted_podzol",
            RootedPodzolBlock::new,
            class_2246.field_10520
    );

    private ModBlocks() {
    }

    /**
     * Calling this static method first runs class initialisation, so both blocks and items are
     * already registered before the tab listener is added. Each item is inserted directly after
     * its vanilla source block.
     */
    public static void register() {
        RootedSurfaceInteractions.register();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
            entries.addAfter(class_2246.field_10219, ROOTED_GRASS_BLOCK);
            entries.addAfter(class_2246.field_10520, ROOTED_PODZOL);
        });
    }

    private static class_2248 register(
            String path,
            Function<class_4970.class_2251, class_2248> factory,
            class_2248 vanillaSettingsSource
    ) {
        class_2960 id = new class_2960("rootedtrees", path);
        // Copying the vanilla block's settings carries over its hardness, sound and similar
        // properties.
        class_2248 block = factory.apply(class_4970.class_2251.method_9630(vanillaSettingsSource));
        class_2378.method_10230(class_7923.field_41175, id, block);
        // The item is registered under the same id as the block, so both share one name.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return block;
    }
}
