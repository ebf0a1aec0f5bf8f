/*
 * Implements SuggestionsListBuilder: buildSuggestions keeps the stored results whose token text
 * equals the current one and joins their rows, and getView fills a one-line platform list row.
 */
package com.linkedin.android.spyglass.suggestions.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsListBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lists the suggestions of every result made for the word now being typed, in bucket order;
 * results of an older query are left out. Each row shows the primary text.
 */
public class BasicSuggestionsListBuilder implements SuggestionsListBuilder {

    @NonNull
    @Override
    public List<Suggestible> buildSuggestions(@NonNull Map<String, SuggestionsResult> latestResults,
                                              @NonNull String currentTokenString) {
        List<Suggestible> out = new ArrayList<>();
        for (SuggestionsResult result : latestResults.values()) {
            // Exact text match: a result made for "@jo" is left out once the current token is
            // "@joh", and an empty currentTokenString keeps only results made for an empty token.
            if (result.getQueryToken().getTokenString().equals(currentTokenString)) {
                out.addAll(result.getSuggestions());
            }
        }
        return out;
    }

    @NonNull
    @Override
    public View getView(@NonNull Suggestible suggestion, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A convertView offered by the list is reused as is and expected to hold the text1 view of
        // simple_list_item_1.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(suggestion.getSuggestiblePrimaryText());
        return view;
    }
}
