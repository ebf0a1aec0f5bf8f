/*
 * Draws the span's drawable centred vertically between the line's top and bottom, rather than
 * resting it on the baseline.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An image span drawn centred on the text line instead of on the baseline.
 */
class CenteredImageSpan(context: Context, @DrawableRes drawableRes: Int) : ImageSpan(context, drawableRes) {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        // Saving first lets restore undo the translate, so later text is not shifted.
        canvas.save()
        // Integer centring, for example top 10, bottom 50 and height 20 gives 10 + 20/2 = 20.
        val transY = top + (bottom - top - drawable.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
