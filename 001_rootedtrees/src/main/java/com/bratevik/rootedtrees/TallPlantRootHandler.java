/*
 * Converts the soil under a complete two-block plant tagged ROOTED_TALL_PLANTS to its rooted form,
 * skipping when method_8608 is true on a class_1937. For field_43229, the conversion only goes
 * ahead when the replacement is in tag field_29822.
 */
package com.bratevik.rootedtrees;

import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3481;

public final class TallPlantRootHandler {
    private TallPlantRootHandler() {
    }

    public static void process(class_1936 level, class_2338 eventPos) {
        if (level instanceof class_1937 concreteLevel && concreteLevel.method_8608()) {
            return;
        }

        class_2680 eventState = level.method_8320(eventPos);
        // An event on the upper half (field_12609) steps down one block, so the checks below
        // always start from the lower half.
        class_2338 lowerPos = eventState.method_28498(class_2320.field_10929)
                && eventState.method_11654(class_2320.field_10929) == class_2756.field_12609
                ? eventPos.method_10074()
                : eventPos;
        class_2680 lower = level.method_8320(lowerPos);
        if (!lower.method_26164(ModBlockTags.ROOTED_TALL_PLANTS)
                || !lower.method_28498(class_2320.field_10929)
                || lower.method_11654(class_2320.field_10929) != class_2756.field_12607) {
            return;
        }

        class_2680 upper = level.method_8320(lowerPos.method_10084());
        // The block above must be the same block and be marked field_12609; otherwise the pair is
        // incomplete and nothing changes.
        if (!upper.method_27852(lower.method_26204())
                || !upper.method_28498(class_2320.field_10929)
                || upper.method_11654(class_2320.field_10929) != class_2756.field_12609) {
            return;
        }

        boolean pitcher = lower.method_27852(class_2246.field_43229);
        // Counters are bumped before the soil check, so they count qualifying plants even when no
        // conversion follows.
        RootedTreesDebug.tallPlantEvent();
        if (pitcher) {
            RootedTreesDebug.pitcherMaturityEvent();
        }

        class_2338 soilPos = lowerPos.method_10074();
        class_2680 replacement = RootedSoilResolver.replacementFor(level, soilPos);
        if (replacement == null || (pitcher && !replacement.method_26164(class_3481.field_29822))) {
            return;
        }

        RootedSoilResolver.Conversion conversion = RootedSoilResolver.convert(level, soilPos);
        if (conversion.changed()) {
            RootedTreesDebug.tallPlantConverted();
        }
    }
}
