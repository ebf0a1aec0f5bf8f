/*
 * Base for the record and playback waveform views: it holds the bar geometry, the data to draw,
 * the paint and one coroutine job that the subclasses share. On each resize it works out how many
 * bars fit and calls onChangedPoolingSize when that number changes, so subclasses can pool their
 * data again. Detaching from the window cancels the job, and onDraw draws a row of placeholder
 * dots when isDefaultViewEnabled is set.
 */
package com.brilalin.bizplay.collabo.comm.ui.custom.record

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import kotlinx.coroutines.Job
import android.view.View

abstract class SimpleHorizontalView : View {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : super(context, attrs)

    /**
     * Each bar is stroked lineWidth wide, and bars are placed 2 × lineSpace apart.
     */
    val lineWidth: Float = CommonUtil.dp2px(context, 3f)
    val lineSpace: Float = CommonUtil.dp2px(context, 3f)
    val adjustHeightRatio = 0.8f

    /**
     * 차트 전체 너비 설정
     */
    var drawWidth = 0

    /**
     * 차트 전체 높이 설정
     */
    var drawHeight = 0

    /**
     * 그리기 작업 Job
     */
    var drawJob: Job? = null

    /**
     * 데이터 그려주는 부분
     * 초기 pooingSize는 -1 부터 시작
     */
    var drawingAmplitudes: List<Int> = listOf()
    open var isDefaultViewEnabled: Boolean = true

    /**
     * 그려지는 데이터 개수
     */
    var poolingSize: Int = -1
        set(value) {
            field = value
        }

    /**
     * 차트 그려주는 Paint 객체
     */
    var amplitudePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.project_title_color_0)
        strokeWidth = lineWidth
        strokeCap = Paint.Cap.ROUND
    }

    open fun onChangedPoolingSize(poolingSize: Int) {
        invalidate()
    }


    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldW: Int,
        oldH: Int,
    ) {
        drawWidth = w
        if (w > 0) {
            // One bar per 2 × lineWidth pixels: a width of 300 px with lineWidth 9 px gives 16.
            val poolingSize = (w / (lineWidth*2)).toInt()
            if (poolingSize <= 0) return
            // The hook runs only when the count actually changes; by then drawWidth already holds
            // the new width but drawHeight still holds the old height.
            if (this.poolingSize != poolingSize) {
                this.poolingSize = poolingSize
                onChangedPoolingSize(poolingSize)
            }
        }
        drawHeight = h
        super.onSizeChanged(w, h, oldW, oldH)
    }


    /**
     * 읽어온 task 종료
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any collector when the view leaves the window, so flows stop updating a detached
        // view.
        drawJob?.cancel()
    }


    /**
     * 기본 형태 그려주기
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = drawHeight / 2f
        /**
         * 최초 삽입 부분 그려주기
         */
        if (isDefaultViewEnabled) {
            // Dots start one lineSpace in from the right edge and repeat every 2 × lineSpace to
            // the left.
            var startX = drawWidth.toFloat() + lineSpace
            while (startX > 0f) {
                startX -= lineSpace * 2
                if (startX < 0f || startX > drawWidth.toFloat()) break

                // A zero-length line with a round cap shows as a dot lineWidth across on the
                // centre line.
                canvas.drawLine(
                    startX,
                    centerY,
                    startX,
                    centerY,
                    amplitudePaint
                )
            }
        }
    }
}
