/*
 * Immutable counts from one root generation run, with an all-zero EMPTY constant.
 */
package com.bratevik.rootedtrees;

public record RootGenerationResult(int anchorCount, int convertedBlockCount, int hangingRootCount) {
    public static final RootGenerationResult EMPTY = new RootGenerationResult(0, 0, 0);
}
