// Stand-in for the server: grows a tree and prints the blocks under its trunk.
package net.minecraft.server;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public final class Main {
    public static void main(String[] args) {
        FabricLoader.launch(EnvType.SERVER);
        ServerLevel level = flatWorld();
        // Height 5 at origin y 64 puts the trunk on the grass at y 63.
        new TreeFeature().place(new FeaturePlaceContext<>(level, RandomSource.create(0), new BlockPos(0, 64, 0),
                new TreeConfiguration(Blocks.OAK_LOG.defaultBlockState(), Blocks.OAK_LEAVES.defaultBlockState(), 5)));
        for (int y = 63; y >= 60; y--) {
            System.out.println("Under the trunk, x=0 y=" + y + " z=0: " + level.getBlockState(new BlockPos(0, y, 0)).getBlock());
        }
    }

    public static ServerLevel flatWorld() {
        ServerLevel level = new ServerLevel();
        for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(-8, 63, -8), new BlockPos(8, 63, 8))) {
            level.setBlock(pos, Blocks.GRASS_BLOCK.defaultBlockState(), 2);
        }
        return level;
    }
}
