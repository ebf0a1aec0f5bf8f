/*
 * Draws a recorded clip's waveform as vertical bars and colours the bars already played, showing
 * the clip length and then the play position as mm:ss. Callers first hand over amplitudes, times,
 * the play button and the label through beforePlay or updatePlayState, and beforePlay averages the
 * amplitudes down to as many bars as fit the width. loopPlayerEffect then collects play positions
 * on the main thread into the shared drawJob, moving highlightIndex and the label forward and
 * redrawing. onPause, onCollectStop and onComplete cancel that job and swap the button icon, and
 * onComplete also clears the progress.
 */
package com.brilalin.bizplay.collabo.comm.ui.custom.record

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.data.averagePooling
import com.brilalin.sws.comm.debug.PrintLog
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class PlayerHorizontalView : SimpleHorizontalView {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : super(context, attrs)

    override var isDefaultViewEnabled: Boolean = false

    /**
     * Gates the collector in loopPlayerEffect: positions arriving while this is false are ignored.
     */
    private var playing: Boolean = false
    var currentPlayTime = 0
        private set
    var maxPlayTime = 0

    /**
     * Both views are lateinit and set only in updatePlayState, so that must run before
     * loopPlayerEffect receives a position, because the collector writes timedText; controllerView
     * use is guarded in setIsPlaying.
     */
    private lateinit var controllerView: ImageView
    private lateinit var timedText: TextView

    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.project_bg_color_4)
        strokeWidth = lineWidth
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Index of the last bar drawn in the highlight paint; -1 means no bar is highlighted.
     */
    private var highlightIndex = -1

    /**
     * Full-resolution amplitudes, kept so they can be pooled again whenever the bar count changes.
     */
    private var originalAmplitudes = listOf<Int>()

    private val timeFormatPattern: String = "mm:ss"
    /**
     * UTC keeps the zone offset out, so a millisecond count prints as elapsed time: 65000 gives
     * 01:05. Only minutes and seconds are shown, so 3600000 prints as 00:00.
     */
    private val timeFormat: SimpleDateFormat = SimpleDateFormat(timeFormatPattern).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    fun updatePlayState(
        currentPlayTime: Int,
        maxPlayTime: Int,
        amplitude: List<Int>,
        isPlaying: Boolean,
        controllerView: ImageView,
        timedText: TextView,
    ){
        this.originalAmplitudes = amplitude
        this.playing = isPlaying
        this.currentPlayTime = currentPlayTime
        this.maxPlayTime = maxPlayTime
        this.controllerView = controllerView
        this.timedText = timedText
        // The label starts at the full length; the collector later replaces it with the current
        // position.
        this.timedText.text = timeFormat.format(maxPlayTime)
    }

    /**
     * 현재 플레이어 초기 데이터 채우기
     */
    fun beforePlay(
        currentPlayTime: Int,
        maxPlayTime: Int,
        amplitude: List<Int>,
        isPlaying: Boolean,
        controllerView: ImageView,
        timedText: TextView,
    ) {
        updatePlayState(currentPlayTime, maxPlayTime, amplitude, isPlaying, controllerView, timedText)
        // 데이터를 poolingSize에 따라 전처리 작업 시작
        val poolingSize = (drawWidth / (lineWidth * 2)).toInt()
        onChangedPoolingSize(poolingSize)
        invalidate()
    }

    fun isActiveJob() = drawJob?.isActive == true

    /**
     * 녹음데이터를 랜더링하는 함수
     * lifecycleCoroutineScope 활용함
     */
    fun loopPlayerEffect(
        lifecycleScope: CoroutineScope,
        playerAmplitudeFlow: Flow<Int>,
        duration: Int
    ) {
        maxPlayTime = duration
        // Cancelling an earlier collector keeps two jobs from moving the highlight at once.
        drawJob?.cancel()
        onPlay()

        // A non-positive duration can't be scaled to a bar index, so playback is ended at once and
        // progress reset.
        if (duration <= 0) {
            onFail()
            PrintLog.printErrorLog("LMH", "onFail")
        } else {
            drawJob = lifecycleScope.launch(Dispatchers.Main) {
                playerAmplitudeFlow.collectLatest {
                    // Positions lower than the current one are dropped, so the highlight only
                    // moves forward unless setCurrentPlayTimeAndReDraw or onComplete lowers
                    // currentPlayTime first.
                    if (playing && currentPlayTime <= it) {
                        currentPlayTime = it
                        // Maps time onto the last bar index: with duration 10000, 51 bars and a
                        // position of 3000, 0.3 × 50 = 15, so bars 0 to 15 are highlighted.
                        highlightIndex = (it.toFloat() / duration * (drawingAmplitudes.size - 1)).roundToInt()
                        timedText.text = timeFormat.format(it)
                        // 하이라이트 부분 + 시간 표기 다시 생성해주기
                        invalidate()
                    }
                }
            }
        }
    }

    /**
     * 데이터가 변경되면 불러오기 때문에 이 부분을 구현해줘야 함.
     * pooling size개 만큼 df데이터 설정.
     */
    override fun onChangedPoolingSize(poolingSize: Int) {
        // With fewer samples than bars, or a count below 1, the previous bars and highlight stay
        // as they were.
        if (poolingSize in 1..originalAmplitudes.size) {
            drawingAmplitudes = originalAmplitudes.averagePooling(poolingSize)
            // Recomputes progress for the new bar count so a resize keeps the played part in
            // proportion.
            highlightIndex = if (currentPlayTime == 0 || maxPlayTime == 0) {
                -1
            } else {
                (currentPlayTime.toFloat() / maxPlayTime * (drawingAmplitudes.size - 1)).roundToInt()
            }
            PrintLog.printSingleLog("LMH", "onChangedPoolingSize $highlightIndex $poolingSize ${drawingAmplitudes.size}")
        }
        super.onChangedPoolingSize(poolingSize)
    }

    /**
     * 데이터 업데이트가 실패된경우
     */
    fun onFail() {
        onComplete()
    }

    /**
     * Returns to the unplayed state: stops collection, shows the play icon, and clears the
     * highlight and position.
     */
    fun onComplete() {
        drawJob?.cancel()
        onPause()
        highlightIndex = -1
        currentPlayTime = 0
        invalidate()
    }

    /**
     * 플레이 상태로 변경
     */
    fun onPlay() {
        setIsPlaying(true)
    }

    /**
     * 수집 작업 중지
     */
    fun onCollectStop() {
        drawJob?.cancel()
        setIsPlaying(false)
    }

    /**
     * Returns the position reached so a caller can resume from it.
     */
    fun onPause(): Int {
        drawJob?.cancel()
        setIsPlaying(false)
        return currentPlayTime
    }

    fun setIsPlaying(isPlaying: Boolean) {
        playing = isPlaying

        // setIsPlaying runs from loopPlayerEffect through onPlay, possibly before updatePlayState
        // has supplied the button, hence the check.
        if (this::controllerView.isInitialized) {
            controllerView.setImageResource(if (isPlaying) R.drawable.ic_chatting_stop else R.drawable.ic_chatting_play)
            controllerView.invalidate()
        }
        invalidate()
    }

    fun setCurrentPlayTimeAndReDraw(playTime: Int) {
        this.currentPlayTime = playTime
        // Scales over the full bar count and rounds up: 3000 of 10000 with 51 bars gives
        // ceil(15.3) = 16.
        this.highlightIndex = if (! (playTime == 0 || maxPlayTime == 0)) {
            ceil(playTime.toFloat() / maxPlayTime * drawingAmplitudes.size).roundToInt()
        }else{
            -1
        }
        invalidate()
    }

    /**
     * 실제 랜더링 작업부분
     */
    override fun onDraw(canvas: Canvas) {
        // super.onDraw is not called, so the base class's placeholder dots never appear in this
        // view.
        val centerY = drawHeight / 2f
        // Starting one lineSpace left of zero puts the first bar at x = lineSpace, then one every
        // 2 × lineSpace; the first bar past drawWidth ends the loop.
        var startX = -lineSpace
        for ((index, amplitude) in drawingAmplitudes.withIndex()) {
            val normalizedHeight = amplitude / 10f
            // An amplitude of 10 gives a bar 0.8 of the view height, centred vertically.
            val adjustedHeight = adjustHeightRatio * normalizedHeight * drawHeight

            startX += (lineSpace * 2)

            if (startX > drawWidth) break

            canvas.drawLine(
                startX,
                centerY - (adjustedHeight / 2f),
                startX,
                centerY + (adjustedHeight / 2f),
                linePaint
            )

            // Played bars are drawn again over the base bar in amplitudePaint.
            if(index <= highlightIndex) {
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
}
