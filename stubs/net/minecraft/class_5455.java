// Stand-in for the game's DynamicRegistryManager: the server's registries by key; here the enchantment
// registry, holding every key of class_1893.
package net.minecraft;

import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_7225.class_7226<?>> registries =
            Map.of(class_7924.field_41265, new class_7225.class_7226<>(class_1893.ALL));

    @SuppressWarnings("unchecked")
    public <T> class_7225.class_7226<T> method_30530(class_5321<class_7225.class_7226<T>> key) {
        return (class_7225.class_7226<T>) registries.get(key);
    }
}
