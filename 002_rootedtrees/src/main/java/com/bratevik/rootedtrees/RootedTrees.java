/*
 * Fabric entry point; on initialisation it calls ModBlocks.register, and it holds the logger the
 * mod shares.
 */
package com.bratevik.rootedtrees;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RootedTrees implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("rootedtrees");

    @Override
    public void onInitialize() {
        ModBlocks.register();
    }
}
