/*
 * Pairs a query token with the suggestions found for it, so a result that arrives late can be
 * matched to the word it was made for.
 */
package com.linkedin.android.spyglass.suggestions;

import androidx.annotation.NonNull;

import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible;
import com.linkedin.android.spyglass.tokenization.QueryToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestions found for one query.
 */
public class SuggestionsResult {

    private final QueryToken queryToken;
    private final List<? extends Suggestible> suggestions;

    public SuggestionsResult(@NonNull QueryToken queryToken, @NonNull List<? extends Suggestible> suggestions) {
        this.queryToken = queryToken;
        // Copied into a new list, so later changes to the caller's list do not reach this result.
        this.suggestions = new ArrayList<>(suggestions);
    }

    @NonNull
    public QueryToken getQueryToken() {
        return queryToken;
    }

    @NonNull
    public List<? extends Suggestible> getSuggestions() {
        return suggestions;
    }
}
