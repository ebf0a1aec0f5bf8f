package com.brilalin.bizplay.collabo.comm.ui.dragdrop

/** A list that can be reordered by dragging (and told of swiped rows). */
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onItemDismiss(position: Int)
}
