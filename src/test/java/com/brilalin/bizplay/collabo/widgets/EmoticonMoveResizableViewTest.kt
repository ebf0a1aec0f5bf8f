/*
 * Robolectric test checking that dragging an EmoticonMoveResizableView inside a 1080×1920
 * FrameLayout and then turning its edit handle rotates the emoticon about its new center. Touches
 * go to the parent, which routes them to the child, and the parent is laid out again between the
 * drag and the turn so the handle's bounds are current.
 */
package com.brilalin.bizplay.collabo.widgets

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
class EmoticonMoveResizableViewTest {

    /**
     * Builds an event whose down time and event time are the same instant, with meta state 0, and
     * dispatches it to the parent so it reaches the view under (x, y).
     */
    private fun touch(parent: FrameLayout, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    /**
     * Measures at exactly 1080×1920 and lays out, so the child gets real width, height and handle
     * bounds.
     */
    private fun layOut(parent: FrameLayout) {
        parent.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        parent.layout(0, 0, 1080, 1920)
    }

    @Test
    fun rotatingAfterADragTurnsAroundTheMovedEmoticon() {
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        val emoticon = EmoticonMoveResizableView(parent.context)
        parent.addView(emoticon, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        layOut(parent)
        // Half the emoticon's width is used for both coordinates of the first touch.
        val half = emoticon.width / 2f

        // Drag the emoticon 300px to the right
        touch(parent, MotionEvent.ACTION_DOWN, half, half)
        touch(parent, MotionEvent.ACTION_MOVE, half + 300f, half)
        touch(parent, MotionEvent.ACTION_UP, half + 300f, half)
        layOut(parent)

        // Turn the edit handle a quarter round about the emoticon's center, from below right to below left
        val handle = emoticon.binding.ivEditEmoticon
        // The handle's center inside the emoticon, shifted right by the 300 px drag into parent
        // coordinates; y needs no shift because the drag was horizontal.
        val handleX = 300f + handle.left + handle.width / 2f
        val handleY = handle.top + handle.height / 2f
        touch(parent, MotionEvent.ACTION_DOWN, handleX, handleY)
        // Mirrors the handle across the vertical line through the moved center and keeps its y.
        // For a handle 100 px right of and 100 px below that center, the angle goes from 45° to
        // 135°, which is the 90° asserted.
        touch(parent, MotionEvent.ACTION_MOVE, 2 * (half + 300f) - handleX, handleY)

        assertEquals(90f, emoticon.rotation, 0.5f)
    }
}
