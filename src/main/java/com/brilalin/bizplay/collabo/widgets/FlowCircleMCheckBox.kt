/*
 * A checkbox drawn with the circular checked selector, with no minimum width, no press animation
 * and a transparent background, that reports every checked-state change to one no-argument
 * callback.
 */
package com.brilalin.bizplay.collabo.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.brilalin.bizplay.collabo.R

class FlowCircleMCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.checkboxStyle
) : AppCompatCheckBox(
    context,
    attrs,
    defStyleAttr
) {
    private var onCheckedListener : (() -> Unit)? = null

    init {
        setButtonDrawable(R.drawable.selector_checked_circle_m)
        minWidth = 0
        stateListAnimator = null
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))

        // Fires for user taps and programmatic setChecked alike, and the new state is not passed
        // on to the callback.
        setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChanged(buttonView, isChecked)
        }
    }

    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onCheckedListener?.invoke()
    }

    fun addListener(onCheckedIdListener : () -> Unit){
        // Replaces any earlier listener.
        onCheckedListener = onCheckedIdListener
    }
}
