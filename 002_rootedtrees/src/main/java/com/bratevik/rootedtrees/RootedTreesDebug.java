/*
 * Process-wide debug counters, kept in AtomicLongs so calls from several threads add up without
 * locks. The two counting methods that return a value give the new total, the record methods fold
 * a result's counts into running sums, and recordFallenTree counts the tree and then calls record,
 * so fallen-tree anchors, conversions and roots also land in the shared totals.
 */
package com.bratevik.rootedtrees;

import java.util.concurrent.atomic.AtomicLong;

public final class RootedTreesDebug {
    private static final AtomicLong HOOK_CALLS = new AtomicLong();
    private static final AtomicLong SUCCESSFUL_TREES = new AtomicLong();
    private static final AtomicLong ANCHORS = new AtomicLong();
    private static final AtomicLong CONVERTED = new AtomicLong();
    private static final AtomicLong HANGING_ROOTS = new AtomicLong();
    private static final AtomicLong BAMBOO_EVENTS = new AtomicLong();
    private static final AtomicLong BAMBOO_CONVERTED = new AtomicLong();
    private static final AtomicLong TALL_PLANT_EVENTS = new AtomicLong();
    private static final AtomicLong TALL_PLANT_CONVERTED = new AtomicLong();
    private static final AtomicLong PITCHER_MATURITY_EVENTS = new AtomicLong();
    private static final AtomicLong FALLEN_TREES = new AtomicLong();

    private RootedTreesDebug() {
    }

    /**
     * Returns the total including this call, so the first call gives 1.
     */
    public static long hookCalled() {
        return HOOK_CALLS.incrementAndGet();
    }

    public static long successfulTree() {
        return SUCCESSFUL_TREES.incrementAndGet();
    }

    public static void record(RootGenerationResult result) {
        ANCHORS.addAndGet(result.anchorCount());
        CONVERTED.addAndGet(result.convertedBlockCount());
        HANGING_ROOTS.addAndGet(result.hangingRootCount());
    }

    public static void recordFallenTree(RootGenerationResult result) {
        FALLEN_TREES.incrementAndGet();
        record(result);
    }

    public static void recordBamboo(BambooRootResult result) {
        BAMBOO_EVENTS.incrementAndGet();
        BAMBOO_CONVERTED.addAndGet(result.convertedBlockCount());
    }

    public static void tallPlantEvent() {
        TALL_PLANT_EVENTS.incrementAndGet();
    }

    public static void tallPlantConverted() {
        TALL_PLANT_CONVERTED.incrementAndGet();
    }

    public static void pitcherMaturityEvent() {
        PITCHER_MATURITY_EVENTS.incrementAndGet();
    }
}
