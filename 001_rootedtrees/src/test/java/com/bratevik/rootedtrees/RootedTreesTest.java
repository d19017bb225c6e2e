package com.bratevik.rootedtrees;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_1747;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2944;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4643;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RootedTreesTest {
    static final class_2338 ORIGIN = new class_2338(0, 64, 0);

    @BeforeAll
    static void launch() {
        Knot.launch(EnvType.CLIENT);
    }

    static boolean is(class_3218 world, class_2338 pos, class_2248 block) {
        return world.method_8320(pos).method_27852(block);
    }

    @Test
    void loadingRegistersTheBlocksAndItemsInTheNaturalTab() {
        for (String path : List.of("rooted_grass_block", "rooted_podzol")) {
            class_2960 id = new class_2960("rootedtrees", path);
            assertEquals(id, class_7923.field_41175.method_10221(class_7923.field_41175.method_10223(id)));
            assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(id));
        }
        assertEquals(List.of(class_2246.field_10219, ModBlocks.ROOTED_GRASS_BLOCK, class_2246.field_10520, ModBlocks.ROOTED_PODZOL),
                class_7706.naturalBlocks().subList(0, 4));
    }

    @Test
    void generatedTreeRootsTheSoilUnderItsTrunkAndHangsRoots() {
        class_3218 world = growTree(Main.flatWorld(), class_2246.field_10503);
        assertTrue(is(world, ORIGIN.method_10074(), ModBlocks.ROOTED_GRASS_BLOCK));
        assertTrue(is(world, ORIGIN.method_10087(2), class_2246.field_28686));
    }

    @Test
    void azaleaTreeIsSkipped() {
        class_3218 world = growTree(Main.flatWorld(), class_2246.field_28673);
        assertTrue(is(world, ORIGIN.method_10074(), class_2246.field_10219));
        assertTrue(is(world, ORIGIN.method_10087(2), class_2246.field_10124));
    }

    static class_3218 growTree(class_3218 world, class_2248 leaves) {
        assertTrue(new class_2944().method_13151(new class_5821<>(world, new class_5819(1), ORIGIN,
                new class_4643(class_2246.field_10431.method_9564(), leaves.method_9564(), 5))));
        return world;
    }
}
