package com.linkedin.android.spyglass.tokenization;

import androidx.annotation.NonNull;

/**
 * The word being typed at the cursor, such as "@jo" or "#tag". Two tokens are equal when their
 * text is equal, so a token can key a map of pending queries.
 */
public class QueryToken {

    private final String tokenString;

    public QueryToken(@NonNull String tokenString) {
        this.tokenString = tokenString;
    }

    @NonNull
    public String getTokenString() {
        return tokenString;
    }

    /**
     * The text after the leading "@" or "#"; empty right after the prefix is typed.
     */
    @NonNull
    public String getKeywords() {
        // Drops one leading character without checking it: "@jo" gives "jo", and "@" gives "".
        return tokenString.isEmpty() ? "" : tokenString.substring(1);
    }

    @Override
    public boolean equals(Object o) {
        // Compares text only, so two tokens with the same text are equal wherever they came from.
        return o instanceof QueryToken && tokenString.equals(((QueryToken) o).tokenString);
    }

    @Override
    public int hashCode() {
        return tokenString.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "QueryToken{" + tokenString + "}";
    }
}
