// Stand-in for the game's PotionContentsComponent: the potion a stack holds.
package net.minecraft;

public final class class_1844 {
    private final class_1847 potion;

    public class_1844(class_1847 potion) {
        this.potion = potion;
    }

    public boolean method_57401(class_1847 potion) {
        return this.potion == potion;
    }
}
