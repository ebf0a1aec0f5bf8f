/*
 * Separates taps from long presses on LongClickableSpan text in a TextView. On ACTION_DOWN over
 * such a span, it records the point and time and selects the span's text. On ACTION_UP it calls
 * onClick if the release comes within 500 ms, or onLongClick if the finger moved under 10 px on
 * both axes. Touches outside these spans, and all other actions, go to LinkMovementMethod. The
 * companion returns one lazily created instance, so the touch fields are shared by every TextView
 * that uses it.
 */
package com.brilalin.bizplay.collabo.adapter

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.MotionEvent
import android.widget.TextView

class CustomLinkMovementMethod : LinkMovementMethod() {

    /**
     * These fields carry state from one touch-down to its release; downTime is set only when the
     * down lands on a span.
     */
    private var downX = 0
    private var downY = 0
    private var downTime: Long = 0

    companion object {
        private var sInstance: CustomLinkMovementMethod? = null
        fun getInstance(): MovementMethod? {
            if (sInstance == null) sInstance = CustomLinkMovementMethod()
            return sInstance
        }

        /** [getInstance] as a property. */
        val instance: MovementMethod?
            @JvmName("instanceProperty") get() = getInstance()
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()
            // Remember the touch-down point so the movement on release can be measured
            if (action == MotionEvent.ACTION_DOWN) {
                downX = x
                downY = y
            }
            // On ACTION_DOWN both differences are 0, and on ACTION_UP they measure drift in view
            // coordinates, before the padding and scroll shift below.
            val diffX = Math.abs(x - downX)
            val diffY = Math.abs(y - downY)
            // Moves the point from view coordinates to text-layout coordinates by removing padding
            // and adding scroll, so a scrolled TextView maps the touch to the right character
            // offset.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // An empty range at the touched offset returns the spans that cover that character.
            val link = buffer.getSpans(off, off, LongClickableSpan::class.java)
            if (link.isNotEmpty()) {
                when (action) {
                    MotionEvent.ACTION_UP -> {
                        // Example: a release after 300 ms calls onClick; after 800 ms with a drift
                        // of 4 and 6 px it calls onLongClick; after 800 ms with a drift of 15 px
                        // it calls neither but still consumes the event.
                        if (System.currentTimeMillis() - downTime < 500) link[0].onClick(widget) else {
                            if (diffX < 10) {
                                if (diffY < 10) {
                                    link[0].onLongClick(widget)
                                }
                            }
                        }
                    }
                    MotionEvent.ACTION_DOWN -> {
                        // Selecting the span's whole range highlights the link while the finger is
                        // down.
                        Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]))
                        downTime = System.currentTimeMillis()
                    }
                }
                // Consuming the event keeps LinkMovementMethod from also handling a touch on one
                // of these spans.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
