package com.MiriDex.Mace_PVB.bot;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2168;
import net.minecraft.class_2183;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

/**
 * All state is static, so there is one bot per server; it is looked up by BOT_NAME on each use
 * because it is driven only through "player <name> ..." commands and can be respawned or removed
 * at any time.
 */
public class BotManager {

    private static final String BOT_NAME = "MaceBot";
    /**
     * Only 1 and 2 have tick logic; spawnBot stores any int unchecked, and other values spawn a
     * bot that only equips and aims.
     */
    private static int currentMode = 0; // 1=God, 2=Elytra
    private static boolean isActive = false;
    private static boolean isPaused = false;
    private static int difficulty = 1; // 0 (easiest) to 3 (hardest)
    private static int tickCounter = 0;

    // Fake player is a ServerPlayerEntity
    // We control it via commands.

    // -- Anti-AI / Complex Logic Variables --
    private static int eatingTicks = 0;
    private static int windChargeState = 0; // 0=None, 1=Aim, 2=Throw, 3=Switch-back
    /**
     * Ticks spent in the current wind charge state; set back to 0 on each state change.
     */
    private static int windChargeTimer = 0;
    private static int lastChatTick = 0;

    /**
     * 0-based hotbar index; it is restored with +1 because the slot command counts from 1.
     */
    private static int originalSlotBeforeEat = 0; // Track where to return after eating

    // Equipment waits for spawn
    private static boolean pendingEquip = false;

    /**
     * Pausing makes tick return at once, so eating and wind charge counters freeze rather than
     * reset.
     */
    public static void setPaused(boolean paused) {
        isPaused = paused;
    }

    public static void setDifficulty(int diff) {
        // Clamped to 0..3, e.g. 7 becomes 3 and -2 becomes 0.
        difficulty = Math.max(0, Math.min(3, diff));
    }

    /**
     * Preset names ignore case; an unknown preset or a missing bot leaves the inventory untouched,
     * while every known preset clears it first.
     */
    public static void equipGear(class_2168 source, String preset) {
        MinecraftServer server = source.method_9211();
        class_3222 bot = server.method_3760().method_14566(BOT_NAME);
        if (bot == null) {
            source.method_9226(() -> class_2561.method_43470("Bot not found!"), false);
            return;
        }

        if (preset.equalsIgnoreCase("god")) {
            equipBot(server, 1);
        } else if (preset.equalsIgnoreCase("elytra")) {
            equipBot(server, 2);
        } else if (preset.equalsIgnoreCase("diamond")) {
            // Simple Diamond Loadout
            bot.method_31548().method_5448();
            bot.method_5673(class_1304.field_6173,
                    new class_1799(class_1802.field_49814));
            bot.method_5673(class_1304.field_6169,
                    new class_1799(class_1802.field_8805));
            bot.method_5673(class_1304.field_6174,
                    new class_1799(class_1802.field_8058));
            bot.method_5673(class_1304.field_6172,
                    new class_1799(class_1802.field_8348));
            // Boots too
            bot.method_5673(class_1304.field_6166,
                    new class_1799(class_1802.field_8285));
        } else if (preset.equalsIgnoreCase("netherite")) {
            // Simple Netherite Loadout
            bot.method_31548().method_5448();
            bot.method_5673(class_1304.field_6173,
                    new class_1799(class_1802.field_49814));
            bot.method_5673(class_1304.field_6169,
                    new class_1799(class_1802.field_22027));
            bot.method_5673(class_1304.field_6174,
                    new class_1799(class_1802.field_22028));
            bot.method_5673(class_1304.field_6172,
                    new class_1799(class_1802.field_22029));
            bot.method_5673(class_1304.field_6166,
                    new class_1799(class_1802.field_22030));
        } else {
            source.method_9226(() -> class_2561.method_43470("Unknown preset: " + preset), false);
            return;
        }
        source.method_9226(() -> class_2561.method_43470("Equipped " + preset + " gear"), false);
    }

