package com.ui.screen.documentcentral

import android.widget.TextView

object FormattedTextSetter {
    /**
     * Callable from Java without INSTANCE. A negative size makes copyOf throw, and the text is
     * never set.
     */
    @JvmStatic
    fun setFormattedText(
        args: Array<out Any?>,
        size: Int,
        format: String,
        @Suppress("UNUSED_PARAMETER") expressionName: String,
        textView: TextView
    ) {
        // Only the first `size` arguments are used; missing ones are padded with null
        val formattedText = String.format(format, *args.copyOf(size))
        textView.text = formattedText
    }
}
