/*
 * Gives each emoticon cell left and right offsets so fixed-width items sit at equal gaps across
 * the list's inner width; rows after the first get top spacing.
 */
package com.brilalin.bizplay.collabo.chatting

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays fixed-size emoticons ([itemSize] px) out in [spanCount] columns with equal horizontal gaps,
 * edges included, and [spacing] px between rows.
 */
class ChatEmoticonItemDecoration(
    private val spacing: Int,
    private val itemSize: Int,
    private val spanCount: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        val available = parent.width - parent.paddingLeft - parent.paddingRight
        val cellWidth = available / spanCount
        val gap = ((available - itemSize * spanCount) / (spanCount + 1)).coerceAtLeast(0)
        // With 400 px inner width, 4 columns and 80 px items, the cell is 100 and the gap 16.
        // Column 1 gets left 32+80-100=12 and right 8, which puts the items at 16, 112, 208 and
        // 304.
        val left = gap * (column + 1) + itemSize * column - cellWidth * column
        outRect.left = left
        outRect.right = (cellWidth - itemSize - left).coerceAtLeast(0)
        outRect.top = if (position >= spanCount) spacing else 0
    }
}
