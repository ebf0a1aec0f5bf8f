package com.linkedin.android.spyglass.mentions;

import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

/**
 * Marks an inserted mention in the editor text. The text under the span is the display string
 * ("@NAME", or "#TAG" for a hash tag); the message sent keeps the format string instead.
 */
public class MentionSpan extends ForegroundColorSpan {

    private final Mentionable mention;

    public MentionSpan(@NonNull Mentionable mention, @NonNull MentionSpanConfig config) {
        // Only the text color comes from config.
        super(config.normalTextColor);
        this.mention = mention;
    }

    @NonNull
    public Mentionable getMention() {
        return mention;
    }

    @NonNull
    public String getDisplayString() {
        // A null primary text gives "@" or "#" alone.
        String text = mention.getSuggestiblePrimaryText() == null ? "" : mention.getSuggestiblePrimaryText();
        // For a hash tag a leading "#" is not doubled: "tag" and "#tag" both give "#tag".
        if (mention.getType() == 2) {
            return text.startsWith("#") ? text : "#" + text;
        }
        return "@" + text;
    }

    /**
     * "{@USER_ID|NAME}" for a person (the code UIUtils reads back); a hash tag or product keeps
     * its display string.
     */
    @NonNull
    public String getFormatString() {
        // Hash tags and products carry no id in the sent text.
        if (mention.getType() == 2 || mention.getType() == 4) {
            return getDisplayString();
        }
        String text = mention.getSuggestiblePrimaryText() == null ? "" : mention.getSuggestiblePrimaryText();
        // For example, id 42 and text "Jo" give "{@42|Jo}".
        return "{@" + mention.getSuggestibleId() + "|" + text + "}";
    }
}
