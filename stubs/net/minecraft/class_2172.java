// Stand-in for the game's CommandSource: suggests each candidate that starts with the typed part of the word.
package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public interface class_2172 {
    static CompletableFuture<Suggestions> method_9253(String[] candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
        for (String candidate : candidates)
            if (candidate.toLowerCase(Locale.ROOT).startsWith(typed))
                builder.suggest(candidate);
        return builder.buildFuture();
    }
}
