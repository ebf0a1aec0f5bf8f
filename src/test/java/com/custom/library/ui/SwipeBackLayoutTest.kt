/*
 * Drives SwipeBackLayout with synthetic touch events and checks that the release distance alone
 * decides whether the back callback fires or the child slides back to zero translation.
 */
package com.custom.library.ui

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A drag to the right past a third of the width closes the screen; a shorter one puts the content back. */
@RunWith(RobolectricTestRunner::class)
class SwipeBackLayoutTest {

    private fun layout(onBack: () -> Unit): SwipeBackLayout =
        SwipeBackLayout(ApplicationProvider.getApplicationContext()).apply {
            addView(View(context), FrameLayout.LayoutParams(300, 300))
            // Measuring and laying out at 300 px gives the layout a real width, which its distance
            // threshold depends on.
            measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            layout(0, 0, 300, 300)
            // The events below are only 10 ms apart, so fling is turned off to keep release speed
            // from deciding the outcome.
            setEnableFlingBack(false)
            setSwipeBackCallbackListener(onBack)
        }

    private fun drag(view: SwipeBackLayout, toX: Float) {
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 100f, 0)
        val move = MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, 100f, 0)
        val up = MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, 100f, 0)
        view.onInterceptTouchEvent(down)
        // The move reaches onTouchEvent only once it has been intercepted, as parent dispatch
        // would route it.
        if (view.onInterceptTouchEvent(move)) view.onTouchEvent(move)
        view.onTouchEvent(up)
    }

    @Test
    fun aLongDragClosesAndAShortOneSnapsBack() {
        var closed = false
        val long = layout { closed = true }
        // Starting from x=10, a move to 200 travels 190 px, past 100 px of the 300 px width; the
        // move to 60 below travels only 50 px.
        drag(long, 200f)
        assertTrue(closed)

        closed = false
        val short = layout { closed = true }
        drag(short, 60f)
        assertFalse(closed)
        assertEquals(0f, short.getChildAt(0).translationX)
    }
}
