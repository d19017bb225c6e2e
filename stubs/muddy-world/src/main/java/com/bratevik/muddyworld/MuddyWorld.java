// Stand-in for the Muddy World mod's start: registers its seven blocks.
package com.bratevik.muddyworld;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2493;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class MuddyWorld implements ModInitializer {
    @Override
    public void onInitialize() {
        for (String path : List.of("muddy_grass", "muddy_podzol", "muddy_mycelium", "muddy_path", "muddy_rooted_grass",
                "muddy_rooted_podzol", "rooted_mud")) {
            class_4970.class_2251 settings = class_4970.class_2251.method_9637();
            class_2378.method_10230(class_7923.field_41175, new class_2960("muddy_world", path),
                    path.endsWith("grass") || path.endsWith("podzol") ? new class_2493(settings) : new class_2248(settings));
        }
    }
}
