package com.linkedin.android.spyglass.tokenization.interfaces;

import androidx.annotation.NonNull;

import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel;

import java.util.List;

/**
 * Called with each new mention query typed in the editor; returns the suggestions it found at
 * once (results may also arrive later through onReceiveSuggestionsResult).
 */
public interface QueryTokenReceiver {

    /**
     * MentionsEditText does not use the returned list; BaseEditorView passes it on to its
     * callback.
     */
    List<MentionDataModel> onQueryReceived(@NonNull QueryToken queryToken);
}
