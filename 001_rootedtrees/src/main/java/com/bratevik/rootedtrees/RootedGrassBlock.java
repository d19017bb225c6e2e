/*
 * Grass variant whose random tick either turns it back into rooted dirt when it can no longer
 * survive, or spreads it onto nearby plain dirt. Its bone-meal handling defers to the shared
 * surface interactions. canRemainRootedGrass decides survival, and canPropagateRootedGrass adds a
 * no-water rule for spreading targets.
 */
package com.bratevik.rootedtrees;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2372;
import net.minecraft.class_2488;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3558;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class RootedGrassBlock extends class_2372 implements class_2256 {
    public RootedGrassBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state, boolean isClient) {
        // Eligibility depends only on the surface check, not on the state. Once that check passes,
        // method_9650 always allows the growth attempt.
        return RootedSurfaceInteractions.isSurfaceBonemealTarget(level, pos);
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        RootedSurfaceInteractions.growSurfaceVegetation(level, random, pos, this);
    }

    /**
     * The survival check runs before the light check, so a covered block reverts to rooted dirt
     * even in darkness.
     */
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (!canRemainRootedGrass(state, level, pos)) {
            level.method_8501(pos, class_2246.field_28685.method_9564());
            return;
        }

        // Spreading requires a light level of 9 or more above this block.
        if (level.method_22335(pos.method_10084(), 0) < 9) {
            return;
        }

        class_2680 spreadState = method_9564();
        // Makes four tries per tick. Each offset has x and z in -1..1 and y in -3..1, so targets
        // may lie up to three blocks below but only one above.
        for (int i = 0; i < 4; i++) {
            class_2338 candidate = pos.method_10069(
                    random.method_43048(3) - 1,
                    random.method_43048(5) - 3,
                    random.method_43048(3) - 1
            );
            if (level.method_8320(candidate).method_27852(class_2246.field_10566)
                    && canPropagateRootedGrass(spreadState, level, candidate)) {
                // The new grass is marked snowy when snow sits directly above the target.
                level.method_8501(candidate,
                        spreadState.method_11657(field_11522, level.method_8320(candidate.method_10084())
                                .method_27852(class_2246.field_10477)));
            }
        }
    }

    /**
     * A single snow layer above always allows survival, and a full fluid block above never does.
     * Otherwise, the light blocked between this block and the one above must stay below the
     * level's maximum light level.
     */
    private static boolean canRemainRootedGrass(class_2680 state, class_1922 level, class_2338 pos) {
        class_2338 above = pos.method_10084();
        class_2680 aboveState = level.method_8320(above);
        if (aboveState.method_27852(class_2246.field_10477) && aboveState.method_11654(class_2488.field_11518) == 1) {
            return true;
        }
        if (aboveState.method_26227().method_15761() == 8) {
            return false;
        }

        int filteredOpacity = class_3558.method_20049(level, state, pos, aboveState, above, class_2350.field_11036,
                aboveState.method_26193(level, above));
        return filteredOpacity < level.method_8315();
    }

    private static boolean canPropagateRootedGrass(class_2680 state, class_4538 level, class_2338 pos) {
        // A target with water above is rejected even if grass could otherwise survive there.
        return canRemainRootedGrass(state, level, pos)
                && !level.method_8316(pos.method_10084()).method_15767(class_3486.field_15517);
    }
}
