// Stand-in for the game's RegistryKey: each key is told apart by identity.
package net.minecraft;

public final class class_5321<T> {
}
