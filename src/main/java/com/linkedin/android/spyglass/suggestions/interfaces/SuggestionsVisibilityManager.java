package com.linkedin.android.spyglass.suggestions.interfaces;

/**
 * Shows or hides the suggestion list.
 */
public interface SuggestionsVisibilityManager {

    /**
     * SuggestionsAdapter calls this with true whenever there are rows, even when the list is
     * already shown.
     */
    void displaySuggestions(boolean display);

    boolean isDisplayingSuggestions();
}
