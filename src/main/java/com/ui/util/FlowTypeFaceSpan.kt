/*
 * Swaps in a fixed Typeface whenever text is drawn or measured, and fakes any bold or italic that
 * the previous typeface had but the new one lacks.
 */
package com.ui.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class FlowTypeFaceSpan(family: String? = "", private val newType: Typeface) :
    TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, newType)
    }

    private fun applyTypeface(paint: Paint, tf: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // This keeps the style bits that old has and tf lacks: old BOLD_ITALIC (3) with new ITALIC
        // (2) gives 1, so only fake bold is applied.
        val scaleStyle = oldStyle and tf.style.inv()
        if (scaleStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (scaleStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
