/*
 * Adds swipe-phase callbacks on top of the library list without changing how it handles touches.
 * dispatchTouchEvent lets the library act first, then tracks one gesture through touchedHolder and
 * swipeStarted. DOWN records the row under the finger, and the first MOVE in which that row has
 * scrolled reports the side. After a started swipe, UP or CANCEL waits one scroller duration, then
 * reports whether a menu ended up open or closed.
 */
package com.brilalin.bizplay.collabo.chatting.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.yanzhenjie.recyclerview.SwipeMenuLayout

/**
 * Swipe-menu list that also reports menu swipes of the touched row to an [OnSwipeItemListener].
 */
open class SwipeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : com.yanzhenjie.recyclerview.SwipeRecyclerView(context, attrs, defStyle) {

    private var onSwipeItemListener: OnSwipeItemListener? = null
    private var touchedHolder: RecyclerView.ViewHolder? = null
    private var swipeStarted = false

    fun setOnSwipeItemListener(listener: OnSwipeItemListener?) {
        onSwipeItemListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The library moves the row first, so the scrollX read below already reflects this event;
        // the library's result is returned unchanged.
        val handled = super.dispatchTouchEvent(ev)
        val listener = onSwipeItemListener ?: return handled
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchedHolder = findChildViewUnder(ev.x, ev.y)?.let { getChildViewHolder(it) }
                swipeStarted = false
            }
            MotionEvent.ACTION_MOVE -> {
                val layout = touchedHolder?.itemView as? SwipeMenuLayout ?: return handled
                // Fires once per gesture: a positive scrollX is reported as a right swipe and a
                // negative one as a left swipe.
                if (!swipeStarted && layout.scrollX != 0) {
                    swipeStarted = true
                    if (layout.scrollX > 0) listener.onSwipeRightItem(touchedHolder)
                    else listener.onSwipeLeftItem(touchedHolder)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val holder = touchedHolder
                val layout = holder?.itemView as? SwipeMenuLayout
                if (layout != null && swipeStarted) {
                    // The menu settles after the fling, so its state is read once the scroll ends.
                    postDelayed({
                        // Right-open is checked before left-open. When neither is open, a row that
                        // has a right menu reports right-closed, and any other row reports
                        // left-closed.
                        when {
                            layout.isRightMenuOpen -> listener.onSwipeRightItemOpened(holder)
                            layout.isLeftMenuOpen -> listener.onSwipeLeftItemOpened(holder)
                            layout.hasRightMenu() -> listener.onSwipeRightItemClosed(holder)
                            else -> listener.onSwipeLeftItemClosed(holder)
                        }
                    }, SwipeMenuLayout.DEFAULT_SCROLLER_DURATION.toLong())
                }
                swipeStarted = false
            }
        }
        return handled
    }

    /** True while the swipe menu of the last swiped row is open. */
    val isMenuOpen: Boolean
        get() = mOldSwipedLayout?.isMenuOpen == true
}
