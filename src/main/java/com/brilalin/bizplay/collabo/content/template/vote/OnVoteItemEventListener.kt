package com.brilalin.bizplay.collabo.content.template.vote

/**
 * Editing events of a row on the vote write screen.
 */
interface OnVoteItemEventListener {
    fun onEditorAction()
    fun onItemMove(from: Int, to: Int): Boolean
    /**
     * position is the row whose text changed. afterText is its text after the change.
     */
    fun onTextChanged(afterText: String, position: Int)
}
