// Stand-in for the game's MinecraftServer: its players, commands and registries; a tick runs the
// END_SERVER_TICK listeners. No world and no physics.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_3324;
import net.minecraft.class_5455;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private final class_2170 commandManager = new class_2170();
    private final class_5455 registryManager = new class_5455();

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    /** The server's own source, at world spawn, with no player. */
    public class_2168 method_3739() {
        return new class_2168(this, new class_243(0, 64, 0), null);
    }

    public class_5455 method_30611() {
        return registryManager;
    }

    public void tick() {
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
