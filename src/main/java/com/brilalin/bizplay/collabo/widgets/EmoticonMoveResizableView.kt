/*
 * Shows one emoticon image that the user can drag anywhere over its parent and, through an edit
 * handle, rotate and resize about its center. Touching the body reveals the stroke, edit and
 * remove controls and reports this view's index through the edit-mode callback; the remove button
 * fires its own callback. Dragging changes the view's translation, while the handle changes its
 * rotation and the size of the inner image container; a one-time layout pass caps that size to the
 * parent. Both gestures use raw screen coordinates, so the center they measure from is also
 * computed on screen.
 */
package com.brilalin.bizplay.collabo.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.databinding.ItemEmoticonPreviewBinding
import com.brilalin.sws.comm.debug.PrintLog
import kotlin.math.atan2
import kotlin.math.hypot

@SuppressLint("ClickableViewAccessibility")
class EmoticonMoveResizableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Finger position minus translation at touch-down; keeping it makes the view follow the finger
     * without jumping to it.
     */
    private var touchOffsetX = 0f
    private var touchOffsetY = 0f

    private var onRemoveView: (() -> Unit)? = null

    private var onEditModeClear: ((index: Int) -> Unit)? = null

    /**
     * Rotation, finger distance, finger angle and container size captured when the edit handle is
     * pressed; each move is computed against these, not against the previous move.
     */
    private var initialRotation = 0f
    private var initialDistance = 0f
    private var initialAngle = 0f
    private var initialWidth = 0
    private var initialHeight = 0

    private var scale = 1f

    /**
     * Stays -1 until setEmoticonPath assigns it; it is passed to the edit-mode callback on every
     * touch-down.
     */
    private var emoticonIndex = -1
    
    var binding =
        ItemEmoticonPreviewBinding.inflate(LayoutInflater.from(context), this)

    private var maxWidth = 0
    private var maxHeight = 0

    init {

        // No size cap applies until the layout listener below measures the parent.
        maxWidth = Int.MAX_VALUE
        maxHeight = Int.MAX_VALUE

        binding.ivRemoveEmoticon.setOnClickListener {

            onRemoveView?.invoke()
        }

        // Drag to move the whole view
        setOnTouchListener { _, event ->

            when (event.action) {

                MotionEvent.ACTION_DOWN -> {

                    binding.vStroke.show()
                    binding.ivEditEmoticon.show()
                    binding.ivRemoveEmoticon.show()

                    onEditModeClear?.invoke(emoticonIndex)

                    // Example: a finger at rawX 300 with translationX 100 gives an offset of 200;
                    // moving the finger to 350 then sets translationX to 150.
                    touchOffsetX = event.rawX - translationX
                    touchOffsetY = event.rawY - translationY
                }

                MotionEvent.ACTION_MOVE -> {

                    val newX = event.rawX - touchOffsetX
                    val newY = event.rawY - touchOffsetY

                    translationX = newX
                    translationY = newY
                }
            }

            // Consuming every event keeps the gesture on this view, so the following MOVE events
            // arrive here.
            true
        }

        // Limit the emoticon size to the parent minus a 50dp margin
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {

                // The listener is removed at once, so the cap is computed only on the first layout
                // pass and not after every later resize.
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                parent.let {

                    if (it is ViewGroup) {

                        val margin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            50f,
                            resources.displayMetrics
                        ).toInt()

                        // Example: at density 2.0 the margin is 100 px, so a parent 1080 px wide
                        // caps the width at 980 px.
                        maxWidth = it.width - margin
                        maxHeight = it.height - margin
                    }
                }
            }
        })

        // Edit handle: rotate and resize around the view's center
        binding.ivEditEmoticon.setOnTouchListener { _, event ->

            when (event.actionMasked) {

                MotionEvent.ACTION_DOWN -> {
                    initialRotation = rotation
                    initialDistance = distanceFromCenter(event.rawX, event.rawY)
                    initialWidth = binding.flEmoticonContainer.width
                    initialHeight = binding.flEmoticonContainer.height
                    initialAngle = angleTo(event.rawX, event.rawY)
                }

                MotionEvent.ACTION_MOVE -> {

                    val angle = angleTo(event.rawX, event.rawY)
                    // Rotation follows the change in the finger's angle around the center: a
                    // handle pressed at 45 degrees with rotation 10, then moved to 90 degrees,
                    // gives rotation 55.
                    var rotationTo = angle - initialAngle + initialRotation

                    rotation = rotationTo

                    val distance = distanceFromCenter(event.rawX, event.rawY)
                    // Size scales by how far the finger is from the center now compared with at
                    // press: 150 px against 100 px gives 1.5, so a 300 px container becomes 450
                    // px.
                    val scale = distance / initialDistance

                    val layoutParams = binding.flEmoticonContainer.layoutParams
                    // Each side is first held at 200 px or more and then at the cap; because the
                    // cap is applied last, it wins when it falls below 200.
                    layoutParams.width = (initialWidth * scale).toInt().coerceAtLeast(200).coerceAtMost(maxWidth)
                    layoutParams.height = (initialHeight * scale).toInt().coerceAtLeast(200).coerceAtMost(maxHeight)
                    binding.flEmoticonContainer.layoutParams = layoutParams
                }

            }

            // Returning true keeps the handle's gesture away from the outer drag listener, so
            // rotating does not also move the view.
            true
        }
    }

    /**
     * The center on screen, like the raw touch points: the parent's screen position plus the
     * layout center plus the drag translation.
     */
    private fun centerOnScreen(): PointF {
        // The parent must be a View, or this cast throws.
        val parentLocation = IntArray(2).also { (parent as View).getLocationOnScreen(it) }
        return PointF(parentLocation[0] + (right + left) / 2f + translationX, parentLocation[1] + (bottom + top) / 2f + translationY)
    }

    private fun angleTo(x: Float, y: Float): Float {
        val center = centerOnScreen()
        val deltaX = x - center.x
        val deltaY = y - center.y

        // atan2 takes y before x and returns -180 to 180 degrees; because screen y grows downward,
        // the angle increases clockwise, the same direction as View rotation.
        return Math.toDegrees(atan2(deltaY, deltaX).toDouble()).toFloat()
    }

    private fun distanceFromCenter(x: Float, y: Float): Float {
        val center = centerOnScreen()
        // This is a straight-line distance in pixels, used only as a ratio against the distance
        // captured at press.
        return hypot(x - center.x, y - center.y)
    }

    fun setEmoticonPath(path: String, index : Int) {
        // The index is stored before loading, so touches report it even if the image fails to
        // load.
        emoticonIndex = index

        try {
            Glide.with(context)
                .load(path)
                .diskCacheStrategy(ImageLibraryUtil.GlideLib.getImageDiskCacheStrategy(DiskCacheStrategy.DATA))
                .into(binding.ivEmoticon)

        } catch (e: Exception) {
            // A failed load request is only logged, and the view keeps whatever image it had.
            PrintLog.printException(e)
        }
    }

    fun setOnEditModeClear(onEditModeClear: (index: Int) -> Unit) {
        this.onEditModeClear = onEditModeClear
    }

    /**
     * Each setter replaces any earlier callback, so only one of each is kept.
     */
    fun setOnRemoveView(onRemoveView: () -> Unit) {
        this.onRemoveView = onRemoveView
    }
}
