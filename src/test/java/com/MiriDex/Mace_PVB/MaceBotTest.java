/*
 * Drives the mod end to end through a started server: start() boots it and fetches the console's
 * player, type() sends that player's command lines, tick() advances the server, and bot() finds
 * the bot by name on each call. Assertions read the bot's recorded actions, its inventory and
 * equipment slots, its lookTarget and the messages sent to the player. Tests clear bot.actions
 * before a window of ticks so that only that window's actions are counted. To force one branch of
 * the bot's behaviour, several tests set the player's pos or velocity, or the bot's onGround,
 * field_6017, velocity, health or effects, by hand.
 */
package com.MiriDex.Mace_PVB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test starts a server as the console does, types /macebot lines as its player and ticks it. The mod's
 * state is static, so each test sets the difficulty it needs and ends no eating or wind charge midway.
 */
class MaceBotTest {
    /**
     * Set anew by start() before every test, so players and bots never carry over from one test to
     * the next.
     */
    private MinecraftServer server;
    /**
     * Sends every typed line and receives all the feedback that lastFeedback() reads.
     */
    private class_3222 player;

    @BeforeEach
    void start() throws Exception {
        server = Main.start();
        player = server.method_3760().method_14566(Main.CONSOLE_PLAYER);
    }

    /**
     * Lines are typed without a leading slash; the tests expect a trailing tab to give the
     * suggestions for the last word as feedback instead of running the line.
     */
    private void type(String line) {
        Main.type(server, player, line);
    }

