// Stand-in for the game's Items: the items the mod hands out, each with the slot it is worn or held in.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_22022 = new class_1792(class_1304.field_6173); // netherite sword
    public static final class_1792 field_49814 = new class_1792(class_1304.field_6173); // mace
    public static final class_1792 field_8255 = new class_1792(class_1304.field_6171); // shield
    public static final class_1792 field_22027 = new class_1792(class_1304.field_6169); // netherite helmet
    public static final class_1792 field_22028 = new class_1792(class_1304.field_6174); // netherite chestplate
    public static final class_1792 field_22029 = new class_1792(class_1304.field_6172); // netherite leggings
    public static final class_1792 field_22030 = new class_1792(class_1304.field_6166); // netherite boots
    public static final class_1792 field_8805 = new class_1792(class_1304.field_6169); // diamond helmet
    public static final class_1792 field_8058 = new class_1792(class_1304.field_6174); // diamond chestplate
    public static final class_1792 field_8348 = new class_1792(class_1304.field_6172); // diamond leggings
    public static final class_1792 field_8285 = new class_1792(class_1304.field_6166); // diamond boots
    public static final class_1792 field_8367 = new class_1792(class_1304.field_6173); // golden apple
    public static final class_1792 field_8436 = new class_1792(class_1304.field_6173); // potion
    public static final class_1792 field_8574 = new class_1792(class_1304.field_6173); // splash potion
    public static final class_1792 field_8176 = new class_1792(class_1304.field_6173); // cooked beef
    public static final class_1792 field_8288 = new class_1792(class_1304.field_6173); // totem
    public static final class_1792 field_49098 = new class_1792(class_1304.field_6173); // wind charge
    public static final class_1792 field_8833 = new class_1792(class_1304.field_6174); // elytra
    public static final class_1792 field_8639 = new class_1792(class_1304.field_6173); // firework rocket

    private class_1802() {
    }
}
