/*
 * Takes a rightward horizontal drag away from its children, moves the first child with the finger,
 * and on release either invokes the callback or slides the child back. onInterceptTouchEvent
 * records the down point and decides when a drag begins. onTouchEvent uses that point for the
 * offset and the close decision, and resets dragging when the gesture ends.
 */
package com.custom.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.max

/**
 * Closes its screen when its content is dragged to the right past a third of the width. A shorter
 * drag puts the content back, animated while fling-back is on.
 */
class SwipeBackLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * This is the minimum move in pixels before a drag counts, so taps and small jitter still
     * reach the children.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var enableFlingBack = true
    /**
     * Without a listener, a long drag still ends with the child left at its offset, because no
     * reset runs on that branch.
     */
    private var swipeBackCallback: (() -> Unit)? = null
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    fun setEnableFlingBack(enable: Boolean) {
        enableFlingBack = enable
    }

    fun setSwipeBackCallbackListener(listener: () -> Unit) {
        swipeBackCallback = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // A drag starts only for a rightward move past the slop that is wider than it is
                // tall. For example, dx 20 with dy 5 starts a drag, and dx 20 with dy 30 does not.
                if (dx > touchSlop && dx > abs(ev.y - downY)) dragging = true
            }
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent instead of the
        // child.
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val content = getChildAt(0) ?: return false
        when (ev.actionMasked) {
            // The offset is clamped at 0, so the child never moves left of its place.
            MotionEvent.ACTION_MOVE -> content.translationX = max(0f, ev.x - downX)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // With a width of 900, a release 301 px right of the down point closes the screen
                // and 300 px does not; CANCEL never closes it.
                if (ev.actionMasked == MotionEvent.ACTION_UP && ev.x - downX > width / 3f) {
                    swipeBackCallback?.invoke()
                } else if (enableFlingBack) {
                    content.animate().translationX(0f).start()
                } else {
                    content.translationX = 0f
                }
            }
        }
        // Every event is claimed while a child exists, so the rest of the gesture keeps arriving
        // here.
        return true
    }
}
