/*
 * Checks the mod's behaviour against a flat ServerLevel: registration, rooting by trees, fallen
 * trees, generated and sapling-grown bamboo, tall plants and pitcher crops, then the client tint
 * and the datagen entrypoint. Launch runs once before all tests, and under JUnit's per-method
 * instances each test gets its own level from Main.flatWorld(). Tests place or grow blocks around
 * ORIGIN and read the blocks at SOIL and nearby.
 */
package com.bratevik.rootedtrees;

import static com.bratevik.rootedtrees.ModBlocks.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.bratevik.rootedtrees.client.RootedTreesDataGenerator;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.color.block.BlockTintSources;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RootedTreesTest {
    private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);
    private static final BlockPos SOIL = ORIGIN.below();
    private final ServerLevel level = Main.flatWorld();

    @BeforeAll
    static void launch() {
        FabricLoader.launch(EnvType.CLIENT);
    }

    /**
     * Every feature placement starts at ORIGIN with RandomSource.create(1), so results repeat from
     * run to run.
     */
    private <C> FeaturePlaceContext<C> context(C config) {
        return new FeaturePlaceContext<>(level, RandomSource.create(1), ORIGIN, config);
    }

    private boolean is(BlockPos pos, Block block) {
        return level.getBlockState(pos).is(block);
    }

    @Test
    void loadingRegistersTheBlocksAndTheirItems() {
        Identifier id = Identifier.fromNamespaceAndPath("rootedtrees", "rooted_podzol");
        // assertSame requires the registered block to be the very ModBlocks field.
        assertSame(ROOTED_PODZOL, BuiltInRegistries.BLOCK.getValue(id));
        assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.getValue(id));
    }

    @Test
    void treeRootsTheSoilUnderItsTrunkAndHangsRoots() {
        new TreeFeature().place(context(new TreeConfiguration(OAK_LOG.defaultBlockState(), OAK_LEAVES.defaultBlockState(), 5)));
        // Besides SOIL turning rooted, the block beneath it must be HANGING_ROOTS.
        assertTrue(is(SOIL, ROOTED_GRASS_BLOCK));
        assertTrue(is(SOIL.below(), HANGING_ROOTS));
    }

    @Test
    void fallenTreeStumpRootsItsSoil() {
        new FallenTreeFeature().place(context(new FallenTreeConfiguration(OAK_LOG.defaultBlockState(), 4)));
        assertTrue(is(SOIL, ROOTED_GRASS_BLOCK));
    }

    @Test
    void generatedBambooRootsTheSoilUnderItsStalk() {
        new BambooFeature().place(context(new ProbabilityFeatureConfiguration(0.0F)));
        assertTrue(is(SOIL, ROOTED_GRASS_BLOCK));
    }

    @Test
    void bambooGrownFromASaplingRootsItsSoilOnTheServerOnly() {
        // The anonymous Level built with true is the client world here; its soil is set to
        // GRASS_BLOCK by hand and must stay so, while the server level's soil roots.
        Level client = new Level(true) { };
        client.setBlock(SOIL, GRASS_BLOCK.defaultBlockState(), 3);
        for (Level world : List.of(level, client)) {
            ((BambooSaplingBlock) BAMBOO_SAPLING).growBamboo(world, ORIGIN);
        }
        assertTrue(is(SOIL, ROOTED_GRASS_BLOCK));
        assertTrue(client.getBlockState(SOIL).is(GRASS_BLOCK));
    }

    @Test
    void tallPlantOfTheTagRootsItsSoilWhenGeneratedOrPlaced() {
        BlockPos beside = new BlockPos(3, 64, 0);
        // Three cases: SUNFLOWER placed at ORIGIN through placeAt, SUNFLOWER set at beside then
        // passed to setPlacedBy with null placer and stack, and a new DoublePlantBlock at
        // beside.offset(-6, 0, 0), which is x -3. The last one's soil at (-3, 63, 0) must stay
        // GRASS_BLOCK.
        DoublePlantBlock.placeAt(level, SUNFLOWER.defaultBlockState(), ORIGIN, 2);
        level.setBlock(beside, SUNFLOWER.defaultBlockState(), 3);
        ((DoublePlantBlock) SUNFLOWER).setPlacedBy(level, beside, SUNFLOWER.defaultBlockState(), null, null);
        DoublePlantBlock.placeAt(level, new DoublePlantBlock(BlockBehaviour.Properties.of()).defaultBlockState(), beside.offset(-6, 0, 0), 2);
        assertTrue(is(SOIL, ROOTED_GRASS_BLOCK));
        assertTrue(is(beside.below(), ROOTED_GRASS_BLOCK));
        assertTrue(is(beside.offset(-6, -1, 0), GRASS_BLOCK));
    }

    @Test
    void pitcherRootsItsSoilOnlyWhenMatureAndWhereTheReplacementSupportsCrops() {
        // The test data pack adds rooted dirt to minecraft:supports_crops.
        for (int x = 0; x < 3; x++) {
            // x runs 0 to 2 at three-block spacing: dirt with stage 4, dirt with stage 3, then
            // grass with stage 4. Only the first soil becomes ROOTED_DIRT; the stage 3 crop leaves
            // DIRT, and the grass stays GRASS_BLOCK.
            BlockPos pos = ORIGIN.offset(3 * x, 0, 0);
            level.setBlock(pos.below(), (x < 2 ? DIRT : GRASS_BLOCK).defaultBlockState(), 3);
            level.setBlock(pos, PITCHER_CROP.defaultBlockState(), 3);
            ((PitcherCropBlock) PITCHER_CROP).grow(level, level.getBlockState(pos), pos, x == 1 ? 3 : 4);
        }
        assertTrue(is(SOIL, ROOTED_DIRT));
        assertTrue(is(SOIL.offset(3, 0, 0), DIRT));
        assertTrue(is(SOIL.offset(6, 0, 0), GRASS_BLOCK));
    }

    @Test
    void clientTintsRootedGrassLikeAGrassBlock() {
        // The registry must hold exactly one tint source, BlockTintSources.grassBlock().
        assertEquals(List.of(BlockTintSources.grassBlock()), BlockColorRegistry.get(ROOTED_GRASS_BLOCK));
    }

    @Test
    void dataGeneratorEntrypointIsRegistered() {
        // Only the first fabric-datagen entrypoint found is checked.
        assertInstanceOf(RootedTreesDataGenerator.class,
                FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).get(0));
    }
}
