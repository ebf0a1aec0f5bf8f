/*
 * Holds the one colour that MentionSpan passes to ForegroundColorSpan for each mention it marks.
 */
package com.linkedin.android.spyglass.mentions;

import androidx.annotation.ColorInt;

/**
 * How inserted mentions are drawn.
 */
public class MentionSpanConfig {

    @ColorInt
    public final int normalTextColor;

    public MentionSpanConfig(@ColorInt int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }
}
