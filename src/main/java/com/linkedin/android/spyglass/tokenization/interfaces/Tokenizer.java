package com.linkedin.android.spyglass.tokenization.interfaces;

import android.text.Spanned;

import androidx.annotation.NonNull;

/**
 * Finds the word around the cursor and tells whether it starts a mention.
 */
public interface Tokenizer {

    /**
     * MentionsEditText always passes a cursor of 0 or more.
     */
    int findTokenStart(@NonNull Spanned text, int cursor);

    int findTokenEnd(@NonNull Spanned text, int cursor);

    /**
     * start and end are what the two find methods returned for the same cursor.
     */
    boolean isValidMention(@NonNull Spanned text, int start, int end);
}
