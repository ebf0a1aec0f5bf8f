package com.linkedin.android.spyglass.suggestions.interfaces;

import androidx.annotation.NonNull;

import com.linkedin.android.spyglass.suggestions.SuggestionsResult;

/**
 * Receives the suggestions found for a query; bucket names the source that found them.
 */
public interface SuggestionsResultListener {

    /**
     * The result may answer a word the user has already typed past; its query token tells which
     * word.
     */
    void onReceiveSuggestionsResult(@NonNull SuggestionsResult result, @NonNull String bucket);
}