    /**
     * Mode and flags are set before the spawn command runs, so they stay set even if the command
     * fails; tick then waits for a bot with this name to appear.
     */
    public static void spawnBot(class_2168 source, int mode) {
        currentMode = mode;
        isActive = true;
        isPaused = false;
        tickCounter = 0;

        MinecraftServer server = source.method_9211();

        // If bot already exists, remove it before spawning a fresh one
        class_3222 existingBot = server.method_3760().method_14566(BOT_NAME);
        // The name is reused, so any old instance is removed before the spawn command asks for the
        // same name.
        if (existingBot != null) {
            existingBot.method_31472();
        }

        // We defer equipment until next tick to ensure player is fully created
        String spawnCmd = String.format("player %s spawn at ~ ~ ~", BOT_NAME);
        // "~ ~ ~" is relative to the command source, so the bot appears where the caller stands.
        executeCommand(server, source, spawnCmd);

        // Set flag to equip on next tick instead of calling getPlayer() immediately
        pendingEquip = true;

        source.method_9226(() -> class_2561.method_43470("Mace Pvp Bro: Bot spawned in Mode " + mode), false);
    }

    public static void removeBot(class_2168 source) {
        // Cleared first so tick stops issuing commands even if the kill command fails.
        isActive = false;
        currentMode = 0;
        MinecraftServer server = source.method_9211();
        executeCommand(server, source, String.format("player %s kill", BOT_NAME));
        source.method_9226(() -> class_2561.method_43470("Mace Pvp Bro: Bot removed"), false);
    }

    /**
     * Only syntax errors are caught and printed, so a bad command string never aborts the tick;
     * other exceptions still propagate.
     */
    private static void executeCommand(MinecraftServer server,
            class_2168 source, String command) {
        try {
            server.method_3734().method_9235().execute(command, source);
        } catch (CommandSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed hotbar layout that tick depends on: index 0 sword ("slot 1"), 1 mace ("slot 2"), 2
     * mode item ("slot 3"), 3 apples ("slot 4"). Clearing first keeps repeated calls from stacking
     * items.
     */
    private static void equipBot(MinecraftServer server, int mode) {
        class_3222 bot = server.method_3760().method_14566(BOT_NAME);
        if (bot == null)
            return;

        // Clear inventory first
        bot.method_31548().method_5448();

        // Base Gear
        class_7225.class_7226<class_1887> enchantmentRegistry = server
                .method_30611()
                .method_30530(class_7924.field_41265);

        // Hotbar index 0: sword
        class_1799 sword = new class_1799(class_1802.field_22022);
        // Each enchantment is looked up by key; a key missing from the registry is skipped without
        // error.
        addEnchantment(enchantmentRegistry, sword, class_1893.field_9118, 5);
        addEnchantment(enchantmentRegistry, sword, class_1893.field_9124, 2);
        addEnchantment(enchantmentRegistry, sword, class_1893.field_9121, 2);
        addEnchantment(enchantmentRegistry, sword, class_1893.field_9119, 3);
        addEnchantment(enchantmentRegistry, sword, class_1893.field_9101, 1);
        addEnchantment(enchantmentRegistry, sword, class_1893.field_9115, 3);

        bot.method_31548().method_5447(0, sword);

        // Hotbar index 1: mace
        class_1799 mace = new class_1799(class_1802.field_49814);
        addEnchantment(enchantmentRegistry, mace, class_1893.field_9118, 5);
        addEnchantment(enchantmentRegistry, mace, class_1893.field_9121, 2);
        addEnchantment(enchantmentRegistry, mace, class_1893.field_9124, 2);
        addEnchantment(enchantmentRegistry, mace, class_1893.field_9119, 3);
        addEnchantment(enchantmentRegistry, mace, class_1893.field_9115, 3);
        addEnchantment(enchantmentRegistry, mace, class_1893.field_9101, 1);
        addEnchantment(enchantmentRegistry, mace, class_1893.field_50157, 5);
        addEnchantment(enchantmentRegistry, mace, class_1893.field_50159, 3);
        bot.method_31548().method_5447(1, mace);

        // Armor (worn set)
        equipArmorSet(bot, enchantmentRegistry);

        // Consumables
        class_1799 apple = new class_1799(class_1802.field_8367, 64);
        bot.method_31548().method_5447(3, apple); // Hotbar index 3, eaten by the low HP logic

        // Mode 1 puts its index 2 item where the wind charge sequence selects "slot 3"; mode 2
        // puts rockets there for the climb.
        if (mode == 1) {
            // God Mode Specifics
            bot.method_31548().method_5447(2, new class_1799(class_1802.field_49098, 64));
            class_1799 splashPotion = new class_1799(class_1802.field_8574);
            splashPotion.method_57379(class_9334.field_49651,
                    new class_1844(class_1847.field_50153));
            bot.method_31548().method_7394(splashPotion);
        } else if (mode == 2) {
            // Elytra Mode Specifics
            class_1799 elytra = new class_1799(class_1802.field_8833);
            addEnchantment(enchantmentRegistry, elytra, class_1893.field_9119, 3);
            addEnchantment(enchantmentRegistry, elytra, class_1893.field_9101, 1);
            // Replaces what equipArmorSet put in the same slot; because the slot is not empty, the
            // armor swap never takes it back.
            bot.method_5673(class_1304.field_6174, elytra);

            // Place Fireworks in 3rd slot
            class_1799 fireworks = new class_1799(class_1802.field_8639, 64);
            bot.method_31548().method_5447(2, fireworks);

            class_1799 splashPotion = new class_1799(class_1802.field_8574);
            splashPotion.method_57379(class_9334.field_49651,
                    new class_1844(class_1847.field_50153));
            bot.method_31548().method_7394(splashPotion);
        }

        // Shield (into inventory)
        class_1799 shield = new class_1799(class_1802.field_8255);
        addEnchantment(enchantmentRegistry, shield, class_1893.field_9119, 3);
        addEnchantment(enchantmentRegistry, shield, class_1893.field_9101, 1);
        bot.method_31548().method_7394(shield);

        // BUFFS (Potions)
        class_1799 speedPotion = new class_1799(class_1802.field_8436);
        // Tick finds buff potions by their contents, but only in the hotbar, so they go in before
        // the spare armor.
        speedPotion.method_57379(class_9334.field_49651,
                new class_1844(class_1847.field_8966));
        bot.method_31548().method_7394(speedPotion);

        class_1799 strengthPotion = new class_1799(class_1802.field_8436);
        strengthPotion.method_57379(class_9334.field_49651,
                new class_1844(class_1847.field_8993));
        bot.method_31548().method_7394(strengthPotion);

        // FILL INVENTORY with 2 Extra Sets
        for (int i = 0; i < 2; i++) {
            // Spare pieces feed the armor swap in tick, which refills only empty worn slots.
            insertArmorSet(bot, enchantmentRegistry);
        }

        // Generic Food
        class_1799 steak = new class_1799(class_1802.field_8176, 64);
        bot.method_31548().method_7394(steak);

        // Spare offhand items (restocked into the offhand during tick)
        class_1799 offhandSpares = new class_1799(class_1802.field_8288, 5);
        // Tick restocks the offhand by matching this item type anywhere in the inventory.
        bot.method_31548().method_7394(offhandSpares);

        bot.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8288));
    }

