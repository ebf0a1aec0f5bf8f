package com.brilalin.bizplay.collabo.comm.ui.dragdrop

/** A list that can be reordered by dragging (and told of swiped rows and of drag state changes). */
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onItemDismiss(position: Int)
    fun onItemSelect(actionState: Int)
}
