// Stand-in for the server: grows a tree and runs a player's typed commands.
package net.minecraft.server;

import java.io.*;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public final class Main {
    public static void main(String[] args) throws IOException {
        FabricLoader.launch(EnvType.SERVER);
        class_3218 world = flatWorld();
        // Height 5 fills the trunk from y 64 to 68.
        new class_2944().method_13151(new class_5821<>(world, new class_5819(0), new class_2338(0, 64, 0),
                new class_4643(class_2246.field_10431.method_9564(), class_2246.field_10503.method_9564(), 5)));
        for (int y = 69; y >= 60; y--) {
            System.out.println("x=0 y=" + y + " z=0: " + world.method_8320(new class_2338(0, y, 0)).method_26204());
        }
        class_3222 player = new class_3222(world, System.out::println);
        player.pos = new class_243(3.5, 64, 0.5);
        // Yaw 90 gives the look vector (-1, 0, 0), so the player at x 3.5 faces the trunk.
        player.yaw = 90;
        class_2170 commands = new class_2170();
        System.out.println("A player at x=3 faces the tree. Type a command, such as: rootedtrees debug");
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (!line.isBlank()) {
                commands.execute(new class_2168(player), line);
            }
        }
    }

    public static class_3218 flatWorld() {
        class_3218 world = new class_3218();
        for (class_2338 pos : class_2338.method_10097(new class_2338(-8, 63, -8), new class_2338(8, 63, 8))) {
            world.method_8652(pos, class_2246.field_10219.method_9564(), 2);
        }
        return world;
    }
}
