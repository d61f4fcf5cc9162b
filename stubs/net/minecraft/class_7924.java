// Stand-in for the game's RegistryKeys: field_41265 is the enchantment registry's key.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_7225.class_7226<class_1887>> field_41265 = new class_5321<>();

    private class_7924() {
    }
}
