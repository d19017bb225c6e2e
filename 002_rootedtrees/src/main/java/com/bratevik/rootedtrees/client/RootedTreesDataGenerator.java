/*
 * Entry point for Fabric's data generator that adds no data providers, so a datagen run produces
 * no assets.
 */
package com.bratevik.rootedtrees.client;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class RootedTreesDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // No data providers are registered.
    }
}
