package com.linkedin.android.spyglass.tokenization.interfaces;

import androidx.annotation.Nullable;

import com.linkedin.android.spyglass.tokenization.QueryToken;

/**
 * Told whether suggestions for a query are being shown; isShow is false with a null token when
 * the cursor leaves the mention.
 */
public interface QueryTokenShowReceiver {

    /**
     * MentionsEditText itself only ever sends (false, null), from hideSuggestions.
     */
    void onQueryTokenShow(boolean isShow, @Nullable QueryToken queryToken);
}