    /**
     * Absent key means the stack is returned unchanged; the level is applied as given.
     */
    private static void addEnchantment(class_7225.class_7226<class_1887> registry, class_1799 stack,
            class_5321<class_1887> key, int level) {
        registry.method_46746(key).ifPresent(enchantmentReference -> stack.method_7978(enchantmentReference, level));
    }

    /**
     * Step order matters: every early return skips all later steps for that tick, so eating and
     * the wind charge sequence lock out movement and attacks.
     */
    public static void tick(MinecraftServer server) {
        if (!isActive || isPaused)
            return;

        class_3222 bot = server.method_3760().method_14566(BOT_NAME);

        // 0. Handle Pending Equip (1-tick delay after spawn)
        if (pendingEquip) {
            if (bot == null) {
                return; // Wait for bot to fully spawn
            }
            // Equips exactly once, on the first tick the bot is found, then carries on with the
            // same tick.
            equipBot(server, currentMode);
            pendingEquip = false;
        }

        if (bot == null)
            return; // Bot might be dead or not loaded

        class_2168 source = server.method_3739().method_9217(); // Silent generic source for
                                                                // movement

        // Command prefixes
        String botCmdPrefix = "player " + BOT_NAME + " ";

        // Counts only ticks with a live, unpaused bot; every "% N" check uses it, e.g. % 20 is
        // once per second at 20 ticks per second.
        tickCounter++;

        // 1. Armor Swap Check: refill any empty armor slot from the inventory
        for (class_1304 slot : new class_1304[] {
                class_1304.field_6169, class_1304.field_6174,
                class_1304.field_6172, class_1304.field_6166 }) {
            // Takes the first inventory match by index for the slot reported by method_32326, at
            // most one piece per slot per tick, and announces each swap.
            if (bot.method_6118(slot).method_7960()) {
                // Find ANY armor in inventory that fits this slot
                for (int i = 0; i < bot.method_31548().method_5439(); i++) {
                    class_1799 stack = bot.method_31548().method_5438(i);
                    if (!stack.method_7960() && bot.method_32326(stack) == slot) {
                        bot.method_5673(slot, stack);
                        // Emptying the source slot keeps the piece from existing twice.
                        bot.method_31548().method_5447(i, class_1799.field_8037);
                        sendChat(server, "My armor broke! Swapping!");
                        break;
                    }
                }
            }
        }

        // 2. EATING LOGIC (Tick Stall)
        if (eatingTicks > 0) {
            // "use" fires when the remainder is a multiple of 4: from 35 that is 32, 28, ..., 4,
            // 0, nine presses; from 5 it is 4 and 0. At 0, use is sent before the slot restore.
            eatingTicks--;

            // Eating Animation: Right Click
            if (eatingTicks % 4 == 0) {
                executeCommand(server, source, botCmdPrefix + "use");
            }

            // Switch back to weapon at the end
            if (eatingTicks == 0) {
                executeCommand(server, source, botCmdPrefix + "slot " + (originalSlotBeforeEat + 1));
            }
            return; // CANCEL OTHER MOVEMENT WHILE EATING
        }

        // 3. Buff Potion Logic
        if (tickCounter % 20 == 0 && difficulty >= 2) { // Check every second
            boolean hasSpeed = bot.method_6059(class_1294.field_5904);
            boolean hasStrength = bot.method_6059(class_1294.field_5910);

            if (!hasSpeed || !hasStrength) {
                // Find missing potion
                for (int i = 0; i < bot.method_31548().method_5439(); i++) {
                    class_1799 stack = bot.method_31548().method_5438(i);
                    if (stack.method_31574(class_1802.field_8436)) {
                        class_1844 potionContents = stack.method_58694(class_9334.field_49651);
                        if (potionContents == null)
                            continue;

                        boolean isSpeed = potionContents.method_57401(class_1847.field_8966);
                        boolean isStrength = potionContents.method_57401(class_1847.field_8993);

                        // Use if we need it
                        if ((!hasSpeed && isSpeed) || (!hasStrength && isStrength)) {
                            // Remember the currently selected hotbar slot
                            originalSlotBeforeEat = 0;
                            // Compares stack identity with ==, so the held slot is found only if
                            // the main hand returns the same object as the hotbar; otherwise it
                            // falls back to 0.
                            for (int h = 0; h < 9; h++) {
                                if (bot.method_31548().method_5438(h) == bot.method_6047()) {
                                    originalSlotBeforeEat = h;
                                    break;
                                }
                            }

                            // Only hotbar slots can be selected directly
                            int hotbarSlot = -1;
                            // Indices 9 and up are never used, so potions outside the hotbar are
                            // ignored and the scan continues.
                            if (i < 9)
                                hotbarSlot = i;

                            if (hotbarSlot != -1) {
                                executeCommand(server, source, botCmdPrefix + "look 0 90"); // Look down
                                executeCommand(server, source, botCmdPrefix + "slot " + (hotbarSlot + 1));
                                executeCommand(server, source, botCmdPrefix + "use");
                                // Step 2 then presses use again and returns to the saved slot
                                // after 5 ticks.
                                eatingTicks = 5;
                                return;
                            }
                        }
                    }
                }
            }
        }

        // 4. Gapple Logic (Low HP)
        if (bot.method_6032() < 12.0f && tickCounter % 10 == 0) {
            int gappleSlot = -1;

            // Check hotbar index 3
            if (bot.method_31548().method_5438(3).method_31574(class_1802.field_8367)) {
                gappleSlot = 3;
            }

            if (gappleSlot != -1) {
                // Eat Gapple
                // Find the CURRENTLY selected slot index, default to 0.
                originalSlotBeforeEat = 0;
                for (int i = 0; i < 9; i++) {
                    if (bot.method_31548().method_5438(i) == bot.method_6047()) {
                        originalSlotBeforeEat = i;
                        break;
                    }
                }

                // No "use" here: the eating countdown does the pressing, first at 32 remaining,
                // three ticks later.
                executeCommand(server, source, botCmdPrefix + "slot 4"); // The slot command is 1-indexed:
                                                                         // inventory index 3 -> slot 4

                eatingTicks = 35; // Eating animation time
                sendChat(server, "Munching...");
                return;
            }
        }

        // 5. Offhand Restock
        if (bot.method_6079().method_7960()) {
            // The first matching stack moves whole into the offhand and its slot is emptied.
            for (int i = 0; i < bot.method_31548().method_5439(); i++) {
                if (bot.method_31548().method_5438(i).method_31574(class_1802.field_8288)) {
                    bot.method_5673(class_1304.field_6171, bot.method_31548().method_5438(i));
                    bot.method_31548().method_5447(i, class_1799.field_8037);
                    break;
                }
            }
        }

        // 6. Target Tracking & Movement Prediction
        // Find Target (first player within 100 blocks who is NOT the bot)
        class_3222 target = findTarget(server, bot);
        if (target == null)
            return; // No targets, we good.

        class_243 targetPos = new class_243(target.method_23317(), target.method_23318(), target.method_23321());

        // Wind Charge logic
        if (windChargeState > 0) {
            // State Machine for Wind Charge
            handleWindChargeSequence(server, source, botCmdPrefix, bot, target);
            // Aiming and movement stay off until the sequence returns the state to 0.
            return; // Lock control during windcharge
        }

        // Aim ahead of moving targets on higher difficulties
        int predictionTicks = difficulty >= 2 ? 5 : 0;
        class_243 predictedPos = targetPos.method_1019(target.method_18798().method_1021(predictionTicks));
        bot.method_5702(class_2183.class_2184.field_9851, // Look at eyes
                predictedPos.method_1031(0, target.method_18381(target.method_18376()), 0));

        if (currentMode == 1) { // GOD MODE LOGIC
            handleMode1(server, source, botCmdPrefix, bot, target, targetPos);
        } else if (currentMode == 2) { // ELYTRA MODE LOGIC
            handleMode2(server, source, botCmdPrefix, bot, target, targetPos);
        }

        // Small Talk (Rare)
        if (tickCounter % 200 == 0 && Math.random() < 0.1) {
            String[] taunts = { "Come here!", "Is that all?", "Nice try!", "Too slow!" };
            sendChat(server, taunts[(int) (Math.random() * taunts.length)]);
        }
    }

