package com.linkedin.android.spyglass.tokenization.interfaces;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.linkedin.android.spyglass.tokenization.QueryToken;

/**
 * The text the user is typing a mention in.
 */
public interface TokenSource {

    /**
     * The mention word at the cursor, or "" when there is none.
     */
    @NonNull
    String getCurrentTokenString();

    /**
     * In MentionsEditText this is null with no tokenizer, outside a valid mention, or for "#"
     * words with hashtags off.
     */
    @Nullable
    QueryToken getQueryTokenIfValid();
}
