/*
 * Draws a divider below each attached child of a list. The divider spans the list width minus the
 * padding and the horizontal margin on both sides. Its height is the drawable's intrinsic height,
 * and nothing is drawn when the drawable is null. Any exception during drawing is logged, and that
 * pass is abandoned.
 */
package com.brilalin.bizplay.collabo.chatting

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.sws.comm.debug.PrintLog

class SimpleVerticalDividerItemDecoration(
    val dividerDrawable: Drawable?,
    val marginHorizontal: Int = 0,
    val excludeLastItem: Boolean = false,
) : RecyclerView.ItemDecoration(){
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        try {
            val left = parent.paddingLeft + marginHorizontal
            // For a list 1080 px wide with 16 px padding on each side and a 24 px margin, left is
            // 40 and right is 1040.
            val right = parent.width - parent.paddingRight - marginHorizontal
            val childCount = parent.childCount
            // Only children currently attached to the list are visited, so offscreen items get no
            // divider.
            for (i in 0 until childCount) {
                val child: View = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider begins just past the child's bottom margin, and its top edge follows
                // the child as it scrolls.
                val top: Int = child.bottom + params.bottomMargin
                val bottom: Int = top + (dividerDrawable?.intrinsicHeight ?: 0)
                dividerDrawable?.setBounds(left, top, right, bottom)
                dividerDrawable?.draw(c)
            }
        }catch (ex : Exception) {
            PrintLog.printException(ex)
        }

    }
}
