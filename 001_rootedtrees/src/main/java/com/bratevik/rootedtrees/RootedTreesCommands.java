/*
 * Registers a rootedtrees command whose debug subcommand echoes RootedTreesDebug.summary() and
 * whose apply subcommand roots a tree near the player. apply looks for a log in tag field_39030
 * along the look vector and falls back to a radius-8 cube scan. It then walks down to the lowest
 * log, runs RootGenerator.generate, and records and reports the result.
 */
package com.bratevik.rootedtrees;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;

public final class RootedTreesCommands {
    private RootedTreesCommands() {
    }

    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(
                class_2170.method_9247("rootedtrees")
                        .then(class_2170.method_9247("debug")
                                .executes(context -> {
                                    context.getSource().method_9226(
                                            () -> class_2561.method_43470(RootedTreesDebug.summary()),
                                            false
                                    );
                                    return 1;
                                }))
                        .then(class_2170.method_9247("apply")
                                .executes(context -> apply(context.getSource().method_9207())))
        ));
    }

    private static int apply(class_3222 player) {
        class_3218 level = player.method_51469();
        class_2338 targetLog = findLookedAtLog(level, player);
        if (targetLog == null) {
            // The radius 8 matches the distance quoted in the failure message below, so change
            // both together.
            targetLog = findNearestLog(level, player.method_24515(), 8);
        }
        if (targetLog == null) {
            player.method_43496(class_2561.method_43470("No vanilla tree found within 8 blocks."));
            return 0;
        }

        // Walk down to the lowest log of the trunk
        while (level.method_8320(targetLog.method_10074()).method_26164(class_3481.field_39030)) {
            targetLog = targetLog.method_10074();
        }

        // generate receives the lowest log from the walk above, so aiming at a high log still
        // roots from the base of the trunk.
        RootGenerationResult result = RootGenerator.generate(level, player.method_6051(), targetLog);
        RootedTreesDebug.record(result);
        player.method_43496(class_2561.method_43470(String.format(
                "Root result: anchors=%d, converted=%d, hangingRoots=%d",
                result.anchorCount(),
                result.convertedBlockCount(),
                result.hangingRootCount()
        )));
        // Reports success only when at least one anchor was produced; conversions or hanging roots
        // alone still give 0.
        return result.anchorCount() > 0 ? 1 : 0;
    }

    private static class_2338 findLookedAtLog(class_3218 level, class_3222 player) {
        class_243 start = player.method_33571();
        class_243 look = player.method_5828(1.0F);
        // Samples a point every 0.25 blocks out to 32 from method_33571, which is 129 points, and
        // returns the first tagged one, so the nearest log on the ray wins.
        for (double distance = 0.0D; distance <= 32.0D; distance += 0.25D) {
            class_2338 pos = class_2338.method_49638(start.method_1019(look.method_1021(distance)));
            if (level.method_8320(pos).method_26164(class_3481.field_39030)) {
                return pos;
            }
        }
        return null;
    }

    private static class_2338 findNearestLog(class_3218 level, class_2338 center, int radius) {
        class_2338 best = null;
        double bestDistance = Double.MAX_VALUE;
        // Covers every position from center-radius to center+radius, 17×17×17 = 4913 blocks for
        // radius 8, and keeps the smallest method_10262 distance; the strict < keeps the first one
        // found on ties.
        for (class_2338 pos : class_2338.method_10097(
                center.method_10069(-radius, -radius, -radius),
                center.method_10069(radius, radius, radius)
        )) {
            if (level.method_8320(pos).method_26164(class_3481.field_39030)) {
                double distance = pos.method_10262(center);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = pos.method_10062();
                }
            }
        }
        return best;
    }
}
