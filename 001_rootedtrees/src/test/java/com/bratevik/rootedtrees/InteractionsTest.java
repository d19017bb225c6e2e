package com.bratevik.rootedtrees;

import static com.bratevik.rootedtrees.RootedTreesTest.ORIGIN;
import static com.bratevik.rootedtrees.RootedTreesTest.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2493;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5819;
import net.minecraft.server.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class InteractionsTest {
    static final class_2338 SOIL = ORIGIN.method_10074();

    @BeforeAll
    static void launch() {
        RootedTreesTest.launch();
    }

    @Test
    void commandsRootTheTreeInViewAndReplyWithTheDebugSummary() {
        class_3218 world = Main.flatWorld();
        for (int y = 0; y < 3; y++) {
            world.method_8501(ORIGIN.method_10069(0, y, 0), class_2246.field_10431.method_9564());
        }
        List<String> replies = new ArrayList<>();
        class_3222 player = new class_3222(world, text -> replies.add(text.toString()));
        player.pos = new class_243(3.5, 64, 0.5);
        player.yaw = 90;
        class_2170 commands = new class_2170();
        assertEquals(1, commands.execute(new class_2168(player), "rootedtrees apply"));
        assertEquals(1, commands.execute(new class_2168(player), "rootedtrees debug"));
        assertTrue(replies.get(0).startsWith("Root result: anchors=1, converted="), replies.get(0));
        assertEquals(RootedTreesDebug.summary(), replies.get(1));
        assertTrue(is(world, SOIL, ModBlocks.ROOTED_GRASS_BLOCK));

        class_3222 alone = new class_3222(new class_3218(), text -> replies.add(text.toString()));
        assertEquals(0, commands.execute(new class_2168(alone), "rootedtrees apply"));
        assertEquals("No vanilla tree found within 8 blocks.", replies.get(2));
    }

    @Test
    void rootedGrassSpreadsOntoLitDirtKeepsUnderSnowAndTurnsToRootedDirtWhenCovered() {
        class_3218 world = Main.flatWorld();
        for (class_2338 pos : class_2338.method_10097(SOIL.method_10069(-1, 0, -1), SOIL.method_10069(1, 0, 1))) {
            world.method_8501(pos, class_2246.field_10566.method_9564());
        }
        world.method_8501(SOIL, ModBlocks.ROOTED_GRASS_BLOCK.method_9564());
        class_5819 random = new class_5819(1);
        for (int tick = 0; tick < 10; tick++) {
            ModBlocks.ROOTED_GRASS_BLOCK.method_9514(world.method_8320(SOIL), world, SOIL, random);
        }
        int spread = 0;
        for (class_2338 pos : class_2338.method_10097(SOIL.method_10069(-1, 0, -1), SOIL.method_10069(1, 0, 1))) {
            spread += is(world, pos, ModBlocks.ROOTED_GRASS_BLOCK) ? 1 : 0;
        }
        assertTrue(spread > 1);

        world.method_8501(ORIGIN, class_2246.field_10477.method_9564());
        ModBlocks.ROOTED_GRASS_BLOCK.method_9514(world.method_8320(SOIL), world, SOIL, random);
        assertTrue(is(world, SOIL, ModBlocks.ROOTED_GRASS_BLOCK));
        world.method_8501(ORIGIN, class_2246.field_10340.method_9564());
        ModBlocks.ROOTED_GRASS_BLOCK.method_9514(world.method_8320(SOIL), world, SOIL, random);
        assertTrue(is(world, SOIL, class_2246.field_28685));
    }

    @Test
    void boneMealOnRootedGrassGrowsGrassAbove() {
        class_3218 world = Main.flatWorld();
        world.method_8501(SOIL, ModBlocks.ROOTED_GRASS_BLOCK.method_9564());
        ((class_2256) ModBlocks.ROOTED_GRASS_BLOCK).method_9652(world, new class_5819(1), SOIL, world.method_8320(SOIL));
        assertTrue(is(world, ORIGIN, class_2246.field_10479));
    }

    @Test
    void hoeTillsRootedPodzolBackIntoSnowyPodzolAndDropsHangingRoots() {
        class_3218 world = Main.flatWorld();
        world.method_8501(SOIL, ModBlocks.ROOTED_PODZOL.method_9564().method_11657(class_2493.field_11522, true));
        class_1838 use = new class_1838(world, new class_3965(SOIL, class_2350.field_11036));
        assertEquals(class_1269.field_5812, new class_1794(new class_1792.class_1793()).method_7884(use));
        assertEquals(class_2246.field_10520.method_9564().method_11657(class_2493.field_11522, true), world.method_8320(SOIL));
        assertTrue(world.drops.get(0).method_31574(class_1802.field_28656));
    }

    @Test
    void boneMealOnASideFaceHangsRootsUnderTheRootedSurface() {
        class_3218 world = Main.flatWorld();
        world.method_8501(SOIL, ModBlocks.ROOTED_GRASS_BLOCK.method_9564());
        class_3222 player = new class_3222(world, text -> { });
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8324, 2));
        assertEquals(class_1269.field_5811, use(player, class_2350.field_11036));
        assertEquals(class_1269.field_5812, use(player, class_2350.field_11043));
        assertTrue(is(world, SOIL.method_10074(), class_2246.field_28686));
        assertEquals(1, player.method_5998(class_1268.field_5808).method_7947());

        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_28656, 1));
        world.method_8501(SOIL.method_10074(), class_2246.field_10124.method_9564());
        assertEquals(class_1269.field_5811, use(player, class_2350.field_11043));
    }

    private static class_1269 use(class_3222 player, class_2350 side) {
        return UseBlockCallback.EVENT.invoker().interact(player, player.world, class_1268.field_5808, new class_3965(SOIL, side));
    }
}
