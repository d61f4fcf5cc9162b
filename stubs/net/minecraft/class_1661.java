// Stand-in for the game's PlayerInventory: 0-8 hotbar, 9-35 the rest of the main inventory, 36-40 the worn
// items and the offhand (at 36 + the EquipmentSlot's ordinal); the main hand is the selected hotbar slot.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    private final class_1799[] stacks = new class_1799[41];
    public int selectedSlot;

    class_1661() {
        method_5448();
    }

    int indexOf(class_1304 slot) {
        return slot == class_1304.field_6173 ? selectedSlot : 36 + slot.ordinal();
    }

    public int method_5439() {
        return stacks.length;
    }

    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    public void method_5448() {
        Arrays.fill(stacks, class_1799.field_8037);
    }

    /** Puts the stack into the first empty main slot; false when there is none. */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < 36; i++) {
            if (stacks[i].method_7960()) {
                stacks[i] = stack;
                return true;
            }
        }
        return false;
    }
}
