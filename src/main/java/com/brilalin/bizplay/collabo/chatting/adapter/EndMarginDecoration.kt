/*
 * Gives each child but the last a right offset of margin pixels, spacing the items along a row.
 */
package com.brilalin.bizplay.collabo.chatting.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [margin] pixels after every item except the last. */
class EndMarginDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 4 items, last is 3, so positions 0 to 2 get the margin; with no adapter, last is -1
        // and no item does.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < last) outRect.right = margin
    }
}
