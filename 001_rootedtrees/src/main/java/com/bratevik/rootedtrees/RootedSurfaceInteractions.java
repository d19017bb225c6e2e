/*
 * Hooks the two rooted surface blocks from ModBlocks into tilling, and adds a block-use listener
 * that places class_2246.field_28686 next to a rooted surface. The listener fires only when a side
 * other than class_2350.field_11036 is clicked with a stack matching class_1802.field_8324.
 * register() wires both hooks. growSurfaceVegetation scatters 128 attempts around the block above
 * the soil. Tilling goes through tillAndDrop, which carries the class_2493.field_11522 property
 * from the tilled block into the block that replaces it.
 */
package com.bratevik.rootedtrees;

import java.util.Optional;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.registry.TillableBlockRegistry;
import net.minecraft.class_1269;
import net.minecraft.class_1794;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2493;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_6796;
import net.minecraft.class_6819;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

/**
 * Holds only static members; the private constructor prevents instances.
 */
public final class RootedSurfaceInteractions {
    private RootedSurfaceInteractions() {
    }

    /**
     * Each call adds the use-block listener to the event again, so this should run once during
     * initialization.
     */
    public static void register() {
        // Both tilling entries share class_1794::method_36987 as their condition and differ only
        // in the block handed to tillAndDrop.
        TillableBlockRegistry.register(
                ModBlocks.ROOTED_GRASS_BLOCK,
                class_1794::method_36987,
                context -> tillAndDrop(context, class_2246.field_10219)
        );
        TillableBlockRegistry.register(
                ModBlocks.ROOTED_PODZOL,
                class_1794::method_36987,
                context -> tillAndDrop(context, class_2246.field_10520)
        );
        // Returns class_1269.field_5811 for a hit that does not match, class_1269.field_5814 when
        // a placement check fails, and class_1269.field_5812 once placement is allowed.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            class_2338 soilPos = hitResult.method_17777();
            class_2680 soilState = world.method_8320(soilPos);
            // Bone meal on any face except the top grows hanging roots below the rooted surface
            if (hitResult.method_17780() == class_2350.field_11036
                    || !isRootedSurface(soilState)
                    || !player.method_5998(hand).method_31574(class_1802.field_8324)) {
                return class_1269.field_5811;
            }

            // hangingPos is always soilPos.method_10074(), whichever side face was hit.
            class_2338 hangingPos = soilPos.method_10074();
            class_2680 hangingRoots = class_2246.field_28686.method_9564();
            // Short-circuit order matters: the player check on the clicked face and held stack
            // runs first, and the roots state is asked about hangingPos only after the block and
            // fluid there pass their checks.
            if (!player.method_7343(soilPos, hitResult.method_17780(), player.method_5998(hand))
                    || !world.method_8320(hangingPos).method_26215()
                    || !world.method_8316(hangingPos).method_15769()
                    || !hangingRoots.method_26184(world, hangingPos)) {
                return class_1269.field_5814;
            }
            // When world.method_8608() is true nothing is changed, but the success result is still
            // returned.
            if (!world.method_8608()) {
                world.method_8501(hangingPos, hangingRoots);
                // One item is taken from the held stack only after the state has been set.
                player.method_5998(hand).method_7934(1);
                world.method_33596(player, class_5712.field_28146, hangingPos);
                world.method_20290(1505, hangingPos, 15);
            }
            return class_1269.field_5812;
        });
    }

    /**
     * Only the neighbour from soilPos.method_10084() is inspected; the soil block itself is not
     * checked here.
     */
    public static boolean isSurfaceBonemealTarget(class_4538 world, class_2338 soilPos) {
        return world.method_8320(soilPos.method_10084()).method_26215();
    }

    public static void growSurfaceVegetation(class_3218 world, class_5819 random, class_2338 soilPos,
                                              class_2248 surfaceBlock) {
        class_2338 plantPos = soilPos.method_10084();
        // The feature is looked up once, before the loop; if it is absent, the placement branch
        // below never runs, but the growth branch still can.
        Optional<class_6880.class_6883<class_6796>> grassFeature = world.method_30349()
                .method_30530(class_7924.field_41245)
                .method_40264(class_6819.field_36173);
        for (int attempt = 0; attempt < 128; attempt++) {
            class_2338 targetPos = plantPos;
            boolean blocked = false;
            // Attempts 0-15 take no step and test plantPos itself, attempts 16-31 take one step,
            // and so on up to seven steps for attempts 112-127.
            for (int step = 0; step < attempt / 16; step++) {
                // x and z move by -1..1. The y change is (r-1)*r2/2 with Java integer division, so
                // it is -1, 0 or 1, and it is nonzero only when r2 is 2. For example, r=0 with
                // r2=1 gives -1/2 = 0.
                targetPos = targetPos.method_10069(
                        random.method_43048(3) - 1,
                        (random.method_43048(3) - 1) * random.method_43048(3) / 2,
                        random.method_43048(3) - 1
                );
                // An attempt stops as soon as the block under the new position is not surfaceBlock
                // or the new position's state passes method_26234.
                if (!world.method_8320(targetPos.method_10074()).method_27852(surfaceBlock)
                        || world.method_8320(targetPos).method_26234(world, targetPos)) {
                    blocked = true;
                    break;
                }
            }
            if (blocked) {
                continue;
            }

            class_2680 targetState = world.method_8320(targetPos);
            // The 1-in-10 roll is drawn only when the state matches field_10479, so non-matching
            // targets do not consume a random number here.
            if (targetState.method_27852(class_2246.field_10479) && random.method_43048(10) == 0
                    && targetState.method_26204() instanceof class_2256 fertilizable
                    && fertilizable.method_9651(world, targetPos, targetState, false)) {
                fertilizable.method_9652(world, random, targetPos, targetState);
            }

            // targetState was read before the growth call, so this check uses the state as it was
            // before growth.
            if (targetState.method_26215()
                    && !world.method_31606(targetPos)
                    && grassFeature.isPresent()) {
                grassFeature.get().comp_349().method_39644(
                        world,
                        world.method_14178().method_12129(),
                        random,
                        targetPos
                );
            }
        }
    }

    private static boolean isRootedSurface(class_2680 state) {
        return state.method_27852(ModBlocks.ROOTED_GRASS_BLOCK)
                || state.method_27852(ModBlocks.ROOTED_PODZOL);
    }

    /**
     * Builds the result from resultBlock's default state and copies field_11522 only when both
     * states have that property. It then runs class_1794.method_36985 with class_1802.field_28656
     * on the context.
     */
    private static void tillAndDrop(class_1838 context, class_2248 resultBlock) {
        class_2680 source = context.method_8045().method_8320(context.method_8037());
        class_2680 result = resultBlock.method_9564();
        if (source.method_28498(class_2493.field_11522) && result.method_28498(class_2493.field_11522)) {
            result = result.method_11657(class_2493.field_11522, source.method_11654(class_2493.field_11522));
        }
        class_1794.method_36985(result, class_1802.field_28656).accept(context);
    }
}