    /**
     * Returns the first player in list order, not the nearest; 10000 is 100 squared because the
     * distance is squared.
     */
    private static class_3222 findTarget(MinecraftServer server,
            class_3222 bot) {
        return server.method_3760().method_14571().stream()
                .filter(p -> !p.method_5667().equals(bot.method_5667())) // Don't fight self
                .filter(p -> p.method_5858(bot) < 10000) // Within 100 blocks
                .findFirst()
                .orElse(null);
    }

    /**
     * Sent to every player on the server.
     */
    private static void sendChat(MinecraftServer server, String msg) {
        server.method_3760().method_43514(class_2561.method_43470("<" + BOT_NAME + "> " + msg), false);
    }

    /**
     * Timer is incremented before the checks: state 1 takes one tick, state 2 throws when the
     * timer reaches 3, state 3 ends at 6, about 10 ticks in all. It always ends on "slot 2",
     * whatever was held before.
     */
    private static void handleWindChargeSequence(MinecraftServer server,
            class_2168 source, String prefix, class_3222 bot,
            class_3222 target) {
        windChargeTimer++;

        if (windChargeState == 1) { // Aim
            executeCommand(server, source, prefix + "look 0 90"); // Look DOWN
            executeCommand(server, source, prefix + "slot 3"); // Wind Charge Slot
            windChargeState = 2;
            windChargeTimer = 0;
        } else if (windChargeState == 2) { // Throw + JUMP
            if (windChargeTimer > 2) {
                // Throw AND Jump simultaneously
                executeCommand(server, source, prefix + "use");
                executeCommand(server, source, prefix + "jump");
                windChargeState = 3;
                windChargeTimer = 0;
            }
        } else if (windChargeState == 3) { // Swap back
            if (windChargeTimer > 5) {
                // Throw logic complete
                executeCommand(server, source, prefix + "slot 2"); // Back to Mace
                windChargeState = 0;
            }
        }
    }

