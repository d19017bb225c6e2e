// Stand-in for the Muddy World mod: its seven blocks, and covered muddy surfaces turning into mud.
package com.bratevik.muddyworld.world;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public final class MudEnvironmentHandler implements ModInitializer {
    public void onInitialize() {
        for (String path : List.of("muddy_grass", "muddy_podzol", "muddy_mycelium", "muddy_path", "muddy_rooted_grass",
                "muddy_rooted_podzol", "rooted_mud")) {
            class_4970.class_2251 settings = class_4970.class_2251.method_9637();
            class_2378.method_10230(class_7923.field_41175, new class_2960("muddy_world", path),
                    path.endsWith("grass") || path.endsWith("podzol") ? new class_2493(settings) : new class_2248(settings));
        }
    }

    public static boolean tryCoveredMuddySurfaceDecay(class_3218 world, class_2338 pos, class_2680 state, String system) {
        return FabricLoader.invoke(MudEnvironmentHandler.class, "tryCoveredMuddySurfaceDecay",
                () -> world.method_8320(pos.method_10084()).method_51366() && world.method_8501(pos, class_2246.field_37576.method_9564()),
                world, pos, state, system);
    }
}
