/*
 * Immutable counts of converted blocks and hanging roots, with an all-zero EMPTY constant.
 */
package com.bratevik.rootedtrees;

public record BambooRootResult(int convertedBlockCount, int hangingRootCount) {
    public static final BambooRootResult EMPTY = new BambooRootResult(0, 0);
}
