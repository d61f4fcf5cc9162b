// Stand-in for the game's EntityAnchorArgumentType; class_2184 is its anchor, field_9851 the eyes.
package net.minecraft;

public class class_2183 {
    public enum class_2184 {
        field_9851
    }
}
