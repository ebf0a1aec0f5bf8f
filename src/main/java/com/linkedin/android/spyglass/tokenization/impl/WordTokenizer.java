package com.linkedin.android.spyglass.tokenization.impl;

import android.text.Spanned;

import androidx.annotation.NonNull;

import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.tokenization.interfaces.Tokenizer;

/**
 * A token is the word around the cursor: it stops at a word break character or at an inserted
 * mention. It is a valid mention when it starts with one of the explicit characters.
 */
public class WordTokenizer implements Tokenizer {

    private final WordTokenizerConfig mConfig;

    public WordTokenizer(@NonNull WordTokenizerConfig config) {
        mConfig = config;
    }

    @Override
    public int findTokenStart(@NonNull Spanned text, int cursor) {
        // The cursor is clamped to 0..length, so an out-of-range cursor never throws.
        int start = Math.max(0, Math.min(cursor, text.length()));
        // Walks left until a break character or a character under a MentionSpan. For example, in
        // "hi @jo" with the cursor at 6, the start is 3.
        while (start > 0 && !isWordBreakingChar(text.charAt(start - 1))
                && text.getSpans(start - 1, start, MentionSpan.class).length == 0) {
            start--;
        }
        return start;
    }

    @Override
    public int findTokenEnd(@NonNull Spanned text, int cursor) {
        int end = Math.max(0, Math.min(cursor, text.length()));
        // end is exclusive: the character at end is a break, lies under a span, or is past the
        // text.
        while (end < text.length() && !isWordBreakingChar(text.charAt(end))
                && text.getSpans(end, end + 1, MentionSpan.class).length == 0) {
            end++;
        }
        return end;
    }

    @Override
    public boolean isValidMention(@NonNull Spanned text, int start, int end) {
        // Only the first character is checked, so a lone "@" with end = start + 1 is valid.
        return start >= 0 && end > start && end <= text.length() && isExplicitChar(text.charAt(start));
    }

    public boolean isExplicitChar(char c) {
        return mConfig.explicitChars.indexOf(c) >= 0;
    }

    public boolean isWordBreakingChar(char c) {
        return mConfig.wordBreakChars.indexOf(c) >= 0;
    }
}
