// Stand-in for the game's StatusEffects; each constant stands for its registry entry: speed, strength.
package net.minecraft;

public final class class_1294 {
    public static final class_1294 field_5904 = new class_1294();
    public static final class_1294 field_5910 = new class_1294();

    private class_1294() {
    }
}
