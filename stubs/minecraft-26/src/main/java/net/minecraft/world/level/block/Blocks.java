// Stand-in for Blocks: the ones the mod and the stand-in world use.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;

public final class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of()));
    public static final Block STONE = solid("stone");
    public static final Block GRASS_BLOCK = register("grass_block", new GrassBlock(Properties.of()));
    public static final Block DIRT = solid("dirt");
    public static final Block COARSE_DIRT = solid("coarse_dirt");
    public static final Block PODZOL = register("podzol", new SnowyDirtBlock(Properties.of()));
    public static final Block ROOTED_DIRT = solid("rooted_dirt");
    public static final Block MUD = solid("mud");
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(Properties.of()));
    /**
     * Leaves and bamboo are plain blocks here, without the game's decay, growth or block
     * properties.
     */
    public static final Block OAK_LEAVES = solid("oak_leaves");
    public static final Block AZALEA_LEAVES = solid("azalea_leaves");
    public static final Block FLOWERING_AZALEA_LEAVES = solid("flowering_azalea_leaves");
    public static final Block BAMBOO = solid("bamboo");
    public static final Block BAMBOO_SAPLING = register("bamboo_sapling", new BambooSaplingBlock(Properties.of()));
    public static final Block SUNFLOWER = register("sunflower", new DoublePlantBlock(Properties.of()));
    public static final Block PITCHER_CROP = register("pitcher_crop", new PitcherCropBlock(Properties.of()));
    /**
     * Survives under any non-air block here; the game's hanging roots need a sturdy bottom face
     * above them.
     */
    public static final Block HANGING_ROOTS = register("hanging_roots", new Block(Properties.of()) {
        protected boolean canSurvive(BlockState state, LevelAccessor level, BlockPos pos) {
            return !level.getBlockState(pos.above()).isAir();
        }
    });

    private static Block solid(String id) {
        return register(id, new Block(Properties.of()));
    }

    private static Block register(String id, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.parse(id), block);
    }
}
