/*
 * Sets item spacing for a RecyclerView grid from each item's column, found as adapter position
 * modulo spanCount. Items in the first column get no left gap, items in the last column get no
 * right gap, and middle columns get the gap on all four sides. All items get the gap above and
 * below.
 */
package com.brilalin.bizplay.collabo.content.gallery

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.comm.util.UIUtils

class GridGalleryItemDecoration (private val spanCount:Int = 3
                                ,private val spacing:Int = -1):RecyclerView.ItemDecoration(){
    private var firstColumn = 0
    /**
     * With spanCount 1 both column markers are 0, so the first-column branch always wins.
     */
    private val lastColumn = spanCount-1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val currentIndex = parent.getChildAdapterPosition(view)
        // -1 means "use the default spacing of 3dp"
        val itemSpacing = if (spacing == -1) { UIUtils.dpToPx(view.context, 3f)} else { spacing}
        // With spanCount 3, position 7 gives column 1, a middle column. A position of -1 (view not
        // bound to the adapter) gives -1, which falls to the all-sides branch.
        val currentColumn = currentIndex.rem(spanCount)
        if(currentColumn == firstColumn){
            outRect.also {
                it.left = 0
                it.right = itemSpacing
                it.top = itemSpacing
                it.bottom = itemSpacing
            }
        }else if (currentColumn == lastColumn){
            outRect.also {
                it.left = itemSpacing
                it.right = 0
                it.top = itemSpacing
                it.bottom = itemSpacing
            }
        }else{
            outRect.set(itemSpacing,itemSpacing,itemSpacing,itemSpacing)
        }
    }
}
