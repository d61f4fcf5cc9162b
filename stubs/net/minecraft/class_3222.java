// Stand-in for the game's ServerPlayerEntity: a player on the server with a position, velocity, health,
// inventory and worn items that tests and the /player stand-in set; it has no physics. What it is told
// is kept in messages, what the /player command made it do in actions.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class class_3222 {
    private final class_3324 playerManager;
    final String name;
    private final UUID uuid = UUID.randomUUID();
    private final class_1661 inventory = new class_1661();
    public final Set<class_1294> effects = new HashSet<>();
    public final List<String> messages = new ArrayList<>();
    public final List<String> actions = new ArrayList<>();
    public class_243 pos;
    public class_243 velocity = new class_243(0, 0, 0);
    public boolean onGround = true;
    public float field_6017;
    public float health = 20;
    /** The point that method_5702 last turned the eyes to. */
    public class_243 lookTarget;

    class_3222(class_3324 playerManager, String name, class_243 pos) {
        this.playerManager = playerManager;
        this.name = name;
        this.pos = pos;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public boolean method_24828() {
        return onGround;
    }

    public float method_6032() {
        return health;
    }

    /**
     * This stub always reports standing, while the game returns the player's current pose, such as
     * sneaking or swimming.
     */
    public class_4050 method_18376() {
        return class_4050.STANDING;
    }

    /**
     * This stub takes the pose's fixed eye height, while the game reads it from the entity's
     * dimensions for that pose.
     */
    public float method_18381(class_4050 pose) {
        return pose.eyeHeight;
    }

    public double method_5858(class_3222 other) {
        return method_5707(other.pos);
    }

    public double method_5707(class_243 point) {
        double dx = point.field_1352 - pos.field_1352;
        double dy = point.field_1351 - pos.field_1351;
        double dz = point.field_1350 - pos.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * This stub only records the target and ignores the anchor, while the game turns the player's
     * yaw and pitch toward the point.
     */
    public void method_5702(class_2183.class_2184 anchor, class_243 target) {
        lookTarget = target;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return method_6118(class_1304.field_6171);
    }

    public class_1799 method_6118(class_1304 slot) {
        return inventory.method_5438(inventory.indexOf(slot));
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        inventory.method_5447(inventory.indexOf(slot), stack);
    }

    public class_1304 method_32326(class_1799 stack) {
        return stack.method_7960() ? class_1304.field_6173 : stack.item.slot;
    }

    public boolean method_6059(class_1294 effect) {
        return effects.contains(effect);
    }

    public void method_31472() {
        playerManager.remove(this);
    }
}
