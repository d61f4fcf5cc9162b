// Stand-in for the game's DataComponentTypes; each constant is its own component type: field_49651 the
// potion contents.
package net.minecraft;

public final class class_9334<T> {
    public static final class_9334<class_1844> field_49651 = new class_9334<>();

    private class_9334() {
    }
}
