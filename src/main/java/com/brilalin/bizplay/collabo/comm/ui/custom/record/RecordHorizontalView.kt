/*
 * Shows a live recording as a waveform that grows in from the right edge. loopRecordEffect
 * collects amplitudes on the main thread into the shared drawJob and puts each new value at the
 * front of drawingAmplitudes. onDraw lays that list out from right to left over the base class's
 * placeholder dots. stopRecording cancels the job and clears the bars, leaving only the dots.
 */
package com.brilalin.bizplay.collabo.comm.ui.custom.record

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

/**
 *
 * - 기본 형태
 * <<<<<<<<<<<<<<<<<<<<<...........................................................
 *
 * - 녹음중지 이벤트 발생시 멈춘부분 확인 형태
 * 기존 녹음 상태 -> << ...
 * 중지 후 형태   -> << .........
 *
 * <<<<<|<<<.......<<...
 */
class RecordHorizontalView : SimpleHorizontalView {

    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
    ) : super(context, attributeSet) {
    }

    fun loopRecordEffect(
        lifecycleScope: CoroutineScope,
        recordAmplitudeFlow: Flow<Int>,
    ) {
        // Cancelling first keeps a second call from running two collectors that both prepend
        // samples.
        drawJob?.cancel()
        drawJob = lifecycleScope.launch(Dispatchers.Main) {
            recordAmplitudeFlow
                .buffer()
                .collect { amplitude ->
                    // 최신 데이터가 오른쪽 끝에 그려지도록 앞에 추가
                    drawingAmplitudes = listOf(amplitude) + drawingAmplitudes
                    invalidate()
                }
        }
    }

    /**
     *  기존 삽입되어있던 음성 데이터 그리기
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (drawingAmplitudes.isNotEmpty()) {
            // The first step moves this to drawWidth − lineSpace, so the newest sample sits one
            // lineSpace from the right edge and older ones follow every 2 × lineSpace to the left.
            var startX = drawWidth + lineSpace
            val centerY = drawHeight / 2f
            for (amplitude in drawingAmplitudes) {
                val originalHeight = (amplitude / 10f) * drawHeight
                val adjustedHeight = originalHeight * adjustHeightRatio
                startX -= (lineSpace * 2)
                if (startX < 0f || startX < 0f || startX > drawWidth) continue

                canvas.drawLine(
                    startX,
                    centerY - (adjustedHeight / 2f),
                    startX,
                    centerY + (adjustedHeight / 2f),
                    amplitudePaint
                )
            }
        }
    }

    /**
     * 녹음중지 이벤트 발생
     * 미리그려놓았던 부분 지워주기
     */
    fun stopRecording() {
        drawJob?.cancel()
        drawingAmplitudes = emptyList()
        invalidate()
    }

}
