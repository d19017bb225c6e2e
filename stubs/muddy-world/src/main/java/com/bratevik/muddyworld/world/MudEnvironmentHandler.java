// Stand-in for Muddy World's MudEnvironmentHandler: a muddy surface covered by a solid block turns into mud.
package com.bratevik.muddyworld.world;

import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public final class MudEnvironmentHandler {
    public static boolean tryCoveredMuddySurfaceDecay(class_3218 world, class_2338 pos, class_2680 state, String system) {
        return Knot.invoke(MudEnvironmentHandler.class, "tryCoveredMuddySurfaceDecay",
                () -> world.method_8320(pos.method_10084()).method_51366() && world.method_8501(pos, class_2246.field_37576.method_9564()),
                world, pos, state, system);
    }
}
