/*
 * Maps plain Muddy World surfaces and vanilla mud to their rooted versions, recognises rooted
 * ones, and decides when covered rooted surfaces become rooted mud. Every public method first
 * checks that the mod is loaded, then compares blocks against registry lookups by id. A lookup
 * that does not resolve yields air, and a missing target block makes the replacement methods
 * return null instead of a state.
 */
package com.bratevik.rootedtrees;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2493;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Optional Muddy World compatibility. All ids are resolved dynamically, so the core mod remains
 * independent and returns no replacement when the optional blocks are absent.
 */
public final class RootedMuddyWorldCompat {
    /**
     * Used both for the loaded-mod check and as the namespace of every looked-up id.
     */
    private static final String MOD_ID = "muddy_world";
    private static final class_2960 MUDDY_GRASS = id("muddy_grass");
    private static final class_2960 MUDDY_PODZOL = id("muddy_podzol");
    private static final class_2960 MUDDY_MYCELIUM = id("muddy_mycelium");
    private static final class_2960 MUDDY_PATH = id("muddy_path");
    private static final class_2960 MUDDY_ROOTED_GRASS = id("muddy_rooted_grass");
    private static final class_2960 MUDDY_ROOTED_PODZOL = id("muddy_rooted_podzol");
    private static final class_2960 ROOTED_MUD = id("rooted_mud");

    private RootedMuddyWorldCompat() {
    }

    public static boolean isLoaded() {
        return FabricLoader.getInstance().isModLoaded(MOD_ID);
    }

    /**
     * Grass maps to rooted grass and podzol to rooted podzol, both keeping the snowy flag. Vanilla
     * mud, muddy mycelium and muddy path all map to rooted mud. Anything else, or a missing target
     * block, yields null.
     */
    public static class_2680 replacementFor(class_2680 soil) {
        if (!isLoaded()) {
            return null;
        }

        class_2248 block = soil.method_26204();
        if (block == optionalBlock(MUDDY_GRASS)) {
            class_2248 rooted = optionalBlock(MUDDY_ROOTED_GRASS);
            return rooted == class_2246.field_10124 ? null : copySnowy(soil, rooted.method_9564());
        }
        if (block == optionalBlock(MUDDY_PODZOL)) {
            class_2248 rooted = optionalBlock(MUDDY_ROOTED_PODZOL);
            return rooted == class_2246.field_10124 ? null : copySnowy(soil, rooted.method_9564());
        }
        if (block == class_2246.field_37576 || block == optionalBlock(MUDDY_MYCELIUM) || block == optionalBlock(MUDDY_PATH)) {
            class_2248 rooted = optionalBlock(ROOTED_MUD);
            return rooted == class_2246.field_10124 ? null : rooted.method_9564();
        }
        return null;
    }

    /**
     * Returns false whenever the mod is absent, so no state is treated as Muddy World rooted soil
     * then.
     */
    public static boolean isRooted(class_2680 state) {
        if (!isLoaded()) {
            return false;
        }
        class_2248 block = state.method_26204();
        return block == optionalBlock(ROOTED_MUD)
                || block == optionalBlock(MUDDY_ROOTED_GRASS)
                || block == optionalBlock(MUDDY_ROOTED_PODZOL);
    }

    /**
     * Returns true for Muddy World grass or podzol surfaces, rooted or not, that carry bamboo or a
     * bamboo shoot directly above.
     */
    public static boolean shouldKeepMuddySurfaceUnderBamboo(class_1936 level, class_2338 anchor, class_2680 state) {
        // Both bamboo and a bamboo shoot directly above count.
        class_2680 above = level.method_8320(anchor.method_10084());
        if (isLoaded()
                && (above.method_27852(class_2246.field_10211) || above.method_27852(class_2246.field_10108))) {
            class_2248 block = state.method_26204();
            return block == optionalBlock(MUDDY_GRASS) || block == optionalBlock(MUDDY_PODZOL)
                    || block == optionalBlock(MUDDY_ROOTED_GRASS) || block == optionalBlock(MUDDY_ROOTED_PODZOL);
        }
        return false;
    }

    /**
     * A rooted Muddy World grass or podzol surface covered by a solid block is replaced with rooted mud,
     * unless it is kept under bamboo.
     */
    public static class_2680 coveredRootedMuddySurfaceReplacement(class_1936 level, class_2338 anchor, class_2680 state) {
        // Returns null unless the mod is loaded, bamboo does not protect the surface, and the
        // block above is solid. Plain, unrooted muddy grass or podzol also yields null.
        if (!isLoaded()
                || shouldKeepMuddySurfaceUnderBamboo(level, anchor, state)
                || !level.method_8320(anchor.method_10084()).method_51366()) {
            return null;
        }

        class_2248 block = state.method_26204();
        if (block != optionalBlock(MUDDY_ROOTED_GRASS) && block != optionalBlock(MUDDY_ROOTED_PODZOL)) {
            return null;
        }
        class_2248 rooted = optionalBlock(ROOTED_MUD);
        return rooted == class_2246.field_10124 ? null : rooted.method_9564();
    }

    /**
     * Copies the snowy value only when both states have that property; otherwise the replacement
     * is returned unchanged.
     */
    private static class_2680 copySnowy(class_2680 original, class_2680 replacement) {
        if (original.method_28498(class_2493.field_11522) && replacement.method_28498(class_2493.field_11522)) {
            return replacement.method_11657(class_2493.field_11522, original.method_11654(class_2493.field_11522));
        }
        return replacement;
    }

    /**
     * The block registry returns a default entry for unknown ids, so the result's id is compared
     * with the requested one. A mismatch means the block is absent, and air is returned instead.
     */
    private static class_2248 optionalBlock(class_2960 id) {
        class_2248 block = class_7923.field_41175.method_10223(id);
        return id.equals(class_7923.field_41175.method_10221(block)) ? block : class_2246.field_10124;
    }

    private static class_2960 id(String path) {
        return new class_2960(MOD_ID, path);
    }
}
