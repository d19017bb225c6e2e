/*
 * Exercises the mod end to end against a flat test world. Each test lays out blocks with set,
 * drives game code, the mod's commands or its callbacks directly, then checks the resulting
 * blocks, replies, drops or registrations with is and JUnit assertions. FabricLoader.launch runs
 * once before all tests, so mixin handlers and the main and client entrypoints are in place. Under
 * JUnit's default per-method instances, each test calls Main.flatWorld() again for its own world.
 * Positions are fixed: ORIGIN, SOIL from ORIGIN.method_10074(), and BESIDE three blocks along x
 * from ORIGIN.
 */
package com.bratevik.rootedtrees;

import static com.bratevik.rootedtrees.ModBlocks.*;
import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.bratevik.muddyworld.world.MudEnvironmentHandler;
import com.bratevik.rootedtrees.client.RootedTreesDataGenerator;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RootedTreesTest {
    private static final class_2338 ORIGIN = new class_2338(0, 64, 0);
    private static final class_2338 SOIL = ORIGIN.method_10074();
    private static final class_2338 BESIDE = new class_2338(3, 64, 0);
    private final class_3218 world = Main.flatWorld();

    @BeforeAll
    static void launch() {
        FabricLoader.launch(EnvType.CLIENT);
    }

    /**
     * Writes block.method_9564() at pos; tests use it to lay out soil and plants before calling
     * game code.
     */
    private void set(class_2338 pos, class_2248 block) {
        world.method_8501(pos, block.method_9564());
    }

    /**
     * Compares the block only, so property values of the state at pos are ignored; where a
     * property matters, the tests compare whole states with assertEquals.
     */
    private boolean is(class_2338 pos, class_2248 block) {
        return world.method_8320(pos).method_27852(block);
    }

    /**
     * Looks blocks up by id in the muddy_world namespace, so the muddy test depends on that mod's
     * blocks being registered at launch.
     */
    private static class_2248 muddy(String path) {
        return class_7923.field_41175.method_10223(new class_2960("muddy_world", path));
    }

    /**
     * Runs class_2944.method_13151 at origin with a fixed class_5819(1), field_10431 as the first
     * state and the given leaves, so the same call gives the same result in every test.
     */
    private void growTree(class_2338 origin, class_2248 leaves) {
        new class_2944().method_13151(new class_5821<>(world, new class_5819(1), origin,
                new class_4643(field_10431.method_9564(), leaves.method_9564(), 5)));
    }

    @Test
    void loadingRegistersTheBlocksAndItemsInTheNaturalTab() {
        class_2960 id = new class_2960("rootedtrees", "rooted_podzol");
        assertSame(ROOTED_PODZOL, class_7923.field_41175.method_10223(id));
        assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(id));
        assertEquals(List.of(field_10219, ROOTED_GRASS_BLOCK, field_10520, ROOTED_PODZOL),
                class_7706.naturalBlocks().subList(0, 4));
    }

    @Test
    void treeRootsItsSoilAndHangsRootsButAzaleaIsSkipped() {
        // Two growths side by side: one at ORIGIN with field_10503 leaves and one at
        // BESIDE.method_10069(4, 0, 0) with field_28673 leaves; only the first may change its
        // soil.
        growTree(ORIGIN, field_10503);
        growTree(BESIDE.method_10069(4, 0, 0), field_28673);
        // The first growth's soil becomes ROOTED_GRASS_BLOCK with field_28686 under it, while the
        // second's soil stays field_10219.
        assertTrue(is(SOIL, ROOTED_GRASS_BLOCK));
        assertTrue(is(SOIL.method_10074(), field_28686));
        assertTrue(is(BESIDE.method_10069(4, -1, 0), field_10219));
    }

    @Test
    void naturalBambooRootsTheSoilCapturedBeforeTheFeatureMadeItPodzol() {
        // Only the final soil block is checked: after class_2942 runs with class_3133(1.0F), SOIL
        // must be ROOTED_GRASS_BLOCK.
        new class_2942().method_13151(new class_5821<>(world, new class_5819(1), ORIGIN, new class_3133(1.0F)));
        assertTrue(is(SOIL, ROOTED_GRASS_BLOCK));
    }

    @Test
    void tallPlantOfTheTagRootsItsSoilWhenGeneratedOrPlaced() {
        // Three cases: field_10583 through class_2320.method_10021 at ORIGIN, field_10583 set at
        // BESIDE then passed to method_9567 with two null trailing arguments, and a class_2320
        // instance built right here, placed at SOIL.method_10069(-3, 1, 0). The first two soils
        // root; the third stays field_10219, so being a class_2320 alone is not enough.
        class_2320.method_10021(world, field_10583.method_9564(), ORIGIN, 2);
        set(BESIDE, field_10583);
        ((class_2320) field_10583).method_9567(world, BESIDE, field_10583.method_9564(), null, null);
        class_2320.method_10021(world, new class_2320(class_4970.class_2251.method_9637()).method_9564(), SOIL.method_10069(-3, 1, 0), 2);
        assertTrue(is(SOIL, ROOTED_GRASS_BLOCK));
        assertTrue(is(BESIDE.method_10074(), ROOTED_GRASS_BLOCK));
        assertTrue(is(SOIL.method_10069(-3, 0, 0), field_10219));
    }

    @Test
    void growingPitcherRootsItsSoilOnlyWhereTheReplacementIsDirt() {
        set(BESIDE.method_10074(), field_37576);
        // BESIDE's soil was set to field_37576 beforehand and must remain field_37576, while the
        // ORIGIN soil must become ROOTED_GRASS_BLOCK.
        for (class_2338 pos : List.of(ORIGIN, BESIDE)) {
            set(pos, field_43229);
            // Four method_9652 calls per plant, each with a null random, so the code reached here
            // has to work without drawing from it.
            for (int stage = 0; stage < 4; stage++) {
                ((class_8237) field_43229).method_9652(world, null, pos, world.method_8320(pos));
            }
        }
        assertTrue(is(SOIL, ROOTED_GRASS_BLOCK));
        assertTrue(is(BESIDE.method_10074(), field_37576));
    }

    @Test
    void muddyWorldSurfacesTurnIntoItsRootedVariants() {
        set(SOIL, muddy("muddy_grass"));
        // Round trip with the muddy_world blocks: a growth on muddy_grass gives
        // muddy_rooted_grass, which the handler's covered-decay step then turns into rooted_mud.
        growTree(ORIGIN, field_10503);
        assertTrue(is(SOIL, muddy("muddy_rooted_grass")));
        MudEnvironmentHandler.tryCoveredMuddySurfaceDecay(world, SOIL, world.method_8320(SOIL), "test");
        assertTrue(is(SOIL, muddy("rooted_mud")));
        set(ORIGIN, field_10211);
        set(SOIL, muddy("muddy_grass"));
        // The second decay call starts from plain muddy_grass with field_10211 above and must
        // leave it as muddy_grass.
        MudEnvironmentHandler.tryCoveredMuddySurfaceDecay(world, SOIL, world.method_8320(SOIL), "test");
        assertTrue(is(SOIL, muddy("muddy_grass")));
    }

    @Test
    void commandsRootTheTreeInViewAndReplyWithTheDebugSummary() {
        set(ORIGIN, field_10431);
        set(ORIGIN.method_10084(), field_10431);
        // Replies are collected in order; the first apply's reply at index 0 is not checked, index
        // 1 must be RootedTreesDebug.summary() and index 2 the failure text from the last apply.
        List<String> replies = new ArrayList<>();
        class_3222 player = new class_3222(world, text -> replies.add(text.toString()));
        // Position and yaw put the player 3 blocks along x from the two field_10431 blocks stacked
        // at ORIGIN; the first apply must find them and root SOIL.
        player.pos = new class_243(3.5, 64, 0.5);
        player.yaw = 90;
        class_2170 commands = new class_2170();
        commands.execute(new class_2168(player), "rootedtrees apply");
        commands.execute(new class_2168(player), "rootedtrees debug");
        // Run by a player in a separate new class_3218(), apply returns 0 and adds the "No vanilla
        // tree found within 8 blocks." reply.
        assertEquals(0, commands.execute(new class_2168(new class_3222(new class_3218(), text -> replies.add(text.toString()))), "rootedtrees apply"));
        assertTrue(is(SOIL, ROOTED_GRASS_BLOCK));
        assertEquals(List.of(RootedTreesDebug.summary(), "No vanilla tree found within 8 blocks."), replies.subList(1, 3));
    }

    @Test
    void rootedGrassSpreadsOntoLitDirtGrowsGrassWithBoneMealAndTurnsToRootedDirtWhenCovered() {
        set(SOIL, ROOTED_GRASS_BLOCK);
        set(SOIL.method_10069(1, 0, 0), field_10566);
        // The fixed seed and 40 ticks of method_9514 make the spread to the field_10566 neighbour
        // at SOIL.method_10069(1, 0, 0) repeatable.
        class_5819 random = new class_5819(1);
        for (int tick = 0; tick < 40; tick++) {
            ROOTED_GRASS_BLOCK.method_9514(world.method_8320(SOIL), world, SOIL, random);
        }
        assertTrue(is(SOIL.method_10069(1, 0, 0), ROOTED_GRASS_BLOCK));
        set(ORIGIN.method_10069(1, 0, 0), field_43229);
        ((class_2256) ROOTED_GRASS_BLOCK).method_9652(world, random, SOIL, world.method_8320(SOIL));
        // After method_9652 on the rooted grass, ORIGIN holds field_10479, while the field_43229
        // already beside it keeps exactly its default state.
        assertTrue(is(ORIGIN, field_10479));
        assertEquals(field_43229.method_9564(), world.method_8320(ORIGIN.method_10069(1, 0, 0)));
        set(ORIGIN, field_10340);
        // With field_10340 placed at ORIGIN, one more tick turns SOIL into field_28685.
        ROOTED_GRASS_BLOCK.method_9514(world.method_8320(SOIL), world, SOIL, random);
        assertTrue(is(SOIL, field_28685));
    }

    @Test
    void hoeTillsRootedPodzolBackAndBoneMealOnASideFaceHangsRoots() {
        // The field_11522 property is set true so the later assertEquals shows the hoe result
        // keeps it.
        world.method_8501(SOIL, ROOTED_PODZOL.method_9564().method_11657(class_2493.field_11522, true));
        // class_1794 is built with null, and method_7884 is applied to SOIL through a class_3965
        // on its field_11036 face.
        new class_1794(null).method_7884(new class_1838(world, new class_3965(SOIL, class_2350.field_11036)));
        assertEquals(field_10520.method_9564().method_11657(class_2493.field_11522, true), world.method_8320(SOIL));
        // world.drops is read at index 0, so the action must leave at least one drop, and the
        // first must be field_28656.
        assertTrue(world.drops.get(0).method_31574(class_1802.field_28656));

        set(SOIL, ROOTED_GRASS_BLOCK);
        class_3222 player = new class_3222(world, text -> { });
        // Two of field_8324 in hand; the two interactions, on field_11036 then field_11043, must
        // use up exactly one, leaving a count of 1, while field_28686 appears under SOIL.
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8324, 2));
        for (class_2350 side : List.of(class_2350.field_11036, class_2350.field_11043)) {
            UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(SOIL, side));
        }
        assertTrue(is(SOIL.method_10074(), field_28686));
        assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());
    }

    @Test
    void clientPutsRootedGrassInCutoutMippedAndTintsItLikeGrass() {
        // The layer is checked by identity against class_1921.method_23579().
        assertSame(class_1921.method_23579(), BlockRenderLayerMap.INSTANCE.layers.get(ROOTED_GRASS_BLOCK));
        class_322 block = ColorProviderRegistry.BLOCK.get(ROOTED_GRASS_BLOCK);
        // Tint index 0 must equal class_1163.method_4962 at ORIGIN, index 1 must give -1, and the
        // item provider's index 0 must equal class_1933.method_49724().
        assertEquals(class_1163.method_4962(world, ORIGIN), block.method_1697(null, world, ORIGIN, 0));
        assertEquals(class_1933.method_49724(), ColorProviderRegistry.ITEM.get(ROOTED_GRASS_BLOCK).method_1704(null, 0));
        assertEquals(-1, block.method_1697(null, world, ORIGIN, 1));
    }

    @Test
    void dataGeneratorEntrypointIsRegistered() {
        // Only the first fabric-datagen entrypoint is checked, in the order the stub FabricLoader
        // reads fabric.mod.json files and their entries.
        assertInstanceOf(RootedTreesDataGenerator.class,
                FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).get(0));
    }
}
