// Stand-in for the game's Enchantment: the value type of the enchantment registry.
package net.minecraft;

public final class class_1887 {
}
