// Stand-in for the game's RegistryEntry; class_6883 is a Reference, an entry held by a registry.
package net.minecraft;

public interface class_6880<T> {
    final class class_6883<T> implements class_6880<T> {
    }
}
