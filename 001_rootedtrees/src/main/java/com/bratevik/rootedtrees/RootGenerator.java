/*
 * Converts soil around a grown tree into rooted soil and adds hanging roots below it. generate()
 * finds the nearest connected group of logs near the origin and keeps the lowest log of each
 * column as an anchor. generateFromAnchors() skips azalea trees, converts the soil under every
 * anchor, then scatters further conversions in a roughly circular patch whose odds fall with
 * horizontal distance and depth. Every rooted position goes into one set that feeds hanging-root
 * placement, and the result counts anchors, changed blocks and placed roots.
 */
package com.bratevik.rootedtrees;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public final class RootGenerator {
    /**
     * Read once at class load and used only to gate debug logging.
     */
    private static final boolean DEVELOPMENT = FabricLoader.getInstance().isDevelopmentEnvironment();

    private RootGenerator() {
    }

    public static RootGenerationResult generate(class_5281 level, class_5819 random, class_2338 origin) {
        Set<class_2338> anchors = findAnchors(level, origin);
        if (anchors.isEmpty()) {
            debugSkip(origin, "no connected vanilla trunk anchors found");
            return RootGenerationResult.EMPTY;
        }

        return generateFromAnchors(level, random, origin, anchors);
    }

    /**
     * Callers that already know the trunk columns can enter here. Anchors should be the bottom
     * logs, since soil is taken from one block below each.
     */
    public static RootGenerationResult generateFromAnchors(class_5281 level, class_5819 random, class_2338 origin,
            Set<class_2338> trunkAnchors) {
        if (trunkAnchors.isEmpty()) {
            return RootGenerationResult.EMPTY;
        }

        if (isAzalea(level, trunkAnchors)) {
            debugSkip(origin, "azalea foliage or rooted-dirt column detected");
            // Azalea trees keep their own rooted dirt, so the result reports the anchors but no
            // conversions or roots.
            return new RootGenerationResult(trunkAnchors.size(), 0, 0);
        }

        // Wide trunks with four or more columns, such as a 2×2 trunk, get radius 3 and a fixed
        // depth of 3. Thinner trunks get radius 2 and a random depth of 1 to 3.
        int radius = trunkAnchors.size() >= 4 ? 3 : 2;
        int depth = trunkAnchors.size() >= 4 ? 3 : 1 + random.method_43048(3);
        // Surface scanning starts from the lowest anchor height. The origin's y is only a
        // fallback, since the set is non-empty at this point.
        int baseY = trunkAnchors.stream().mapToInt(class_2382::method_10264).min().orElse(origin.method_10264());
        Set<class_2338> rootedSurfaces = new HashSet<>();
        Set<class_2338> guaranteedSurfaces = new HashSet<>();
        int converted = 0;

        // Soil directly under each anchor is always attempted. When it ends up rooted, it is
        // marked guaranteed so it later receives a hanging-root attempt at full chance.
        for (class_2338 log : trunkAnchors) {
            class_2338 soil = log.method_10074();
            RootedSoilResolver.Conversion result = RootedSoilResolver.convert(level, soil);
            if (result.rooted()) {
                class_2338 immutableSoil = soil.method_10062();
                rootedSurfaces.add(immutableSoil);
                guaranteedSurfaces.add(immutableSoil);
                // Only blocks the resolver actually changed are counted. Soil that is already
                // rooted stays in the set but adds nothing here.
                converted += result.changed() ? 1 : 0;
            }
        }

        // The scan box spans all anchors plus the radius on each horizontal side.
        int minX = trunkAnchors.stream().mapToInt(class_2382::method_10263).min().orElseThrow() - radius;
        int maxX = trunkAnchors.stream().mapToInt(class_2382::method_10263).max().orElseThrow() + radius;
        int minZ = trunkAnchors.stream().mapToInt(class_2382::method_10260).min().orElseThrow() - radius;
        int maxZ = trunkAnchors.stream().mapToInt(class_2382::method_10260).max().orElseThrow() + radius;

        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                double distance = distanceToNearestAnchor(x, z, trunkAnchors);
                // The 0.25 slack admits cells slightly beyond the exact circle. With radius 2, a
                // cell at distance 2.24 is kept, but one at 2.83 is skipped.
                if (distance > radius + 0.25) {
                    continue;
                }

                // A column with no convertible block within three blocks of baseY is left alone.
                class_2338 surface = findLocalSurface(level, x, z, baseY);
                if (surface == null) {
                    continue;
                }

                for (int layer = 0; layer < depth; layer++) {
                    class_2338 target = surface.method_10087(layer);
                    // The odds shrink with distance and depth and are scaled by a random factor
                    // between 0.65 and 1. Example: radius 2, distance 1 and depth 3 give 0.67
                    // times the factor at layer 0, so about 0.43 to 0.67. At layer 2 this drops to
                    // 0.67 × 0.43, so about 0.19 to 0.29.
                    double chance = (1.0 - distance / (radius + 1.0))
                            * (1.0 - layer / (depth + 0.5))
                            * (0.65 + random.method_43058() * 0.35);
                    if (random.method_43058() > chance) {
                        continue;
                    }

                    RootedSoilResolver.Conversion result = RootedSoilResolver.convert(level, target);
                    if (result.rooted()) {
                        rootedSurfaces.add(target.method_10062());
                        converted += result.changed() ? 1 : 0;
                    }
                }
            }
        }

        int hangingRoots = 0;
        for (class_2338 rootedSurface : rootedSurfaces) {
            // Surfaces under the trunk get a hanging-root attempt at full chance; scattered
            // surfaces get 0.6.
            float chance = guaranteedSurfaces.contains(rootedSurface) ? 1.0F : 0.6F;
            if (RootedSoilResolver.placeHangingRoot(level, random, rootedSurface, chance)) {
                hangingRoots++;
            }
        }

        return new RootGenerationResult(trunkAnchors.size(), converted, hangingRoots);
    }

    /**
     * Searches a 7×7×7 box for logs accepted by isVanillaLog: x and z within 3 of the origin, and
     * y from 2 below to 4 above it.
     */
    public static Set<class_2338> findAnchors(class_5281 level, class_2338 origin) {
        Set<class_2338> logs = new HashSet<>();
        for (int x = origin.method_10263() - 3; x <= origin.method_10263() + 3; x++) {
            for (int z = origin.method_10260() - 3; z <= origin.method_10260() + 3; z++) {
                for (int y = origin.method_10264() - 2; y <= origin.method_10264() + 4; y++) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (isVanillaLog(level.method_8320(pos))) {
                        logs.add(pos);
                    }
                }
            }
        }

        if (logs.isEmpty()) {
            return Set.of();
        }

        // Splits the logs into face-connected groups and keeps the group holding the log closest
        // to the origin by squared distance. On a tie the group found first wins, because the
        // comparison is strict.
        Set<class_2338> best = Set.of();
        double bestDistance = Double.MAX_VALUE;
        Set<class_2338> remaining = new HashSet<>(logs);
        while (!remaining.isEmpty()) {
            Set<class_2338> component = connectedComponent(remaining.iterator().next(), logs);
            remaining.removeAll(component);

            double distance = component.stream()
                    .mapToDouble(pos -> pos.method_10262(origin))
                    .min()
                    .orElse(Double.MAX_VALUE);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = component;
            }
        }

        // Keep only the lowest log of each x/z column as an anchor.
        Map<Long, class_2338> lowestByColumn = new HashMap<>();
        for (class_2338 pos : best) {
            // Packing x and z with y fixed at 0 gives one key per column, so all logs stacked in a
            // column share a key.
            long key = class_2338.method_10064(pos.method_10263(), 0, pos.method_10260());
            lowestByColumn.compute(key, (column, current) ->
                    current == null || pos.method_10264() < current.method_10264() ? pos : current);
        }

        return Set.copyOf(lowestByColumn.values());
    }

    /**
     * Breadth-first flood fill over the six face neighbours, limited to the candidate set. The add
     * check drops any position that was queued twice before being visited.
     */
    private static Set<class_2338> connectedComponent(class_2338 start, Set<class_2338> candidates) {
        Set<class_2338> component = new HashSet<>();
        ArrayDeque<class_2338> pending = new ArrayDeque<>();
        pending.add(start);
        while (!pending.isEmpty()) {
            class_2338 current = pending.removeFirst();
            if (!component.add(current)) {
                continue;
            }

            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbor = current.method_10093(direction);
                if (candidates.contains(neighbor) && !component.contains(neighbor)) {
                    pending.add(neighbor);
                }
            }
        }

        return component;
    }

    /**
     * A state counts only if it carries the log tag checked here and its block id's namespace is
     * "minecraft", so logs from other mods never become anchors.
     */
    public static boolean isVanillaLog(class_2680 state) {
        return state.method_26164(class_3481.field_39030)
                && class_7923.field_41175.method_10221(state.method_26204()).method_12836().equals("minecraft");
    }

    /**
     * Treats the tree as azalea if any anchor has rooted dirt both one and two blocks below it. It
     * also counts if either azalea foliage block appears in an 11×13×11 box from the anchor's
     * level up to 12 above. Stops at the first match.
     */
    private static boolean isAzalea(class_5281 level, Set<class_2338> logs) {
        for (class_2338 log : logs) {
            if (level.method_8320(log.method_10074()).method_27852(class_2246.field_28685)
                    && level.method_8320(log.method_10087(2)).method_27852(class_2246.field_28685)) {
                return true;
            }

            class_2338 min = log.method_10069(-5, 0, -5);
            class_2338 max = log.method_10069(5, 12, 5);
            for (class_2338 pos : class_2338.method_10097(min, max)) {
                class_2680 state = level.method_8320(pos);
                if (state.method_27852(class_2246.field_28673) || state.method_27852(class_2246.field_28674)) {
                    return true;
                }
            }
        }

        return false;
    }

    private static class_2338 findLocalSurface(class_5281 level, int x, int z, int baseY) {
        // Walks down seven positions, from three above baseY to three below, and returns the
        // highest convertible block, or null if there is none.
        for (int y = baseY + 3; y >= baseY - 3; y--) {
            class_2338 pos = new class_2338(x, y, z);
            if (RootedSoilResolver.isConvertible(level.method_8320(pos))) {
                return pos;
            }
        }

        return null;
    }

    /**
     * Uses horizontal Euclidean distance and ignores y. An empty set yields Double.MAX_VALUE,
     * which the radius check then rejects.
     */
    private static double distanceToNearestAnchor(int x, int z, Set<class_2338> anchors) {
        double closest = Double.MAX_VALUE;
        for (class_2338 anchor : anchors) {
            double dx = x - anchor.method_10263();
            double dz = z - anchor.method_10260();
            closest = Math.min(closest, Math.sqrt(dx * dx + dz * dz));
        }

        return closest;
    }

    /**
     * Logs only in a development environment.
     */
    private static void debugSkip(class_2338 origin, String reason) {
        if (DEVELOPMENT) {
            RootedTrees.LOGGER.info("[Rooted Trees] Root generation skipped at {}: {}", origin, reason);
        }
    }
}
