package com.brilalin.bizplay.collabo.content.template.vote.helper

/**
 * Drag and swipe of list rows, called by an ItemTouchHelper callback.
 */
interface ItemTouchHelperListener {
    /**
     * Return true only when the row was actually moved.
     */
    fun onItemMove(from: Int, to: Int): Boolean
    fun onItemSwipe(position: Int)
}
