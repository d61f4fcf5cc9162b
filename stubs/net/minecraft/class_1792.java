// Stand-in for the game's Item: knows the slot it is worn or held in.
package net.minecraft;

public class class_1792 {
    final class_1304 slot;

    class_1792(class_1304 slot) {
        this.slot = slot;
    }
}
