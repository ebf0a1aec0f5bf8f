package com.linkedin.android.spyglass.mentions;

import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible;

/**
 * A suggestion that can be inserted into the editor as a mention.
 */
public interface Mentionable extends Suggestible {

    /**
     * Changes the text that getDisplayString and getFormatString are built from.
     */
    void setSuggestiblePrimaryText(String suggestiblePrimaryText);

    void setTagNm(String tagNm);
}
