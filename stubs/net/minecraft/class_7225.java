// Stand-in for the game's RegistryWrapper; class_7226 (Impl) holds a registry's entries by key.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public interface class_7225 {
    class class_7226<T> {
        private final Map<class_5321<T>, class_6880.class_6883<T>> entries = new HashMap<>();

        class_7226(List<class_5321<T>> keys) {
            for (class_5321<T> key : keys)
                entries.put(key, new class_6880.class_6883<>());
        }

        public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
            return Optional.ofNullable(entries.get(key));
        }
    }
}
