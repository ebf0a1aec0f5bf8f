package com.brilalin.bizplay.collabo.task.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Pie chart of the task report: each slice takes the part of the circle its value has of the
 * total, clockwise from the top, in the order the slices were added.
 */
class PieGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val slices = ArrayList<PieSlice>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val bounds = RectF()

    fun addSlice(slice: PieSlice) {
        slices.add(slice)
        invalidate()
    }

    fun removeSlices() {
        slices.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Negative values count as zero, so they neither draw a slice nor shrink the others.
        val total = slices.sumOf { it.value.coerceAtLeast(0) }
        // An empty or all-zero list draws nothing, which also keeps the division below from
        // dividing by zero.
        if (total <= 0) return
        // The pie is the largest square that fits inside the padding, centred. For example,
        // 300x200 with no padding gives a 200 square at left 50.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2f
        bounds.set(left, top, left + size, top + size)
        // -90 degrees is twelve o'clock, and drawArc sweeps clockwise from there.
        var start = -90f
        slices.forEach { slice ->
            val sweep = 360f * slice.value.coerceAtLeast(0) / total
            paint.color = slice.color
            canvas.drawArc(bounds, start, sweep, true, paint)
            start += sweep
        }
    }
}
