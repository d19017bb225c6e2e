/*
 * Roots the ground under a bamboo stalk's lowest block and sometimes a few nearby surface blocks,
 * returning how many blocks changed. generate checks the base and converts the block below it with
 * RootedSoilResolver.convert. It stops there unless that conversion both rooted and changed the
 * anchor. Otherwise it picks zero to two cardinal neighbours, fewer when rooted soil already lies
 * in the surrounding 5 by 5 layer, and tries them in shuffled order. A hanging-root attempt under
 * the anchor ends the call, and the static debugLogs counter, shared by all calls, caps
 * development logging.
 */
package com.bratevik.rootedtrees;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class BambooRootGenerator {
    private static final Direction[] CARDINAL_DIRECTIONS = {
            Direction.NORTH,
            Direction.SOUTH,
            Direction.WEST,
            Direction.EAST
    };

    /**
     * Counts debug lines written; it is never reset, so logging stops after 20 for the life of the
     * class.
     */
    private static int debugLogs;

    private BambooRootGenerator() {
    }

    public static BambooRootResult generate(LevelAccessor level, RandomSource random, BlockPos basePos) {
        // A base is the lowest bamboo block: basePos must be bamboo with no bamboo below, so a
        // call on a block higher in a stalk returns EMPTY.
        if (!level.getBlockState(basePos).is(Blocks.BAMBOO)
                || level.getBlockState(basePos.below()).is(Blocks.BAMBOO)) {
            return BambooRootResult.EMPTY;
        }

        BlockPos anchorPos = basePos.below();
        // Captured before convert changes the anchor, so the debug line can name the original
        // block.
        BlockState sourceState = level.getBlockState(anchorPos);
        RootedSoilResolver.Conversion anchorConversion = RootedSoilResolver.convert(level, anchorPos);
        // Logged before the early return, so unsupported and already rooted anchors are reported
        // too.
        debug(level, basePos, anchorPos, sourceState, anchorConversion);
        // Only an anchor this call converted goes on; one that is rooted but unchanged gives
        // EMPTY, so running twice on one stalk adds no more neighbours.
        if (!anchorConversion.rooted() || !anchorConversion.changed()) {
            return BambooRootResult.EMPTY;
        }

        // Includes the anchor, so converted - 1 is the number of neighbours converted so far.
        int converted = 1;
        int existingNearby = countNearbyRoots(level, anchorPos);
        // nextInt(3) requests 0 to 2 neighbours; 3 or more rooted blocks nearby cancel the
        // request, and 1 or 2 cap it at one. Example: existingNearby 2 and a draw of 2 give 1.
        int requestedNeighbors = random.nextInt(3);
        if (existingNearby >= 3) {
            requestedNeighbors = 0;
        } else if (existingNearby > 0) {
            requestedNeighbors = Math.min(requestedNeighbors, 1);
        }

        // Cloned so the Fisher-Yates shuffle below leaves the static array untouched; each swap
        // draws from 0 to i, giving a uniform random order of the four directions.
        Direction[] directions = CARDINAL_DIRECTIONS.clone();
        for (int i = directions.length - 1; i > 0; i--) {
            int swap = random.nextInt(i + 1);
            Direction temporary = directions[i];
            directions[i] = directions[swap];
            directions[swap] = temporary;
        }

        for (Direction direction : directions) {
            // Neighbours that are skipped or fail to change do not count, so later directions are
            // tried until the request is met or all four are used.
            if (converted - 1 >= requestedNeighbors) {
                break;
            }

            BlockPos neighborSoil = findOpenSurface(level, anchorPos.relative(direction));
            // Skips ground that is not convertible, not open to air, or already rooted.
            if (neighborSoil == null || RootedSoilResolver.isRooted(level.getBlockState(neighborSoil))) {
                continue;
            }

            RootedSoilResolver.Conversion conversion = RootedSoilResolver.convert(level, neighborSoil);
            if (conversion.changed()) {
                converted++;
            }
        }

        // The result counts at most one hanging root: 1 when placeHangingRoot returns true, else
        // 0.
        int hangingRoots = RootedSoilResolver.placeHangingRoot(level, random, anchorPos, 0.35F) ? 1 : 0;
        return new BambooRootResult(converted, hangingRoots);
    }

    /**
     * Counts rooted blocks in the 5 by 5 square at the anchor's height, centre excluded, so the
     * result is 0 to 24; it runs before any neighbour is converted and so sees only earlier roots.
     */
    private static int countNearbyRoots(LevelAccessor level, BlockPos anchorPos) {
        int roots = 0;
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                if (x == 0 && z == 0) {
                    continue;
                }

                if (RootedSoilResolver.isRooted(level.getBlockState(anchorPos.offset(x, 0, z)))) {
                    roots++;
                }
            }
        }

        return roots;
    }

    /**
     * Checks only the given position, with no vertical search: it returns soilPos when the block
     * is convertible and the block above is air, else null.
     */
    private static BlockPos findOpenSurface(LevelAccessor level, BlockPos soilPos) {
        BlockState soilState = level.getBlockState(soilPos);
        if (!RootedSoilResolver.isConvertible(soilState) || !level.getBlockState(soilPos.above()).isAir()) {
            return null;
        }
        return soilPos;
    }

    private static void debug(LevelAccessor level, BlockPos basePos, BlockPos soilPos,
            BlockState soilState, RootedSoilResolver.Conversion conversion) {
        // Logs only in a development environment and only for the first 20 calls that reach here.
        if (!FabricLoader.getInstance().isDevelopmentEnvironment() || debugLogs >= 20) {
            return;
        }

        debugLogs++;
        // CONVERT when the anchor changed, ALREADY_ROOTED when it was rooted but unchanged,
        // otherwise UNSUPPORTED.
        String status = conversion.changed() ? "CONVERT" : conversion.rooted() ? "ALREADY_ROOTED" : "UNSUPPORTED";
        // Names the anchor's new block only after a change; otherwise the result reads
        // "unchanged".
        String result = conversion.changed()
                ? BuiltInRegistries.BLOCK.getKey(level.getBlockState(soilPos).getBlock()).toString()
                : "unchanged";
        RootedTrees.LOGGER.info(
                "[Rooted Trees] Bamboo roots: base={}, source={}, resolver={}, result={}",
                basePos, BuiltInRegistries.BLOCK.getKey(soilState.getBlock()), status, result);
    }
}
