/*
 * Contract SuggestionsAdapter works through: buildSuggestions turns the latest result of each
 * bucket and the current token text into the rows, and getView draws one row, reusing convertView
 * when given.
 */
package com.linkedin.android.spyglass.suggestions.interfaces;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.linkedin.android.spyglass.suggestions.SuggestionsResult;

import java.util.List;
import java.util.Map;

/**
 * Turns the results of every source into the rows of the list.
 */
public interface SuggestionsListBuilder {

    @NonNull
    List<Suggestible> buildSuggestions(@NonNull Map<String, SuggestionsResult> latestResults,
                                       @NonNull String currentTokenString);

    @NonNull
    View getView(@NonNull Suggestible suggestion, @Nullable View convertView, @NonNull ViewGroup parent);
}
