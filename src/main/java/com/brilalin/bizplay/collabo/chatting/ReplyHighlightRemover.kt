/*
 * Clears the reply highlight in the fragment's chat adapter when run.
 */
package com.brilalin.bizplay.collabo.chatting

internal class ReplyHighlightRemover(
    private val fragment: ChattingFragment
) {
    fun run() {
        fragment.chatAdapter.removeReplyHighlight()
    }
}
