/*
 * ViewDragHelper moves the touched child left only, between 0 and twice replyThreshold, and only
 * while swipeFlags is non-zero. With a zero flag, both touch overrides fall back to FrameLayout
 * and the helper captures nothing. On release, onViewReleased fires the reply listener and then
 * the swiped listener if the row moved at least replyThreshold. It then starts a settle back to 0,
 * which computeScroll advances frame by frame.
 */
package com.brilalin.bizplay.collabo.chatting.reply

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * Chat row that can be dragged sideways to start a reply. Swipe flag 1 allows the drag, 0 turns it
 * off. Dragging past [replyThreshold] and letting go calls the reply listeners; the row always
 * springs back.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var swipeFlags = 0
    private var itemIndex = -1
    private var replyEventListener: (() -> Unit)? = null
    private var onSwipedListener: (() -> Unit)? = null

    /**
     * Recomputed on each read from the screen density. At density 3.0, 60 dp gives 180 px, so the
     * row can travel up to 360 px and must reach 180 px to trigger a reply.
     */
    private val replyThreshold: Int get() = (SWIPE_THRESHOLD_DP * resources.displayMetrics.density).toInt()

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = swipeFlags != 0

        override fun getViewHorizontalDragRange(child: View) = if (swipeFlags != 0) width else 0

        // Only leftward motion is allowed: at density 3.0 a proposed left of 50 becomes 0, and
        // -500 becomes -360.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(-replyThreshold * 2, 0)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = child.top

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            if (abs(releasedChild.left) >= replyThreshold) {
                replyEventListener?.invoke()
                onSwipedListener?.invoke()
            }
            if (dragHelper.settleCapturedViewAt(0, releasedChild.top)) {
                ViewCompat.postInvalidateOnAnimation(this@SwipeLayout)
            }
        }
    })

    fun setSwipeFlags(flags: Int) {
        swipeFlags = flags
    }

    fun setItemIndex(index: Int) {
        itemIndex = index
    }

    fun getItemIndex(): Int = itemIndex

    fun setReplyEventListener(listener: () -> Unit) {
        replyEventListener = listener
    }

    fun setOnSwipedListener(listener: () -> Unit) {
        onSwipedListener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (swipeFlags == 0) return super.onInterceptTouchEvent(ev)
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (swipeFlags == 0) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to this view, so the helper sees
        // every move and the release.
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    companion object {
        private const val SWIPE_THRESHOLD_DP = 60
    }
}
