package com.bratevik.rootedtrees;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.bratevik.rootedtrees.client.RootedTreesDataGenerator;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_1163;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1933;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2944;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_322;
import net.minecraft.class_326;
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

    @Test
    void clientPutsRootedGrassInCutoutMippedAndTintsItLikeGrass() {
        assertSame(class_1921.method_23579(), BlockRenderLayerMap.INSTANCE.layers.get(ModBlocks.ROOTED_GRASS_BLOCK));
        class_322 block = ColorProviderRegistry.BLOCK.get(ModBlocks.ROOTED_GRASS_BLOCK);
        class_326 item = ColorProviderRegistry.ITEM.get(ModBlocks.ROOTED_GRASS_BLOCK);
        class_2680 state = ModBlocks.ROOTED_GRASS_BLOCK.method_9564();
        class_3218 world = Main.flatWorld();
        assertEquals(class_1163.method_4962(world, ORIGIN), block.method_1697(state, world, ORIGIN, 0));
        assertEquals(class_1933.method_49724(), block.method_1697(state, null, null, 0));
        assertEquals(-1, block.method_1697(state, world, ORIGIN, 1));
        assertEquals(class_1933.method_49724(), item.method_1704(class_1799.field_8037, 0));
        assertEquals(-1, item.method_1704(class_1799.field_8037, 1));
    }

    @Test
    void dataGeneratorEntrypointIsRegistered() {
        List<DataGeneratorEntrypoint> generators = FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class);
        assertInstanceOf(RootedTreesDataGenerator.class, generators.get(0));
        generators.get(0).onInitializeDataGenerator(new FabricDataGenerator());
    }

    static class_3218 growTree(class_3218 world, class_2248 leaves) {
        assertTrue(new class_2944().method_13151(new class_5821<>(world, new class_5819(1), ORIGIN,
                new class_4643(class_2246.field_10431.method_9564(), leaves.method_9564(), 5))));
        return world;
    }
}
