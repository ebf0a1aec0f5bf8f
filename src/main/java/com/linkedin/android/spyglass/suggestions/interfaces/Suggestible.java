package com.linkedin.android.spyglass.suggestions.interfaces;

/**
 * One row of the suggestion list. Type 1 is a person, 2 a hash tag, 4 a product; the person and
 * tag fields may be null on rows of the other kind.
 */
public interface Suggestible {

    String getSuggestibleId();

    String getSuggestiblePrimaryText();

    /**
     * One of 1, 2 or 4 as listed above; MentionSpan branches on 2 and 4.
     */
    int getType();

    String getUserProfileUrl();

    String getJbclName();

    String getCompanyName();

    String getDivisionName();

    String getTagNm();

    String getRefCnt();
}
