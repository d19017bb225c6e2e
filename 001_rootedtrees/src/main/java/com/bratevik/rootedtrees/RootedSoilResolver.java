/*
 * Swaps soil blocks for rooted counterparts and places hanging roots. Both convert overloads
 * reject positions where method_8321 is non-null and report blocks that are already rooted.
 * Otherwise they write the state chosen by replacementFor, which tries RootedMuddyWorldCompat
 * first and then maps field_10219, field_10520, field_10566 and field_10253. Results come back as
 * one of three shared Conversion constants.
 */
package com.bratevik.rootedtrees;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2493;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

public final class RootedSoilResolver {
    private static final int UPDATE_CLIENTS = 2;

    private RootedSoilResolver() {
    }

    public static Conversion convert(class_1936 level, class_2338 soilPos) {
        if (level.method_8321(soilPos) != null) {
            return Conversion.UNSUPPORTED;
        }

        class_2680 current = level.method_8320(soilPos);
        if (isRooted(current)) {
            return Conversion.ALREADY_ROOTED;
        }

        class_2680 replacement = replacementFor(current);
        if (replacement == null) {
            return Conversion.UNSUPPORTED;
        }

        return level.method_8652(soilPos, replacement, UPDATE_CLIENTS)
                ? Conversion.CONVERTED
                : Conversion.UNSUPPORTED;
    }

    /**
     * When previousState is non-null, it chooses the replacement instead of the block now at
     * soilPos. If either state is rooted, the result is ALREADY_ROOTED and nothing is written.
     */
    public static Conversion convert(class_1936 level, class_2338 soilPos, class_2680 previousState) {
        if (level.method_8321(soilPos) != null) {
            return Conversion.UNSUPPORTED;
        }

        class_2680 current = level.method_8320(soilPos);
        if (isRooted(current)) {
            return Conversion.ALREADY_ROOTED;
        }

        class_2680 basis = previousState == null ? current : previousState;
        if (isRooted(basis)) {
            return Conversion.ALREADY_ROOTED;
        }

        class_2680 replacement = replacementFor(basis);
        // A failed method_8652 write is reported as UNSUPPORTED, as in the other overload.
        return replacement != null && level.method_8652(soilPos, replacement, UPDATE_CLIENTS)
                ? Conversion.CONVERTED
                : Conversion.UNSUPPORTED;
    }

    /**
     * Uses the same method_8321 guard as convert, so a null here means convert would also return
     * UNSUPPORTED or ALREADY_ROOTED.
     */
    public static class_2680 replacementFor(class_1936 level, class_2338 pos) {
        if (level.method_8321(pos) != null) {
            return null;
        }
        return replacementFor(level.method_8320(pos));
    }

    public static class_2680 replacementFor(class_2680 current) {
        if (isRooted(current)) {
            return null;
        }

        // The compat mapping is tried first, so it overrides the branches below for any state it
        // handles.
        class_2680 muddyReplacement = RootedMuddyWorldCompat.replacementFor(current);
        if (muddyReplacement != null) {
            return muddyReplacement;
        }

        if (current.method_27852(class_2246.field_10219)) {
            // Copies field_11522 from the original state so that property survives the swap.
            return ModBlocks.ROOTED_GRASS_BLOCK.method_9564()
                    .method_11657(class_2493.field_11522, current.method_11654(class_2493.field_11522));
        }

        if (current.method_27852(class_2246.field_10520)) {
            return ModBlocks.ROOTED_PODZOL.method_9564()
                    .method_11657(class_2493.field_11522, current.method_11654(class_2493.field_11522));
        }

        if (current.method_27852(class_2246.field_10566) || current.method_27852(class_2246.field_10253)) {
            return class_2246.field_28685.method_9564();
        }

        return null;
    }

    /**
     * Broader than replacementFor: already-rooted states and field_37576, which has no branch
     * there, also return true, so true doesn't guarantee that a replacement exists.
     */
    public static boolean isConvertible(class_2680 state) {
        return state.method_27852(class_2246.field_10219)
                || state.method_27852(class_2246.field_10520)
                || state.method_27852(class_2246.field_10566)
                || state.method_27852(class_2246.field_10253)
                || state.method_27852(class_2246.field_37576)
                || isRooted(state)
                || RootedMuddyWorldCompat.replacementFor(state) != null;
    }

    public static boolean isRooted(class_2680 state) {
        return state.method_27852(ModBlocks.ROOTED_GRASS_BLOCK)
                || state.method_27852(ModBlocks.ROOTED_PODZOL)
                || state.method_27852(class_2246.field_28685)
                || RootedMuddyWorldCompat.isRooted(state);
    }

    /**
     * Targets the block below surfacePos, which must pass method_26215 and have an empty fluid
     * state. A chance of 1.0 or more skips the roll; for example, 0.3 succeeds only when
     * method_43057 returns below 0.3. field_28686 must then pass method_26184 before it is
     * written.
     */
    public static boolean placeHangingRoot(class_1936 level, class_5819 random, class_2338 surfacePos, float chance) {
        class_2338 hangingPos = surfacePos.method_10074();
        class_2680 current = level.method_8320(hangingPos);
        if (!current.method_26215() || !current.method_26227().method_15769()) {
            return false;
        }
        if (chance < 1.0F && random.method_43057() >= chance) {
            return false;
        }

        class_2680 hangingRoots = class_2246.field_28686.method_9564();
        return hangingRoots.method_26184(level, hangingPos)
                && level.method_8652(hangingPos, hangingRoots, UPDATE_CLIENTS);
    }

    /**
     * rooted means the position ends up rooted, and changed means this call wrote a block.
     */
    public record Conversion(boolean rooted, boolean changed) {
        private static final Conversion UNSUPPORTED = new Conversion(false, false);
        private static final Conversion ALREADY_ROOTED = new Conversion(true, false);
        private static final Conversion CONVERTED = new Conversion(true, true);
    }
}
