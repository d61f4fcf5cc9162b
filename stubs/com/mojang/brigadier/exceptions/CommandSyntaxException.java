// Stand-in for Brigadier's CommandSyntaxException: unknown, incomplete or out-of-range input.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
