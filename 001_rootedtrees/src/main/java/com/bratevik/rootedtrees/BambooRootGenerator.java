/*
 * Turns the soil directly under a qualifying base block into rooted soil through
 * RootedSoilResolver, then may convert a few open cardinal neighbors and try to place a hanging
 * root. It returns how many soil blocks changed and how many hanging roots were placed, or
 * BambooRootResult.EMPTY. The only shared state is the static debugLogs counter, which caps
 * development-only logging at 20 messages across all calls.
 */
package com.bratevik.rootedtrees;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public final class BambooRootGenerator {
    private static final class_2350[] CARDINAL_DIRECTIONS = {
            class_2350.field_11043,
            class_2350.field_11035,
            class_2350.field_11039,
            class_2350.field_11034
    };

    private static int debugLogs;

    private BambooRootGenerator() {
    }

    /**
     * Same as the five-argument form with no original soil state, so the anchor's current state is
     * read and converted.
     */
    public static BambooRootResult generate(class_1936 level, class_5819 random, class_2338 basePos, String trigger) {
        return generate(level, random, basePos, null, trigger);
    }

    public static BambooRootResult generate(class_1936 level, class_5819 random, class_2338 basePos,
            class_2680 originalSoilState, String trigger) {
        // The base must match field_10211 and the block below must not, so only the lowest block
        // of a column qualifies.
        if (!level.method_8320(basePos).method_27852(class_2246.field_10211)
                || level.method_8320(basePos.method_10074()).method_27852(class_2246.field_10211)) {
            return BambooRootResult.EMPTY;
        }

        class_2338 anchorPos = basePos.method_10074();
        // A supplied original state takes priority over the live anchor state; sourceState is used
        // only for logging.
        class_2680 sourceState = originalSoilState == null ? level.method_8320(anchorPos) : originalSoilState;
        RootedSoilResolver.Conversion anchorConversion = originalSoilState == null
                ? RootedSoilResolver.convert(level, anchorPos)
                : RootedSoilResolver.convert(level, anchorPos, originalSoilState);
        debug(level, trigger, basePos, anchorPos, sourceState, anchorConversion);
        // An anchor that was already rooted counts as unchanged, so it spreads nothing.
        if (!anchorConversion.rooted() || !anchorConversion.changed()) {
            return BambooRootResult.EMPTY;
        }

        // Starts at 1 for the anchor, so converted - 1 counts neighbors.
        int converted = 1;
        int existingNearby = countNearbyRoots(level, anchorPos);
        int requestedNeighbors = random.method_43048(3);
        // Crowded spots get fewer new roots, e.g. 2 rooted blocks nearby with a roll of 2 gives
        // min(2, 1) = 1 neighbor, while 3 or more gives 0.
        if (existingNearby >= 3) {
            requestedNeighbors = 0;
        } else if (existingNearby > 0) {
            requestedNeighbors = Math.min(requestedNeighbors, 1);
        }

        // Clones the shared array before shuffling it in place, a Fisher–Yates pass, so the static
        // order is never changed.
        class_2350[] directions = CARDINAL_DIRECTIONS.clone();
        for (int i = directions.length - 1; i > 0; i--) {
            int swap = random.method_43048(i + 1);
            class_2350 temporary = directions[i];
            directions[i] = directions[swap];
            directions[swap] = temporary;
        }

        for (class_2350 direction : directions) {
            if (converted - 1 >= requestedNeighbors) {
                break;
            }

            class_2338 neighborSoil = findOpenSurface(level, anchorPos.method_10093(direction));
            // Skips neighbors that are unsuitable or already rooted; only conversions that report
            // a change are counted.
            if (neighborSoil == null || RootedSoilResolver.isRooted(level.method_8320(neighborSoil))) {
                continue;
            }

            RootedSoilResolver.Conversion conversion = RootedSoilResolver.convert(level, neighborSoil);
            if (conversion.changed()) {
                converted++;
            }
        }

        // Attempts one hanging root below the anchor with the 0.35F argument, counting 1 on
        // success.
        int hangingRoots = RootedSoilResolver.placeHangingRoot(level, random, anchorPos, 0.35F) ? 1 : 0;
        return new BambooRootResult(converted, hangingRoots);
    }

    /**
     * Counts rooted blocks at the 24 (x, z) offsets from -2 to 2 at the anchor's height, excluding
     * (0, 0).
     */
    private static int countNearbyRoots(class_1936 level, class_2338 anchorPos) {
        int roots = 0;
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                if (x == 0 && z == 0) {
                    continue;
                }

                if (RootedSoilResolver.isRooted(level.method_8320(anchorPos.method_10069(x, 0, z)))) {
                    roots++;
                }
            }
        }

        return roots;
    }

    /**
     * Returns the position only when its state is convertible and the position from method_10084
     * satisfies method_26215, otherwise null.
     */
    private static class_2338 findOpenSurface(class_1936 level, class_2338 soilPos) {
        class_2680 soilState = level.method_8320(soilPos);
        if (!RootedSoilResolver.isConvertible(soilState) || !level.method_8320(soilPos.method_10084()).method_26215()) {
            return null;
        }
        return soilPos;
    }

    private static void debug(class_1936 level, String trigger, class_2338 basePos, class_2338 soilPos,
            class_2680 soilState, RootedSoilResolver.Conversion conversion) {
        if (!FabricLoader.getInstance().isDevelopmentEnvironment() || debugLogs >= 20) {
            return;
        }

        debugLogs++;
        // Change takes priority over rooted, and anything neither rooted nor changed is
        // UNSUPPORTED.
        String status = conversion.changed() ? "CONVERT" : conversion.rooted() ? "ALREADY_ROOTED" : "UNSUPPORTED";
        // Re-reads the anchor after conversion so the log shows the new block's registry id.
        String result = conversion.changed()
                ? class_7923.field_41175.method_10221(level.method_8320(soilPos).method_26204()).toString()
                : "unchanged";
        RootedTrees.LOGGER.info(
                "[Rooted Trees] Bamboo roots: trigger={}, base={}, source={}, resolver={}, result={}",
                trigger, basePos, class_7923.field_41175.method_10221(soilState.method_26204()), status, result);
    }
}
