// Stand-in for the game's EntityPose, with the eye height of each pose the stand-in uses.
package net.minecraft;

public enum class_4050 {
    STANDING(1.62f);

    final float eyeHeight;

    class_4050(float eyeHeight) {
        this.eyeHeight = eyeHeight;
    }
}
