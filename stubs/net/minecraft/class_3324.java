// Stand-in for the game's PlayerManager: the online players in join order; chat goes to all and is printed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public class_3222 method_14566(String name) {
        for (class_3222 player : players)
            if (player.name.equalsIgnoreCase(name))
                return player;
        return null;
    }

    public List<class_3222> method_14571() {
        return players;
    }

    public void method_43514(class_2561 message, boolean overlay) {
        System.out.println(message);
        for (class_3222 player : players)
            player.messages.add(message.toString());
    }

    /** Puts a new player of that name on the server at the position. */
    public class_3222 join(String name, class_243 position) {
        class_3222 player = new class_3222(this, name, position);
        players.add(player);
        return player;
    }

    void remove(class_3222 player) {
        players.remove(player);
    }
}
