/*
 * Merges suggestion results from several sources into the rows of a ListView. addSuggestions
 * stores each result under its bucket, rebuilds all rows from the stored results through the list
 * builder, then tells the visibility manager whether to show the list; getView leaves drawing to
 * the same builder, and clear drops every result and row.
 */
package com.linkedin.android.spyglass.suggestions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsListBuilder;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager;
import com.linkedin.android.spyglass.tokenization.interfaces.TokenSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * List adapter of the editor wrappers: keeps the latest result of each bucket and shows the list
 * while it has rows. An empty result hides it, unless the user has typed on since that query.
 */
public class SuggestionsAdapter extends BaseAdapter {

    private final SuggestionsVisibilityManager mSuggestionsVisibilityManager;
    private final SuggestionsListBuilder mSuggestionsListBuilder;
    /**
     * One entry per bucket: a newer result replaces the older one from the same source, so rows do
     * not pile up across queries.
     */
    private final HashMap<String, SuggestionsResult> mResultsByBucket = new HashMap<>();
    private final List<Suggestible> mSuggestions = new ArrayList<>();

    public SuggestionsAdapter(@NonNull Context context,
                              @NonNull SuggestionsVisibilityManager suggestionsVisibilityManager,
                              @NonNull SuggestionsListBuilder suggestionsListBuilder) {
        mSuggestionsVisibilityManager = suggestionsVisibilityManager;
        mSuggestionsListBuilder = suggestionsListBuilder;
    }

    public void addSuggestions(@NonNull SuggestionsResult result, @NonNull String bucket, @NonNull TokenSource source) {
        mResultsByBucket.put(bucket, result);
        String currentTokenString = source.getCurrentTokenString();
        // Rows are rebuilt from scratch each time; the builder decides which stored results still
        // count for currentTokenString.
        mSuggestions.clear();
        mSuggestions.addAll(mSuggestionsListBuilder.buildSuggestions(mResultsByBucket, currentTokenString));
        notifyDataSetChanged();
        if (!mSuggestions.isEmpty()) {
            mSuggestionsVisibilityManager.displaySuggestions(true);
        } else if (result.getQueryToken().getTokenString().equals(currentTokenString)) {
            mSuggestionsVisibilityManager.displaySuggestions(false);
        }
    }

    public void clear() {
        mResultsByBucket.clear();
        mSuggestions.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSuggestions.size();
    }

    @Override
    public Object getItem(int position) {
        return mSuggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is the id, so ids change whenever the rows are rebuilt.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return mSuggestionsListBuilder.getView(mSuggestions.get(position), convertView, parent);
    }
}
