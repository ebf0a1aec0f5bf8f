package com.linkedin.android.spyglass.ui.interfaces;

import java.util.HashMap;

/**
 * Told of a text change the editor styles itself (a typed "@" or "#"), with the style flags of
 * the new characters, in the (start, before, count) form of TextWatcher.onTextChanged.
 */
public interface HtmlTagLocationReceiver {

    /**
     * From MentionsEditText, tagMap holds BOLD, ITALIC, UNDER and STRIKE, all false.
     */
    void onChangeHtmlTagLocation(CharSequence s, int start, int before, int count, HashMap<String, Boolean> tagMap);
}
