package com.brilalin.bizplay.collabo.content.post

/**
 * Called by MentionAdapter when a mention/product suggestion row is tapped.
 */
interface MentionClickInterface {
    /**
     * EditPost3Activity draws the tapped suggestion into the editor as DRAW_MENTION.
     */
    fun clickItem(suggestion: Suggestion)
}
