/*
 * Turns a two-finger gesture on a RecyclerView into text size level steps, and a plain tap into a
 * clear callback. onInterceptTouchEvent sees every event: ACTION_DOWN records the start point, and
 * a second pointer marks the gesture as scaling so the listener intercepts it. After that,
 * RecyclerView sends the rest of the stream to onTouchEvent. Both feed one lazily created
 * ScaleGestureDetector, whose listener multiplies the per-frame factors into scaleFactor and
 * passes the total to applyScale when the gesture ends. nowSizeLevel is the only level state and
 * is updated before the callback runs.
 */
package com.brilalin.bizplay.collabo.chatting

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Two-finger pinch on the chat list steps the text size level up (spread) or down (pinch), one
 * level per gesture, kept within [minSizeLevel]..[maxSizeLevel]. A plain tap on the list reports
 * [PinchToZoomCallback.onItemTouchClear].
 */
class PinchToZoomTouchListener(
    private val callback: PinchToZoomCallback,
    private var nowSizeLevel: Int,
    private val minSizeLevel: Int,
    private val maxSizeLevel: Int,
) : RecyclerView.OnItemTouchListener {

    interface PinchToZoomCallback {
        fun onUpdatePinchToZoomNowSizeLevel(nowSizeLevel: Int)
        fun onItemTouchClear()
    }

    private var scaleDetector: ScaleGestureDetector? = null
    /**
     * Running product of the detector's per-frame factors; it is reset to 1 at each gesture start,
     * so it measures the whole pinch.
     */
    private var scaleFactor = 1f
    private var isScaling = false
    private var downX = 0f
    private var downY = 0f

    private fun detector(rv: RecyclerView): ScaleGestureDetector =
        scaleDetector ?: ScaleGestureDetector(rv.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                scaleFactor = 1f
                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                scaleFactor *= detector.scaleFactor
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                applyScale(scaleFactor)
            }
        }).also { scaleDetector = it }

    /** One level per gesture: more than [STEP_RATIO] bigger or smaller changes the level. */
    fun applyScale(factor: Float) {
        // Example: spreading to 1.3 is above 1.2, so level 3 becomes 4. A pinch to 0.85 is not
        // below 0.8, so the level stays. At maxSizeLevel the +1 is clamped back, and no callback
        // follows.
        val next = when {
            factor > 1f + STEP_RATIO -> nowSizeLevel + 1
            factor < 1f - STEP_RATIO -> nowSizeLevel - 1
            else -> nowSizeLevel
        }.coerceIn(minSizeLevel, maxSizeLevel)
        if (next != nowSizeLevel) {
            nowSizeLevel = next
            callback.onUpdatePinchToZoomNowSizeLevel(next)
        }
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isScaling = false
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_POINTER_DOWN -> isScaling = true
            // A tap is an up with no second finger that moved less than TAP_SLOP_PX on both axes.
            // For example, 12 px across and 5 px down still counts.
            MotionEvent.ACTION_UP -> if (!isScaling && abs(e.x - downX) < TAP_SLOP_PX && abs(e.y - downY) < TAP_SLOP_PX) {
                callback.onItemTouchClear()
            }
        }
        detector(rv).onTouchEvent(e)
        // Returning true once a second finger lands makes RecyclerView route the rest of the
        // gesture to onTouchEvent instead of the rows.
        return isScaling
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        detector(rv).onTouchEvent(e)
        // Clears the flag at gesture end; ACTION_DOWN clears it again when the next gesture
        // starts.
        if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) isScaling = false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    companion object {
        private const val STEP_RATIO = 0.2f
        private const val TAP_SLOP_PX = 20
    }
}
