// Stand-in for the game's Potions; each constant stands for its registry entry: swiftness, strength, and
// the splash potion's.
package net.minecraft;

public final class class_1847 {
    public static final class_1847 field_8966 = new class_1847();
    public static final class_1847 field_8993 = new class_1847();
    public static final class_1847 field_50153 = new class_1847();

    private class_1847() {
    }
}
