// Stand-in for the Carpet mod's /player command (Carpet is not served by Maven Central), registered as a mod
// would through CommandRegistrationCallback. spawn puts a new player on the server, kill takes it off and
// slot selects a hotbar slot; every action is printed and kept in the player's actions (there is no physics).
package carpet.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class PlayerCommand implements ModInitializer {
    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> register(dispatcher));
    }

    private static void register(CommandDispatcher<class_2168> dispatcher) {
        RequiredArgumentBuilder<class_2168, String> player = class_2170.method_9244("player", StringArgumentType.word());
        player.then(class_2170.method_9247("spawn").then(class_2170.method_9247("at")
                .then(class_2170.method_9244("x", StringArgumentType.word())
                        .then(class_2170.method_9244("y", StringArgumentType.word())
                                .then(class_2170.method_9244("z", StringArgumentType.word()).executes(PlayerCommand::spawn))))));
        player.then(class_2170.method_9247("kill").executes(PlayerCommand::kill));
        player.then(class_2170.method_9247("slot").then(class_2170.method_9244("slot", IntegerArgumentType.integer(1, 9))
                .executes(PlayerCommand::slot)));
        for (String action : new String[] { "use", "attack", "jump", "sprint", "unsprint" })
            player.then(class_2170.method_9247(action).executes(PlayerCommand::act));
        player.then(class_2170.method_9247("look").then(class_2170.method_9244("yaw", StringArgumentType.word())
                .then(class_2170.method_9244("pitch", StringArgumentType.word()).executes(PlayerCommand::act))));
        player.then(class_2170.method_9247("move")
                .then(class_2170.method_9244("direction", StringArgumentType.word()).executes(PlayerCommand::act)
                        .then(class_2170.method_9244("strafe", StringArgumentType.word()).executes(PlayerCommand::act))));
        dispatcher.register(class_2170.method_9247("player").then(player));
    }

    private static class_3222 player(CommandContext<class_2168> context) {
        return context.getSource().method_9211().method_3760().method_14566(StringArgumentType.getString(context, "player"));
    }

    private static int spawn(CommandContext<class_2168> context) throws CommandSyntaxException {
        String name = StringArgumentType.getString(context, "player");
        if (player(context) != null) {
            context.getSource().method_9226(() -> class_2561.method_43470("Player " + name + " is already logged on"), false);
            return 0;
        }
        class_243 origin = context.getSource().position();
        context.getSource().method_9211().method_3760().join(name, new class_243(coordinate(context, "x", origin.field_1352),
                coordinate(context, "y", origin.field_1351), coordinate(context, "z", origin.field_1350)));
        return 1;
    }

    /** A number, or ~ (optionally followed by an offset) relative to the caller. */
    private static double coordinate(CommandContext<class_2168> context, String axis, double origin)
            throws CommandSyntaxException {
        // Carpet takes the position as one argument of the game's vector type, which also reads ^
        // local coordinates and adds 0.5 to whole x and z values; here a typed 1 stays 1.
        String word = StringArgumentType.getString(context, axis);
        try {
            if (!word.startsWith("~"))
                return Double.parseDouble(word);
            return word.length() == 1 ? origin : origin + Double.parseDouble(word.substring(1));
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid coordinate '" + word + "'");
        }
    }

    /** The words after the player's name are the action; 0 when no such player is online. */
    private static int act(CommandContext<class_2168> context) {
        class_3222 player = player(context);
        if (player == null)
            return 0;
        String action = context.getInput().trim().split(" +", 3)[2];
        player.actions.add(action);
        System.out.println(StringArgumentType.getString(context, "player") + ": " + action);
        return 1;
    }

    private static int kill(CommandContext<class_2168> context) {
        if (act(context) == 0)
            return 0;
        // Any online player is removed here, while Carpet refuses kill for a player that is not
        // one of its fake players.
        player(context).method_31472();
        return 1;
    }

    private static int slot(CommandContext<class_2168> context) {
        if (act(context) == 0)
            return 0;
        player(context).method_31548().selectedSlot = IntegerArgumentType.getInteger(context, "slot") - 1;
        return 1;
    }
}