    /**
     * Runs server.tick() once per tick; tick(0) runs nothing. A kit or an action only shows after
     * at least one tick has run.
     */
    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            server.tick();
    }

    /**
     * The newest message of any kind: command feedback, or chat such as "<MaceBot> Munching...".
     */
    private String lastFeedback() {
        return player.messages.get(player.messages.size() - 1);
    }

    /**
     * Looked up on every call, so after a respawn it returns the new bot and after despawn null; a
     * reference kept in a local still points at the old object.
     */
    private class_3222 bot() {
        return server.method_3760().method_14566("MaceBot");
    }

    /**
     * A bare stack of the right item fails, so the kit checks also prove that the piece is
     * enchanted.
     */
    private static boolean holds(class_1799 stack, class_1792 item) {
        return stack.method_31574(item) && !stack.enchantments.isEmpty();
    }

    @Test
    void windpSpawnsTheBotWithTheModeOneKit() {
        type("macebot windp");
        assertEquals("Mace Pvp Bro: Bot spawned in Mode 1", lastFeedback());
        class_3222 bot = bot();
        assertEquals(0, bot.method_5707(player.pos));
        // The kit appears only after a tick, so no slot is checked before tick(1).
        tick(1);
        // Slots 0 and 1 and the four method_6118 slots must be enchanted; slots 2 and 3 and the
        // offhand only need the right item.
        assertTrue(holds(bot.method_31548().method_5438(0), class_1802.field_22022));
        assertTrue(holds(bot.method_31548().method_5438(1), class_1802.field_49814));
        assertTrue(bot.method_31548().method_5438(2).method_31574(class_1802.field_49098));
        assertTrue(bot.method_31548().method_5438(3).method_31574(class_1802.field_8367));
        assertTrue(holds(bot.method_6118(class_1304.field_6169), class_1802.field_22027));
        assertTrue(holds(bot.method_6118(class_1304.field_6174), class_1802.field_22028));
        assertTrue(holds(bot.method_6118(class_1304.field_6172), class_1802.field_22029));
        assertTrue(holds(bot.method_6118(class_1304.field_6166), class_1802.field_22030));
        assertTrue(bot.method_6079().method_31574(class_1802.field_8288));
    }

    @Test
    void elytrapAndModeNumbersSpawnOrReplaceTheBotAndThreeIsRefused() {
        type("macebot elytrap");
        class_3222 first = bot();
        tick(1);
        assertTrue(holds(first.method_6118(class_1304.field_6174), class_1802.field_8833));
        assertTrue(first.method_31548().method_5438(2).method_31574(class_1802.field_8639));

        // A mode number typed while a bot exists replaces it: bot() gives a new object, and the
        // list still holds two players, the console's and one bot.
        type("macebot 1");
        assertEquals("Mace Pvp Bro: Bot spawned in Mode 1", lastFeedback());
        assertNotSame(first, bot());
        assertEquals(2, server.method_3760().method_14571().size());
        tick(1);
        assertTrue(bot().method_31548().method_5438(2).method_31574(class_1802.field_49098));

        // Despawn first, so assertNull below proves that the refused line spawned nothing; 3 fails
        // the range check, whose maximum is 2.
        type("macebot despawn");
        type("macebot 3");
        assertEquals("Integer must not be more than 2, found 3", lastFeedback());
        assertNull(bot());
    }

    @Test
    void pauseStopsEveryActionUntilResume() {
        type("macebot windp");
        tick(1);
        class_3222 bot = bot();
        type("macebot pause");
        assertEquals("Bot paused", lastFeedback());
        // Cleared after the pause so that the check covers only the 40 paused ticks.
        bot.actions.clear();
        tick(40);
        assertEquals(List.of(), bot.actions);
        type("macebot resume");
        assertEquals("Bot resumed", lastFeedback());
        tick(1);
        assertFalse(bot.actions.isEmpty());
    }

    @Test
    void despawnRemovesTheBotAndLaterTicksSendItNothing() {
        type("macebot windp");
        tick(1);
        class_3222 bot = bot();
        type("macebot despawn");
        assertEquals("Mace Pvp Bro: Bot removed", lastFeedback());
        assertNull(bot());
        // The removed bot is still held in the local, so its actions list shows whether anything
        // kept sending it commands.
        bot.actions.clear();
        tick(20);
        assertEquals(List.of(), bot.actions);
    }

    @Test
    void difficultyWordSetsHowTheBotFights() {
        // Only "hard" starts with h among the difficulty words, so the suggestion list is that
        // single word.
        type("macebot difficulty h\t");
        assertEquals("hard", lastFeedback());
        type("macebot windp");
        class_3222 bot = bot();
        player.pos = new class_243(0, 64, 6);

        type("macebot difficulty EASY");
        assertEquals("Difficulty set to EASY", lastFeedback());
        tick(20);
        assertFalse(bot.actions.contains("jump") || bot.actions.contains("sprint"));

        // An unknown word is still accepted and echoed; with it the bot jumps and sprints, but,
        // unlike on hard below, it never strafes.
        type("macebot difficulty foo");
        assertEquals("Difficulty set to foo", lastFeedback());
        bot.actions.clear();
        tick(20);
        assertTrue(bot.actions.contains("jump") && bot.actions.contains("sprint"));
        assertFalse(bot.actions.contains("move forward left") || bot.actions.contains("move forward right"));

        type("macebot difficulty hard");
        player.velocity = new class_243(1, 0, 0);
        bot.actions.clear();
        tick(1);
        assertTrue(bot.actions.get(0).matches("move forward (left|right)"));
        // The aim leads a moving player: x 0 plus velocity 1 times 5 gives 5.
        assertEquals(5, bot.lookTarget.field_1352);
        player.velocity = new class_243(0, 0, 0);
        bot.effects.addAll(List.of(class_1294.field_5904, class_1294.field_5910));

        // The 18 ticks run first and the list is cleared after them, so the last five of the next
        // 11 ticks' actions must be exactly this sequence.
        tick(18);
        bot.actions.clear();
        tick(11);
        assertEquals(List.of("look 0 90", "slot 3", "use", "jump", "slot 2"),
                bot.actions.subList(bot.actions.size() - 5, bot.actions.size()));

        // On god a player above the bot and falling (y 66, velocity -1) brings field_8255 into the
        // offhand within one tick and ends that tick with a use.
        type("macebot difficulty god");
        player.pos = new class_243(0, 66, 1);
        player.velocity = new class_243(0, -1, 0);
        tick(1);
        assertTrue(bot.method_6079().method_31574(class_1802.field_8255));
        assertEquals("use", bot.actions.get(bot.actions.size() - 1));

        // With both effects removed, the same nine-tick window ends by selecting slot 7 instead of
        // slot 3.
        bot.effects.clear();
        tick(9);
        assertEquals(List.of("look 0 90", "slot 7", "use"),
                bot.actions.subList(bot.actions.size() - 3, bot.actions.size()));
        // Five more ticks with no assertion let the sequence started above finish inside this
        // test.
        tick(5);
    }

    @Test
    void gearPresetsReequipTheLiveBot() {
        // With no bot yet, the preset is refused.
        type("macebot gear diamond");
        assertEquals("Bot not found!", lastFeedback());
        // The presets are listed in the order they were added, not sorted.
        type("macebot gear \t");
        assertEquals("diamond netherite elytra god", lastFeedback());
        type("macebot windp");
        tick(1);

        type("macebot gear diamond");
        assertEquals("Equipped diamond gear", lastFeedback());
        assertTrue(bot().method_6047().method_31574(class_1802.field_49814));
        assertTrue(bot().method_6118(class_1304.field_6169).method_31574(class_1802.field_8805));
        // The diamond preset leaves index 3 empty (method_7960), where the kit had field_8367.
        assertTrue(bot().method_31548().method_5438(3).method_7960());

        type("macebot gear elytra");
        assertEquals("Equipped elytra gear", lastFeedback());
        assertTrue(bot().method_6118(class_1304.field_6174).method_31574(class_1802.field_8833));
        // The preset name is accepted in capitals and echoed as typed.
        type("macebot gear GOD");
        assertEquals("Equipped GOD gear", lastFeedback());
        assertTrue(bot().method_31548().method_5438(2).method_31574(class_1802.field_49098));

        // An unknown preset changes nothing: index 2 still holds what GOD put there.
        type("macebot gear wood");
        assertEquals("Unknown preset: wood", lastFeedback());
        assertTrue(bot().method_31548().method_5438(2).method_31574(class_1802.field_49098));
    }

    @Test
    void gearNetheriteWearsTheNetheriteSetAndHoldsTheMace() {
        type("macebot windp");
        tick(1);
        type("macebot gear netherite");
        assertEquals("Equipped netherite gear", lastFeedback());
        class_3222 bot = bot();
        // Only method_31574 is checked here, so the items must match but enchantments are not
        // tested.
        assertTrue(bot.method_6047().method_31574(class_1802.field_49814));
        assertTrue(bot.method_6118(class_1304.field_6169).method_31574(class_1802.field_22027));
        assertTrue(bot.method_6118(class_1304.field_6174).method_31574(class_1802.field_22028));
        assertTrue(bot.method_6118(class_1304.field_6172).method_31574(class_1802.field_22029));
        assertTrue(bot.method_6118(class_1304.field_6166).method_31574(class_1802.field_22030));
    }

    @Test
    void modeOneChasesJumpsAttacksAndPicksTheWeapon() {
        type("macebot difficulty normal");
        type("macebot windp");
        class_3222 bot = bot();
        player.pos = new class_243(0, 64, 6);
        tick(1);
        // 64 plus the player's standing eye height of 1.62 gives 65.62; z is the player's own 6,
        // with no lead because the velocity is zero.
        assertEquals(65.62, bot.lookTarget.field_1351, 1e-6);
        assertEquals(6, bot.lookTarget.field_1350);
        // Across the first 20 ticks at distance 6 the bot closes in, with exactly one jump and no
        // attack.
        tick(19);
        assertEquals(1, Collections.frequency(bot.actions, "jump"));
        assertTrue(bot.actions.contains("move forward") && bot.actions.contains("sprint"));
        assertFalse(bot.actions.contains("attack"));

        // At z 2 the bot attacks exactly once in 10 ticks and does not sprint.
        player.pos = new class_243(0, 64, 2);
        bot.actions.clear();
        tick(10);
        assertEquals(1, Collections.frequency(bot.actions, "attack"));
        assertFalse(bot.actions.contains("sprint"));

        // Airborne and moving down with field_6017 at 2, the bot selects slot 2 (index 1,
        // field_49814) in the same tick as its attack from z 3.5.
        player.pos = new class_243(0, 64, 3.5);
        bot.onGround = false;
        bot.field_6017 = 2;
        bot.velocity = new class_243(0, -0.5, 0);
        bot.actions.clear();
        tick(1);
        assertEquals(List.of("slot 2", "move forward", "sprint", "attack"), bot.actions);
        assertTrue(bot.method_6047().method_31574(class_1802.field_49814));

        // Back on the ground, the first action switches back to slot 1.
        bot.onGround = true;
        bot.field_6017 = 0;
        bot.velocity = new class_243(0, 0, 0);
        bot.actions.clear();
        tick(1);
        assertEquals("slot 1", bot.actions.get(0));
    }

    @Test
    void modeTwoClimbsWithRocketsAndDivesToAttack() {
        type("macebot difficulty hard");
        type("macebot elytrap");
        class_3222 bot = bot();
        tick(1);
        // On the ground the first tick only jumps.
        assertEquals(List.of("jump"), bot.actions);

        // Once airborne, the nine ticks hold exactly one cycle: select slot 3 (field_8639 in this
        // kit), use it, return to slot 2.
        bot.onGround = false;
        bot.actions.clear();
        tick(9);
        assertEquals(List.of("slot 3", "use", "slot 2"), bot.actions);

        // On normal the same single cycle takes the whole 20 ticks, where hard finished it within
        // 9.
        type("macebot difficulty normal");
        bot.actions.clear();
        tick(20);
        assertEquals(List.of("slot 3", "use", "slot 2"), bot.actions);

        // At y 69 the bot only attacks during 10 ticks, with no rocket cycle.
        bot.pos = new class_243(0, 69, 0);
        bot.actions.clear();
        tick(10);
        assertEquals(List.of("attack"), bot.actions);
    }

    @Test
    void upkeepSwapsArmorEatsRestocksTheOffhandAndTargetsOnlyNearPlayers() {
        type("macebot difficulty normal");
        type("macebot windp");
        tick(1);
        class_3222 bot = bot();
        // Both slots are set to class_1799.field_8037; one tick later field_6169 holds field_22027
        // again, the bot announces it in chat and the offhand holds field_8288.
        bot.method_5673(class_1304.field_6169, class_1799.field_8037);
        bot.method_5673(class_1304.field_6171, class_1799.field_8037);
        tick(1);
        assertTrue(bot.method_6118(class_1304.field_6169).method_31574(class_1802.field_22027));
        assertTrue(player.messages.contains("<MaceBot> My armor broke! Swapping!"));
        assertTrue(bot.method_6079().method_31574(class_1802.field_8288));

        // Health is set back to 20 after eight ticks, once the bot has announced it is eating and
        // has switched to slot 4 (index 3).
        bot.health = 10;
        bot.actions.clear();
        tick(8);
        bot.health = 20;
        assertEquals("<MaceBot> Munching...", lastFeedback());
        assertEquals("slot 4", bot.actions.get(bot.actions.size() - 1));
        bot.actions.clear();
        tick(35);
        // Not a copy: eating is the same list object as bot.actions.
        List<String> eating = bot.actions;
        // The 35 ticks hold 10 actions: nine uses, then a final switch back to slot 1.
        assertEquals(9, Collections.frequency(eating, "use"));
        assertEquals(List.of("use", "slot 1"), eating.subList(eating.size() - 2, eating.size()));
        assertEquals(10, eating.size());

        // Other stands at exactly 0 64 1 because the stub reads plain numbers as typed.
        type("player Other spawn at 0 64 1");
        player.pos = new class_243(50, 64, 0);
        tick(1);
        // At x 50 the bot still aims at the console player; at x 200 it turns to Other, whose z is
        // 1.
        assertEquals(50, bot.lookTarget.field_1352);
        player.pos = new class_243(200, 64, 0);
        tick(1);
        assertEquals(1, bot.lookTarget.field_1350);
    }
}
