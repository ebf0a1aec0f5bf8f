/*
 * Checks that PinchToZoomTouchListener turns each scale passed to applyScale into at most one
 * level change, reported through its callback and collected in levels.
 */
package com.brilalin.bizplay.collabo.chatting

import org.junit.Assert.assertEquals
import org.junit.Test

class PinchToZoomTouchListenerTest {

    /**
     * Every level reported during a test lands here; JUnit makes a new instance for each test, so
     * each test starts with an empty list.
     */
    private val levels = mutableListOf<Int>()

    private val callback = object : PinchToZoomTouchListener.PinchToZoomCallback {
        override fun onUpdatePinchToZoomNowSizeLevel(nowSizeLevel: Int) {
            levels += nowSizeLevel
        }

        override fun onItemTouchClear() = Unit
    }

    @Test
    fun spreadAndPinchStepOneLevelPerGesture() {
        // Starting at level 2: the 3.0 spread reports only 3, not several steps, and each 0.5
        // pinch steps down once, giving 3, 2, 1.
        val listener = PinchToZoomTouchListener(callback, 2, 0, 4)
        listener.applyScale(3.0f)
        listener.applyScale(0.5f)
        listener.applyScale(0.5f)
        assertEquals(listOf(3, 2, 1), levels)
    }

    @Test
    fun smallGesturesAndLevelsOutsideTheRangeAreNotReported() {
        // Already at 4, the top the second test probes: 1.1 is too small to count and 2.0 would
        // leave the range, so nothing is reported; a pinch at 0 is dropped the same way.
        val listener = PinchToZoomTouchListener(callback, 4, 0, 4)
        listener.applyScale(1.1f)
        listener.applyScale(2.0f)
        assertEquals(emptyList<Int>(), levels)
        val bottom = PinchToZoomTouchListener(callback, 0, 0, 4)
        bottom.applyScale(0.3f)
        assertEquals(emptyList<Int>(), levels)
    }
}
