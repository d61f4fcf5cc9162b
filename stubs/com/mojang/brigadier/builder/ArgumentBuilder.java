// Stand-in for Brigadier's ArgumentBuilder: a node of a command tree, with its children and what it runs.
// Here the builder is the node itself; a literal child is matched before an argument child.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Command<S> command;

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument);
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    @SuppressWarnings("unchecked")
    protected T getThis() {
        return (T) this;
    }

    public List<ArgumentBuilder<S, ?>> getArguments() {
        return arguments;
    }

    public Command<S> getCommand() {
        return command;
    }

    /** Takes the word if it fits this node, putting an argument's value into arguments. */
    protected abstract boolean accepts(String word, Map<String, Object> arguments) throws CommandSyntaxException;

    public abstract void suggest(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException;

    public ArgumentBuilder<S, ?> child(String word, Map<String, Object> arguments) throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> child : this.arguments)
            if (child instanceof LiteralArgumentBuilder && child.accepts(word, arguments))
                return child;
        for (ArgumentBuilder<S, ?> child : this.arguments)
            if (child instanceof RequiredArgumentBuilder && child.accepts(word, arguments))
                return child;
        throw new CommandSyntaxException("Unknown or incomplete command at '" + word + "'");
    }
}
