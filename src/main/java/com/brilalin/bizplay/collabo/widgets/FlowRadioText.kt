package com.brilalin.bizplay.collabo.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** A text-only radio option (no button drawable); the checked state shows through its background. */
class FlowRadioText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle,
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    /**
     * With no button drawable only the text is left, so the checked look must come from a
     * background selector.
     */
    init {
        buttonDrawable = null
    }
}
