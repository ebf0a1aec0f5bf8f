/*
 * Draws a recording level meter: a row of fixed-height baseline bars across the width, then one
 * bar per amplitude value drawn over them from the right edge leftwards. setList replaces the
 * values and redraws, and stopRecording clears them so only the baseline remains. Size comes from
 * onSizeChanged and must arrive before anything shows, since both loops are bounded by viewWidth.
 */
package com.talrero.krx.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import core.conf.R
import kotlinx.coroutines.Job

class KrxRecordHorizontalView(context: Context, attributeSet: AttributeSet? = null) : View(context, attributeSet) {
    private val barWidth = CommonUtil.dp2px(context, 3f)
    private val barSpacing = CommonUtil.dp2px(context, 4f)
    /**
     * Also the length of every baseline bar and the minimum length of an amplitude bar.
     */
    private val barMaxHeight = CommonUtil.dp2px(context, 20f) // 기준 높이 설정

    private var amplitudes: List<Int> = emptyList()

    private var amplitudePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.project_title_color_0)
        strokeWidth = barWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val baselinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.project_bg_color_4)
        strokeWidth = barWidth
        strokeCap = Paint.Cap.ROUND
    }

    private var viewWidth = 0
    private var viewHeight = 0

    private var job: Job? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // baseline 영역
        var maxX = viewWidth + barSpacing
        // Bars sit 2*barSpacing apart, starting one barSpacing in from the right edge. With
        // barSpacing 4px and width 100px they land at x = 96, 88, …, 8, 0. Before onSizeChanged
        // the width is 0, the first step goes negative, and nothing is drawn.
        val y = viewHeight / 2f
        while (0 < maxX) {
            maxX -= (barSpacing * 2)
            if (maxX < 0 || maxX > viewWidth) {
                break
            }
            canvas.drawLine(
                maxX,
                y + barMaxHeight / 2,
                maxX,
                y - barMaxHeight / 2,
                baselinePaint
            )
        }

        // real data
        maxX = viewWidth + barSpacing
        // The first value takes the rightmost slot and later ones move left onto the baseline
        // positions. Values past the left edge are skipped with continue rather than ending the
        // loop.
        for (amplitude in amplitudes) {
            // 최소 20dp, 최대 뷰 높이
            val barHeight = (amplitude * barMaxHeight).coerceAtMost(viewHeight.toFloat()).coerceAtLeast(barMaxHeight)

            maxX -= (barSpacing * 2)
            if (maxX < 0 || maxX > viewWidth) {
                continue
            }

            canvas.drawLine(
                maxX,
                y - barHeight / 2,
                maxX,
                y + barHeight / 2,
                amplitudePaint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        viewWidth = w
        viewHeight = h
        invalidate()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setList(amplitudes: List<Int>) {
        this.amplitudes = amplitudes

        invalidate()
    }

    fun stopRecording() {
        job?.cancel()
        // After the redraw, only the baseline row is left.
        amplitudes = emptyList()

        invalidate()
    }
}
