// Stand-in for the game's dedicated server start. It loads the mod named by fabric.mod.json's
// "entrypoints.main" and the /player stand-in, starts a server with one player at 0 64 0 for the console,
// then ticks 20 times a second. Each line typed on standard input runs as that player; a line ending in a
// Tab prints the suggestions for its last word; "stop" or the end of input ends it.
package net.minecraft.server;

import carpet.commands.PlayerCommand;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class Main {
    public static final String CONSOLE_PLAYER = "Player";
    private static boolean modsLoaded;

    private Main() {
    }

    /** Loads the mods once per run, then starts a new server with the console's player and its commands. */
    public static MinecraftServer start() throws IOException, ReflectiveOperationException {
        if (!modsLoaded) {
            String modJson = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes(),
                    StandardCharsets.UTF_8);
            Matcher entrypoint = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(modJson);
            if (!entrypoint.find())
                throw new IllegalStateException("fabric.mod.json names no main entrypoint");
            ((ModInitializer) Class.forName(entrypoint.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
            new PlayerCommand().onInitialize();
            modsLoaded = true;
        }
        MinecraftServer server = new MinecraftServer();
        server.method_3760().join(CONSOLE_PLAYER, new class_243(0, 64, 0));
        CommandRegistrationCallback.EVENT.invoker().register(server.method_3734().method_9235(),
                server.method_30611(), class_2170.class_5364.DEDICATED);
        return server;
    }

    /** Runs one typed line as the player; its output and errors go to the player as feedback. */
    public static void type(MinecraftServer server, class_3222 player, String line) {
        class_2168 source = new class_2168(server, player.pos, player);
        String command = line.startsWith("/") ? line.substring(1) : line;
        CommandDispatcher<class_2168> dispatcher = server.method_3734().method_9235();
        try {
            if (command.endsWith("\t")) {
                String suggestions = String.join(" ", dispatcher
                        .getCompletionSuggestions(command.substring(0, command.length() - 1), source).getList());
                source.method_9226(() -> class_2561.method_43470(suggestions), false);
            } else {
                dispatcher.execute(command, source);
            }
        } catch (CommandSyntaxException e) {
            source.method_9226(() -> class_2561.method_43470(e.getMessage()), false);
        }
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = start();
        class_3222 player = server.method_3760().method_14566(CONSOLE_PLAYER);
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null;)
                    lines.add(line);
            } catch (IOException e) {
                e.printStackTrace();
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        while (true) {
            for (String line; (line = lines.poll()) != null;) {
                if (line.strip().equals("stop") || line.strip().equals("/stop"))
                    return;
                if (!line.isBlank())
                    type(server, player, line);
            }
            server.tick();
            Thread.sleep(50);
        }
    }
}
