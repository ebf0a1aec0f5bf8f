package com.brilalin.bizplay.collabo.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * A RadioGroup in which tapping the checked option again clears the selection. Every clear, by
 * tap or by clearCheck(), is reported to the all-clear listener.
 */
class FlowRadioReselectEnableGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadioGroup(context, attrs) {

    /**
     * Reused on every hit test, so no Rect is allocated per touch.
     */
    private val hitRect = Rect()

    private var onAllClear: (() -> Unit)? = null

    fun setOnAllClearListener(listener: () -> Unit) {
        onAllClear = listener
    }

    /**
     * The all-clear listener fires on every clearCheck(), whether it comes from a tap or from
     * code.
     */
    override fun clearCheck() {
        super.clearCheck()
        onAllClear?.invoke()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            // With nothing checked the id is View.NO_ID, so the lookup gives null and the touch
            // passes on.
            val checked = findViewById<RadioButton?>(checkedRadioButtonId)
            // Only a direct child counts, because getHitRect is in this group's coordinates, the
            // same ones as ev.x and ev.y.
            if (checked != null && checked.parent == this) {
                checked.getHitRect(hitRect)
                if (hitRect.contains(ev.x.toInt(), ev.y.toInt())) {
                    // Returning true takes the gesture from the button, which gets a cancel
                    // instead, so its own click never re-checks it.
                    clearCheck()
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
