// Stand-in for the game's Enchantments: the keys of the enchantments the mod puts on its kit. ALL lists
// them for the server's enchantment registry.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1893 {
    static final List<class_5321<class_1887>> ALL = new ArrayList<>();

    public static final class_5321<class_1887> field_9118 = key();
    public static final class_5321<class_1887> field_9124 = key();
    public static final class_5321<class_1887> field_9121 = key();
    public static final class_5321<class_1887> field_9119 = key();
    public static final class_5321<class_1887> field_9101 = key();
    public static final class_5321<class_1887> field_9115 = key();
    public static final class_5321<class_1887> field_50157 = key();
    public static final class_5321<class_1887> field_50159 = key();
    public static final class_5321<class_1887> field_9111 = key();
    public static final class_5321<class_1887> field_9097 = key();
    public static final class_5321<class_1887> field_9129 = key();
    public static final class_5321<class_1887> field_9128 = key();

    private class_1893() {
    }

    private static class_5321<class_1887> key() {
        class_5321<class_1887> key = new class_5321<>();
        ALL.add(key);
        return key;
    }
}
