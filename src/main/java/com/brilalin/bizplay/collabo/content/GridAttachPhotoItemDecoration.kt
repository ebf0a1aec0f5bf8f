/*
 * Spaces out the items of a photo grid with spanCount columns. Every item gets a bottom gap, the
 * first row also gets a top gap, and the column gap is shared between neighbours.
 */
package com.brilalin.bizplay.collabo.content

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.sws.comm.debug.PrintLog

class GridAttachPhotoItemDecoration(
    val spanCount : Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        try {
            outRect.setEmpty()
            // Views with no adapter position (-1) keep the empty offsets set above.
            parent.getChildAdapterPosition(view).takeIf {
                it != -1
            }?.let { position ->
                val sumSpaceWidth = UIUtils.dpToPx(parent.context,2.4f)
                val sumLRSpaceWidth = UIUtils.dpToPx(parent.context,4.0f)
                val sumBottomSpaceWidth = UIUtils.dpToPx(parent.context,5.0f)
                val element = position % spanCount
                if (position < spanCount) {
                    outRect.top = sumLRSpaceWidth
                }
                // Splits the column gap so each pair of neighbours shares it exactly and the outer
                // edges get none. With spanCount 3 and a 6px gap, the columns get left/right 0/4,
                // 2/2 and 4/0, so each inner gap is 4+2=6.
                outRect.left = sumSpaceWidth * element / spanCount
                outRect.right = sumSpaceWidth - sumSpaceWidth * (element + 1) / spanCount
                outRect.bottom = sumBottomSpaceWidth
            }
        } catch (e: ArithmeticException) { // / by 0
            // A spanCount of 0 fails at the modulo, and the offsets then stay empty.
            PrintLog.printException(e)
        }
    }
}
