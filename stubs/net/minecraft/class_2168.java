// Stand-in for the game's ServerCommandSource: who runs a command, where, on which server. Feedback goes to
// the player that ran it (kept in its messages) and is printed; a silent copy sends none.
package net.minecraft;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_243 position;
    private final class_3222 player;
    private final boolean silent;

    public class_2168(MinecraftServer server, class_243 position, class_3222 player) {
        this(server, position, player, false);
    }

    private class_2168(MinecraftServer server, class_243 position, class_3222 player, boolean silent) {
        this.server = server;
        this.position = position;
        this.player = player;
        this.silent = silent;
    }

    public MinecraftServer method_9211() {
        return server;
    }

    public class_243 position() {
        return position;
    }

    public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) {
        if (silent)
            return;
        class_2561 feedback = feedbackSupplier.get();
        if (player != null)
            player.messages.add(feedback.toString());
        System.out.println(feedback);
    }

    public class_2168 method_9217() {
        return new class_2168(server, position, player, true);
    }
}
