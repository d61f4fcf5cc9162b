// Stand-in for Brigadier's LiteralArgumentBuilder: a node matched by one fixed word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Locale;
import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    protected LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    @Override
    protected boolean accepts(String word, Map<String, Object> arguments) {
        return literal.equals(word);
    }

    @Override
    public void suggest(CommandContext<S> context, SuggestionsBuilder builder) {
        // Only the typed text is lowercased; Brigadier lowercases the literal too before
        // comparing.
        if (literal.startsWith(builder.getRemaining().toLowerCase(Locale.ROOT)))
            builder.suggest(literal);
    }
}
