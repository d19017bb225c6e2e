package com.bratevik.rootedtrees;

import static com.bratevik.rootedtrees.RootedTreesTest.ORIGIN;
import static com.bratevik.rootedtrees.RootedTreesTest.growTree;
import static com.bratevik.rootedtrees.RootedTreesTest.is;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.bratevik.muddyworld.world.MudEnvironmentHandler;

import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2942;
import net.minecraft.class_2960;
import net.minecraft.class_3133;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7923;
import net.minecraft.class_8237;
import net.minecraft.server.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlantRootsTest {
    static final class_2338 BESIDE = new class_2338(3, 64, 0);

    @BeforeAll
    static void launch() {
        RootedTreesTest.launch();
    }

    private static class_2248 muddy(String path) {
        return class_7923.field_41175.method_10223(new class_2960("muddy_world", path));
    }

    @Test
    void naturalBambooRootsTheSoilItStoodOnBeforeTheFeatureMadeItPodzol() {
        class_3218 world = Main.flatWorld();
        assertTrue(new class_2942().method_13151(new class_5821<>(world, new class_5819(1), ORIGIN, new class_3133(1.0F))));
        assertTrue(is(world, ORIGIN.method_10069(1, -1, 0), class_2246.field_10520));
        assertTrue(is(world, ORIGIN.method_10074(), ModBlocks.ROOTED_GRASS_BLOCK));
    }

    @Test
    void tallPlantOfTheTagRootsItsSoilWhenGeneratedOrPlaced() {
        class_3218 world = Main.flatWorld();
        class_2320.method_10021(world, class_2246.field_10583.method_9564(), ORIGIN, 2);
        world.method_8501(BESIDE, class_2246.field_10583.method_9564());
        ((class_2320) class_2246.field_10583).method_9567(world, BESIDE, class_2246.field_10583.method_9564(), null, class_1799.field_8037);
        assertTrue(is(world, ORIGIN.method_10074(), ModBlocks.ROOTED_GRASS_BLOCK));
        assertTrue(is(world, BESIDE.method_10074(), ModBlocks.ROOTED_GRASS_BLOCK));
    }

    @Test
    void tallPlantOutsideTheTagLeavesItsSoil() {
        class_3218 world = Main.flatWorld();
        class_2320.method_10021(world, new class_2320(class_4970.class_2251.method_9637()).method_9564(), ORIGIN, 2);
        assertTrue(is(world, ORIGIN.method_10074(), class_2246.field_10219));
    }

    @Test
    void growingPitcherRootsItsSoilOnlyWhereTheReplacementIsDirt() {
        class_3218 world = Main.flatWorld();
        world.method_8501(BESIDE.method_10074(), class_2246.field_37576.method_9564());
        for (class_2338 pos : List.of(ORIGIN, BESIDE)) {
            world.method_8501(pos, class_2246.field_43229.method_9564());
            for (int stage = 0; stage < 4; stage++) {
                ((class_8237) class_2246.field_43229).method_9652(world, new class_5819(1), pos, world.method_8320(pos));
            }
        }
        assertTrue(is(world, ORIGIN.method_10074(), ModBlocks.ROOTED_GRASS_BLOCK));
        assertTrue(is(world, BESIDE.method_10074(), class_2246.field_37576));
    }

    @Test
    void treeOnMuddyGrassRootsItIntoMuddyRootedGrass() {
        class_3218 world = Main.flatWorld();
        world.method_8501(ORIGIN.method_10074(), muddy("muddy_grass").method_9564());
        growTree(world, class_2246.field_10503);
        assertTrue(is(world, ORIGIN.method_10074(), muddy("muddy_rooted_grass")));
    }

    @Test
    void coveredRootedMuddySurfaceBecomesRootedMudUnlessBambooStandsOnIt() {
        class_3218 world = Main.flatWorld();
        world.method_8501(ORIGIN.method_10074(), muddy("muddy_rooted_grass").method_9564());
        world.method_8501(ORIGIN, class_2246.field_10340.method_9564());
        world.method_8501(BESIDE.method_10074(), muddy("muddy_grass").method_9564());
        world.method_8501(BESIDE, class_2246.field_10211.method_9564());
        assertTrue(MudEnvironmentHandler.tryCoveredMuddySurfaceDecay(world, ORIGIN.method_10074(), world.method_8320(ORIGIN.method_10074()), "test"));
        assertFalse(MudEnvironmentHandler.tryCoveredMuddySurfaceDecay(world, BESIDE.method_10074(), world.method_8320(BESIDE.method_10074()), "test"));
        assertTrue(is(world, ORIGIN.method_10074(), muddy("rooted_mud")));
        assertTrue(is(world, BESIDE.method_10074(), muddy("muddy_grass")));
    }
}
