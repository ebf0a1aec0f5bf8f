/*
 * Drives a SwipeLayout in Robolectric with synthetic touch events and counts how often its reply
 * listener fires. Each test builds a 600 by 100 layout holding one child row, sets its swipe
 * flags, then drags leftward from x 500 toward a target, so whether a reply fires depends on the
 * drag distance and the flags.
 */
package com.brilalin.bizplay.collabo.chatting.reply

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwipeLayoutTest {

    /**
     * Measures and lays out by hand because the view is never attached to a window, so nothing
     * else would give it and its row a size.
     */
    private fun layoutWithRow(flags: Int): SwipeLayout {
        val layout = SwipeLayout(ApplicationProvider.getApplicationContext())
        layout.addView(View(layout.context), FrameLayout.LayoutParams(600, 100))
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        )
        layout.layout(0, 0, 600, 100)
        layout.setSwipeFlags(flags)
        return layout
    }

    private fun drag(layout: SwipeLayout, toX: Float) {
        val t = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500f, 50f, 0))
        var x = 500f
        // Moves left in 20 px steps until x reaches or passes toX; for toX 200 that is 15 moves
        // ending at 200, and the up event is sent at that final x.
        while (x > toX) {
            x -= 20f
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, 50f, 0))
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, 50f, 0))
    }

    @Test
    fun dragPastTheThresholdAsksForAReply() {
        var replies = 0
        // Flags 1 enable the swipe; the 300 px drag must fire the listener exactly once, not once
        // per move.
        val layout = layoutWithRow(1)
        layout.setReplyEventListener { replies++ }
        drag(layout, 200f)
        assertEquals(1, replies)
    }

    @Test
    fun shortDragsAndDisabledRowsDoNotReply() {
        var replies = 0
        val short = layoutWithRow(1)
        short.setReplyEventListener { replies++ }
        // A single 20 px move to 480 stays below the distance that triggers a reply.
        drag(short, 480f)
        val disabled = layoutWithRow(0)
        disabled.setReplyEventListener { replies++ }
        // Flags 0 block even a 400 px drag.
        drag(disabled, 100f)
        assertEquals(0, replies)
    }
}
