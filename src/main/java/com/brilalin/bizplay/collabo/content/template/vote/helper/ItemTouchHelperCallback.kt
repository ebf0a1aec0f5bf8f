/*
 * Adapts ItemTouchHelper to an ItemTouchHelperListener, passing each view holder's
 * bindingAdapterPosition to the listener instead of the holder itself.
 */
package com.brilalin.bizplay.collabo.content.template.vote.helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets vote rows be dragged up and down; moves and swipes are handed to the listener.
 */
class ItemTouchHelperCallback(private val listener: ItemTouchHelperListener) : ItemTouchHelper.Callback() {

    /**
     * Swipe flags are 0, so only vertical drags are enabled and no user swipe starts.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    /**
     * The listener's boolean goes straight back; true tells ItemTouchHelper the row was moved.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        listener.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onItemSwipe(viewHolder.bindingAdapterPosition)
    }
}