    /**
     * Persist across ticks; strafe direction flips whenever strafeTimer runs out.
     */
    private static int strafeTimer = 0;
    private static boolean strafeLeft = true;
    private static int sprintResetTimer = 0;

    private static void handleMode1(MinecraftServer server,
            class_2168 source, String prefix, class_3222 bot,
            class_3222 target, class_243 targetPos) {

        double distSq = bot.method_5707(targetPos);

        // 1. Smart Weapon Selection
        // Falling (Air) -> Mace (Slot 2). Ground/Close -> Sword (Slot 1).
        if (!bot.method_24828() && bot.field_6017 > 0.5) {
            if (!bot.method_6047().method_31574(class_1802.field_49814))
                executeCommand(server, source, prefix + "slot 2");
        } else {
            if (!bot.method_6047().method_31574(class_1802.field_22022))
                executeCommand(server, source, prefix + "slot 1");
        }

        // 2. Shield up against a target falling onto us at close range
        if (target.method_18798().field_1351 < -0.5 && distSq < 16.0) {
            if (!bot.method_6079().method_31574(class_1802.field_8255) && difficulty == 3) {
                // Hardest difficulty gets a fresh shield in the offhand
                bot.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8255));
            }
            // Hold Shield
            if (bot.method_6079().method_31574(class_1802.field_8255)) {
                executeCommand(server, source, prefix + "use"); // Hold use
                return; // Prioritize blocking
            }
        }

        // 3. Movement: Approach & Strafe (Hit & Run)
        if (distSq > 9.0) { // Keep distance 3 blocks chasing
            if (difficulty >= 2) {
                // Strafe while approaching
                if (strafeTimer > 0)
                    strafeTimer--;
                if (strafeTimer == 0) {
                    // (int)(random * 20) gives 0..19, so the direction flips every 20 to 39 ticks.
                    strafeTimer = 20 + (int) (Math.random() * 20);
                    strafeLeft = !strafeLeft;
                }

                String moveCmd = "move forward";
                // Only strafe if somewhat close
                if (distSq < 100)
                    moveCmd += (strafeLeft ? " left" : " right");

                executeCommand(server, source, prefix + moveCmd);
            } else {
                executeCommand(server, source, prefix + "move forward");
            }

            // SKILL: SPRINT RESET (W-Tap)
            // After a hit, stay un-sprinted for a few ticks, then sprint again.
            // If difficulty > 0, we enable this mechanic.
            if (difficulty > 0) {
                // Set only by attacks at difficulty 2 or more, but counted down while chasing at
                // any difficulty above 0: a value of 3 gives three unsprint ticks, then sprint.
                if (sprintResetTimer > 0) {
                    sprintResetTimer--;
                    // Keep un-sprinted
                    executeCommand(server, source, prefix + "unsprint");
                } else {
                    // Enforce Sprint
                    executeCommand(server, source, prefix + "sprint");
                }
            }
        } else {
            // IN RANGE
            executeCommand(server, source, prefix + "move forward");
        }

        // Jump for bursting force and Crits
        if (bot.method_24828() && distSq < 64 && tickCounter % 20 == 0) {
            if (difficulty > 0)
                executeCommand(server, source, prefix + "jump");

            // Windcharge occasionally while on ground
            if (difficulty >= 2 && tickCounter % 60 == 0) {
                // Also every 60 ticks because it is nested in the % 20 check; the sequence starts
                // on the next tick that reaches the wind charge step.
                windChargeState = 1; // Trigger
            }
        }

        // 4. Combat & Crits
        double attackReachSq = 16.0; // 4x4

        boolean canAttack = false;
        // Falling crits may fire on any tick within 4 blocks; otherwise attacks land only within 3
        // blocks and every 10 ticks.
        if (bot.method_18798().field_1351 < -0.1 && distSq < attackReachSq)
            canAttack = true; // Falling Crit
        else if (distSq < 9.0 && tickCounter % 10 == 0)
            canAttack = true; // Spam hit if super close

        if (canAttack) {
            executeCommand(server, source, prefix + "attack");
            if (difficulty >= 2) {
                // Assuming attack = hit; stay un-sprinted for 3 ticks
                sprintResetTimer = 3;
            }
        }
    }

    /**
     * Climbs until 10 blocks above the target, then attacks when more than 3 above and within 6
     * blocks (36). There is no horizontal steering besides the look set by tick.
     */
    private static void handleMode2(MinecraftServer server,
            class_2168 source, String prefix, class_3222 bot,
            class_3222 target, class_243 targetPos) {
        double botY = bot.method_23318();
        double targetY = targetPos.field_1351;

        // Flying means airborne while wearing the elytra
        boolean isFlying = !bot.method_24828()
                && bot.method_6118(class_1304.field_6174).method_31574(class_1802.field_8833);

        // Airborne but not gliding: keep jumping
        if (!isFlying && !bot.method_24828() && difficulty > 0)
            executeCommand(server, source, prefix + "jump");

        // CLIMB LOGIC (rate adjusts by difficulty)
        if (botY < targetY + 10) {
            // USE ROCKETS
            if (isFlying) {
                // If in air, use rockets based on difficulty
                if (tickCounter % (difficulty >= 2 ? 10 : 30) == 0) {
                    // Switch, fire and return to the mace within one tick, every 10 ticks at
                    // difficulty 2 or more, else every 30.
                    executeCommand(server, source, prefix + "slot 3");
                    executeCommand(server, source, prefix + "use");
                    executeCommand(server, source, prefix + "slot 2");
                }
            } else {
                // Jump to try and initiate flight/boost
                executeCommand(server, source, prefix + "jump");
            }
        }

        // DIVE LOGIC
        if (botY > targetY + 3 && bot.method_5707(targetPos) < 36) {
            if (tickCounter % 10 == 0)
                executeCommand(server, source, prefix + "attack");
        }
    }

    /**
     * Boots get two extra enchantments; insertArmorSet repeats this, so keep the two in step.
     */
    private static void equipArmorSet(class_3222 bot,
            class_7225.class_7226<class_1887> registry) {
        bot.method_5673(class_1304.field_6169,
                createEnchantedArmor(registry, class_1802.field_22027));
        bot.method_5673(class_1304.field_6174,
                createEnchantedArmor(registry, class_1802.field_22028));
        bot.method_5673(class_1304.field_6172,
                createEnchantedArmor(registry, class_1802.field_22029));

        class_1799 boots = createEnchantedArmor(registry, class_1802.field_22030);
        addEnchantment(registry, boots, class_1893.field_9129, 4);
        addEnchantment(registry, boots, class_1893.field_9128, 3);
        bot.method_5673(class_1304.field_6166, boots);
    }

    private static void insertArmorSet(class_3222 bot,
            class_7225.class_7226<class_1887> registry) {
        bot.method_31548().method_7394(createEnchantedArmor(registry, class_1802.field_22027));
        bot.method_31548().method_7394(createEnchantedArmor(registry, class_1802.field_22028));
        bot.method_31548().method_7394(createEnchantedArmor(registry, class_1802.field_22029));

        class_1799 boots = createEnchantedArmor(registry, class_1802.field_22030);
        addEnchantment(registry, boots, class_1893.field_9129, 4);
        addEnchantment(registry, boots, class_1893.field_9128, 3);
        bot.method_31548().method_7394(boots);
    }

    /**
     * Every armor piece gets the same four enchantments.
     */
    private static class_1799 createEnchantedArmor(
            class_7225.class_7226<class_1887> registry,
            class_1792 item) {
        class_1799 stack = new class_1799(item);
        addEnchantment(registry, stack, class_1893.field_9111, 4);
        addEnchantment(registry, stack, class_1893.field_9097, 3);
        addEnchantment(registry, stack, class_1893.field_9119, 3);
        addEnchantment(registry, stack, class_1893.field_9101, 1);
        return stack;
    }
}
