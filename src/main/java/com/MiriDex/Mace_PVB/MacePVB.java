/*
 * Sets up the mod once at load time. It registers the bot command each time the server builds its
 * command tree, and it runs the bot logic after every server tick, so all bot behaviour flows from
 * these two callbacks.
 */
package com.MiriDex.Mace_PVB;

import com.MiriDex.Mace_PVB.bot.BotManager;
import com.MiriDex.Mace_PVB.command.MaceBotCommand;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MacePVB implements ModInitializer {
	public static final String MOD_ID = "mace-pvb";
	/**
	 * Shared logger named by MOD_ID, so log lines from this mod carry that identifier.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Mace Pvp Bro Mod");

		// Register Commands
		CommandRegistrationCallback.EVENT
				.register((dispatcher, registryAccess, environment) -> MaceBotCommand.register(dispatcher));

		// Register Tick Event for Bot Logic
		ServerTickEvents.END_SERVER_TICK.register(BotManager::tick);
	}
}
