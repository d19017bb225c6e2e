// Stand-in for ServerLevel.
package net.minecraft.server.level;

import net.minecraft.world.level.*;

public class ServerLevel extends Level implements WorldGenLevel {
    public ServerLevel() {
        super(false);
    }
}
