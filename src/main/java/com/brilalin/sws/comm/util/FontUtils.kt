package com.brilalin.sws.comm.util

import android.graphics.Typeface
import android.widget.TextView

/**
 * Sets the Noto Sans KR weights (the system sans-serif family) on text views.
 */
object FontUtils {
    @JvmStatic
    fun setFontNotoSansKRMediumHestia(textView: TextView) {
        // Uses platform family names, not bundled font files, so the face shown depends on the
        // device.
        textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    @JvmStatic
    fun setFontNotoSansKRRegularHestia(textView: TextView) {
        textView.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    }
}
