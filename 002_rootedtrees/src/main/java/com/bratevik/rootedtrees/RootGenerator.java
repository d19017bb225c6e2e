/*
 * Turns soil around a tree trunk into rooted variants and hangs roots below it. generate picks
 * anchors: vanilla natural logs in a box around the origin are split into face-connected clusters,
 * the cluster nearest the origin wins, and only the lowest log of each x/z column is kept.
 * generateFromAnchors then skips azalea trees, converts the block under each anchor, converts more
 * soil in a random pattern that thins with distance and depth, and tries a hanging root under each
 * rooted position. Block changes go through RootedSoilResolver, and the counts come back as a
 * RootGenerationResult.
 */
package com.bratevik.rootedtrees;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public final class RootGenerator {
    /**
     * Read once at class load; debugSkip logs only when this is true.
     */
    private static final boolean DEVELOPMENT = FabricLoader.getInstance().isDevelopmentEnvironment();

    private RootGenerator() {
    }

    /**
     * Returns EMPTY, logging the reason in development, when no log cluster is found near the
     * origin.
     */
    public static RootGenerationResult generate(WorldGenLevel level, RandomSource random, BlockPos origin) {
        Set<BlockPos> anchors = findAnchors(level, origin);
        if (anchors.isEmpty()) {
            debugSkip(origin, "no connected vanilla trunk anchors found");
            return RootGenerationResult.EMPTY;
        }

        return generateFromAnchors(level, random, origin, anchors);
    }

    /**
     * Anchors are treated as the bottom logs of trunk columns. An empty set returns EMPTY without
     * logging, and an azalea tree reports its anchor count with nothing converted.
     */
    public static RootGenerationResult generateFromAnchors(WorldGenLevel level, RandomSource random, BlockPos origin,
            Set<BlockPos> trunkAnchors) {
        if (trunkAnchors.isEmpty()) {
            return RootGenerationResult.EMPTY;
        }

        if (isAzalea(level, trunkAnchors)) {
            debugSkip(origin, "azalea foliage or rooted-dirt column detected");
            return new RootGenerationResult(trunkAnchors.size(), 0, 0);
        }

        // Four or more anchor columns get radius 3 and depth 3; fewer get radius 2 and a depth of
        // 1 to 3, since nextInt(3) yields 0 to 2.
        int radius = trunkAnchors.size() >= 4 ? 3 : 2;
        int depth = trunkAnchors.size() >= 4 ? 3 : 1 + random.nextInt(3);
        int baseY = trunkAnchors.stream().mapToInt(BlockPos::getY).min().orElse(origin.getY());
        Set<BlockPos> rootedSurfaces = new HashSet<>();
        // Soil directly under anchors, which later gets a hanging root at chance 1 instead of 0.6.
        Set<BlockPos> guaranteedSurfaces = new HashSet<>();
        int converted = 0;

        for (BlockPos log : trunkAnchors) {
            BlockPos soil = log.below();
            // Converted regardless of any roll; already-rooted soil joins the rooted set but adds
            // nothing to converted, which counts only real changes.
            RootedSoilResolver.Conversion result = RootedSoilResolver.convert(level, soil);
            if (result.rooted()) {
                BlockPos immutableSoil = soil.immutable();
                rootedSurfaces.add(immutableSoil);
                guaranteedSurfaces.add(immutableSoil);
                converted += result.changed() ? 1 : 0;
            }
        }

        int minX = trunkAnchors.stream().mapToInt(BlockPos::getX).min().orElseThrow() - radius;
        int maxX = trunkAnchors.stream().mapToInt(BlockPos::getX).max().orElseThrow() + radius;
        int minZ = trunkAnchors.stream().mapToInt(BlockPos::getZ).min().orElseThrow() - radius;
        int maxZ = trunkAnchors.stream().mapToInt(BlockPos::getZ).max().orElseThrow() + radius;

        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                double distance = distanceToNearestAnchor(x, z, trunkAnchors);
                // Trims the box to a rough disc: with radius 2, offset (2,1) at about 2.24 stays
                // within 2.25, while (2,2) at about 2.83 is skipped.
                if (distance > radius + 0.25) {
                    continue;
                }

                // Mud counts as a surface here, but convert has no replacement for it, so a mud
                // surface stays and only layers below it can turn rooted.
                BlockPos surface = findLocalSurface(level, x, z, baseY);
                if (surface == null) {
                    continue;
                }

                for (int layer = 0; layer < depth; layer++) {
                    BlockPos target = surface.below(layer);
                    // Falls with distance and depth, scaled by a random factor from 0.65 to 1:
                    // with radius 2, depth 3 and distance 1, layer 0 gives 0.667 × 1, about 0.43
                    // to 0.67, and layer 2 gives 0.667 × 0.571, about 0.25 to 0.38.
                    double chance = (1.0 - distance / (radius + 1.0))
                            * (1.0 - layer / (depth + 0.5))
                            * (0.65 + random.nextDouble() * 0.35);
                    if (random.nextDouble() > chance) {
                        continue;
                    }

                    RootedSoilResolver.Conversion result = RootedSoilResolver.convert(level, target);
                    if (result.rooted()) {
                        rootedSurfaces.add(target.immutable());
                        converted += result.changed() ? 1 : 0;
                    }
                }
            }
        }

        int hangingRoots = 0;
        for (BlockPos rootedSurface : rootedSurfaces) {
            // At chance 1 placeHangingRoot skips its roll, so a root appears whenever the spot
            // below is empty and the root can survive.
            float chance = guaranteedSurfaces.contains(rootedSurface) ? 1.0F : 0.6F;
            if (RootedSoilResolver.placeHangingRoot(level, random, rootedSurface, chance)) {
                hangingRoots++;
            }
        }

        return new RootGenerationResult(trunkAnchors.size(), converted, hangingRoots);
    }

    /**
     * Scans a 7×7×7 box, x and z within 3 of the origin and y from 2 below to 4 above; empty set
     * when no vanilla log is found.
     */
    public static Set<BlockPos> findAnchors(WorldGenLevel level, BlockPos origin) {
        Set<BlockPos> logs = new HashSet<>();
        for (int x = origin.getX() - 3; x <= origin.getX() + 3; x++) {
            for (int z = origin.getZ() - 3; z <= origin.getZ() + 3; z++) {
                for (int y = origin.getY() - 2; y <= origin.getY() + 4; y++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (isVanillaLog(level.getBlockState(pos))) {
                        logs.add(pos);
                    }
                }
            }
        }

        if (logs.isEmpty()) {
            return Set.of();
        }

        // The cluster holding the log nearest the origin by squared distance wins; on a tie the
        // first cluster found stays, which follows hash-set order.
        Set<BlockPos> best = Set.of();
        double bestDistance = Double.MAX_VALUE;
        Set<BlockPos> remaining = new HashSet<>(logs);
        while (!remaining.isEmpty()) {
            Set<BlockPos> component = connectedComponent(remaining.iterator().next(), logs);
            remaining.removeAll(component);

            double distance = component.stream()
                    .mapToDouble(pos -> pos.distSqr(origin))
                    .min()
                    .orElse(Double.MAX_VALUE);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = component;
            }
        }

        // Keep only the lowest log of each x/z column as an anchor.
        Map<Long, BlockPos> lowestByColumn = new HashMap<>();
        for (BlockPos pos : best) {
            long key = BlockPos.asLong(pos.getX(), 0, pos.getZ());
            lowestByColumn.compute(key, (column, current) ->
                    current == null || pos.getY() < current.getY() ? pos : current);
        }

        return Set.copyOf(lowestByColumn.values());
    }

    /**
     * Breadth-first search over the six face neighbours, so logs touching only at an edge or
     * corner form separate clusters; the add check skips a position queued twice.
     */
    private static Set<BlockPos> connectedComponent(BlockPos start, Set<BlockPos> candidates) {
        Set<BlockPos> component = new HashSet<>();
        ArrayDeque<BlockPos> pending = new ArrayDeque<>();
        pending.add(start);
        while (!pending.isEmpty()) {
            BlockPos current = pending.removeFirst();
            if (!component.add(current)) {
                continue;
            }

            for (Direction direction : Direction.values()) {
                BlockPos neighbor = current.relative(direction);
                if (candidates.contains(neighbor) && !component.contains(neighbor)) {
                    pending.add(neighbor);
                }
            }
        }

        return component;
    }

    /**
     * Requires the natural overworld log tag and the minecraft namespace, so modded logs placed in
     * that tag are excluded.
     */
    public static boolean isVanillaLog(BlockState state) {
        return state.is(BlockTags.OVERWORLD_NATURAL_LOGS)
                && BuiltInRegistries.BLOCK.getKey(state.getBlock()).getNamespace().equals("minecraft");
    }

    /**
     * True at the first anchor with rooted dirt one and two blocks below, or with azalea or
     * flowering azalea leaves in the 11×13×11 box reaching 5 out on x and z and 12 up.
     */
    private static boolean isAzalea(WorldGenLevel level, Set<BlockPos> logs) {
        for (BlockPos log : logs) {
            if (level.getBlockState(log.below()).is(Blocks.ROOTED_DIRT)
                    && level.getBlockState(log.below(2)).is(Blocks.ROOTED_DIRT)) {
                return true;
            }

            BlockPos min = log.offset(-5, 0, -5);
            BlockPos max = log.offset(5, 12, 5);
            for (BlockPos pos : BlockPos.betweenClosed(min, max)) {
                BlockState state = level.getBlockState(pos);
                if (state.is(Blocks.AZALEA_LEAVES) || state.is(Blocks.FLOWERING_AZALEA_LEAVES)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Scans top-down, so the highest convertible block of the seven wins; null when none
     * qualifies.
     */
    private static BlockPos findLocalSurface(WorldGenLevel level, int x, int z, int baseY) {
        for (int y = baseY + 3; y >= baseY - 3; y--) {
            BlockPos pos = new BlockPos(x, y, z);
            if (RootedSoilResolver.isConvertible(level.getBlockState(pos))) {
                return pos;
            }
        }

        return null;
    }

    private static double distanceToNearestAnchor(int x, int z, Set<BlockPos> anchors) {
        double closest = Double.MAX_VALUE;
        for (BlockPos anchor : anchors) {
            double dx = x - anchor.getX();
            double dz = z - anchor.getZ();
            closest = Math.min(closest, Math.sqrt(dx * dx + dz * dz));
        }

        return closest;
    }

    private static void debugSkip(BlockPos origin, String reason) {
        if (DEVELOPMENT) {
            RootedTrees.LOGGER.info("[Rooted Trees] Root generation skipped at {}: {}", origin, reason);
        }
    }
}
