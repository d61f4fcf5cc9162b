/*
 * Registers a "macebot" command tree with Brigadier whose subcommands each forward to a static
 * BotManager call: spawning a bot in mode 1 or 2, pausing and resuming, despawning, setting a
 * numeric difficulty and applying a gear preset. Every branch returns 1 as its success count, and
 * the pause, resume and difficulty branches also send a feedback line to the command source. No
 * state is kept in this class, so bot state lives behind BotManager.
 */
package com.MiriDex.Mace_PVB.command;

import com.MiriDex.Mace_PVB.bot.BotManager;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2172;
import net.minecraft.class_2561;

public class MaceBotCommand {
    /**
     * Calling this only adds nodes to the dispatcher; no bot code runs until a player executes one
     * of the subcommands.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("macebot")
            .then(class_2170.method_9247("windp").executes(context -> {
                // The words "windp" and "elytrap" are shortcuts for modes 1 and 2, the same as
                // typing the number 1 or 2.
                BotManager.spawnBot(context.getSource(), 1);
                return 1;
            }))
            .then(class_2170.method_9247("elytrap").executes(context -> {
                BotManager.spawnBot(context.getSource(), 2);
                return 1;
            }))
            .then(class_2170.method_9244("mode", IntegerArgumentType.integer(1, 2)).executes(context -> {
                int mode = IntegerArgumentType.getInteger(context, "mode");
                BotManager.spawnBot(context.getSource(), mode);
                return 1;
            }))
            .then(class_2170.method_9247("pause").executes(context -> {
                BotManager.setPaused(true);
                context.getSource().method_9226(() -> class_2561.method_43470("Bot paused"), false);
                return 1;
            }))
            .then(class_2170.method_9247("resume").executes(context -> {
                BotManager.setPaused(false);
                context.getSource().method_9226(() -> class_2561.method_43470("Bot resumed"), false);
                return 1;
            }))
            .then(class_2170.method_9247("despawn").executes(context -> {
                BotManager.removeBot(context.getSource());
                return 1;
            }))
            .then(class_2170.method_9247("difficulty")
                .then(class_2170.method_9244("level", StringArgumentType.word())
                    .suggests((context, builder) -> class_2172.method_9253(new String[]{"easy", "normal", "hard", "god"}, builder))
                    .executes(context -> {
                        String level = StringArgumentType.getString(context, "level");
                        int diff;
                        // Lowercasing makes matching case-insensitive, so "HARD" gives 2, while an
                        // unknown word such as "extreme" falls to the default of 1, the same as
                        // "normal".
                        switch (level.toLowerCase()) {
                        case "easy":
                            diff = 0;
                            break;
                        case "normal":
                            diff = 1;
                            break;
                        case "hard":
                            diff = 2;
                            break;
                        case "god":
                            diff = 3;
                            break;
                        default:
                            diff = 1;
                        }
                        BotManager.setDifficulty(diff);
                        // The message echoes the word as typed rather than the level applied, so
                        // "extreme" reports "Difficulty set to extreme" even though level 1 was
                        // set.
                        context.getSource().method_9226(() -> class_2561.method_43470("Difficulty set to " + level), false);
                        return 1;
                    })
                )
            )
            .then(class_2170.method_9247("gear")
                .then(class_2170.method_9244("preset", StringArgumentType.word())
                    .suggests((context, builder) -> class_2172.method_9253(new String[]{"diamond", "netherite", "elytra", "god"}, builder))
                    .executes(context -> {
                        // The preset is not checked here, so any single word reaches equipGear
                        // unchanged.
                        String preset = StringArgumentType.getString(context, "preset");
                        BotManager.equipGear(context.getSource(), preset);
                        return 1;
                    })
                )
            )
        );
    }
}
