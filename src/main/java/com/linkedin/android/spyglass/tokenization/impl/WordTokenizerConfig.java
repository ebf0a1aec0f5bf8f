package com.linkedin.android.spyglass.tokenization.impl;

import androidx.annotation.NonNull;

/**
 * Which characters start a mention and which end a word.
 */
public class WordTokenizerConfig {

    public final String explicitChars;
    public final String wordBreakChars;

    /**
     * Private, so configs come only from Builder.
     */
    private WordTokenizerConfig(@NonNull String explicitChars, @NonNull String wordBreakChars) {
        this.explicitChars = explicitChars;
        this.wordBreakChars = wordBreakChars;
    }

    public static class Builder {

        private static final String WORD_BREAK_CHARS = " \n\t";

        /** Mentions with "@" only. */
        public WordTokenizerConfig build() {
            return new WordTokenizerConfig("@", WORD_BREAK_CHARS);
        }

        /** Mentions with "@" and hash tags with "#". */
        public WordTokenizerConfig buildWithTag() {
            // Either "@" or "#" at the token start makes it a valid mention.
            return new WordTokenizerConfig("@#", WORD_BREAK_CHARS);
        }
    }
}
