/*
 * Records microphone audio to an AAC file in an MP4 container in the external cache "voice"
 * folder, and samples the recording level on a 0–9 scale. startRecord prepares and starts a
 * MediaRecorder. A loop on the Main dispatcher then reads the max amplitude every POLL_INTERVAL_MS
 * and adds each level to an in-memory list. On every fourth sample it also pushes the level to
 * amplitudeFlow and updates the elapsed-time text. stopRecord releases the recorder and cancels
 * the loop, then averages the levels down on a background dispatcher and returns them with the
 * file path and elapsed milliseconds. startRecord must run before stopRecord, because the view and
 * the path are lateinit.
 */
package com.brilalin.bizplay.collabo.chatting.media

import android.content.Context
import android.media.MediaRecorder
import android.widget.TextView
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.chatting.data.averagePooling
import com.brilalin.bizplay.collabo.comm.ui.custom.record.RecordHorizontalView
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlin.ranges.coerceAtLeast

@Singleton
class FlowMediaRecorder @Inject constructor() {

    /**
     * The large extra buffer lets emit from the polling loop return without waiting for a slow
     * collector; DROP_OLDEST matters only if that buffer ever fills.
     */
    private val amplitudeFlow = MutableSharedFlow<Int>(
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var amplitudes = emptyList<Int>()

    private val timePattern = "mm:ss"
    /**
     * UTC keeps an elapsed-milliseconds count from being shifted by the device time zone, so 61000
     * is shown as "01:01".
     */
    val format = SimpleDateFormat(timePattern).apply { timeZone = TimeZone.getTimeZone("UTC") }

    private var recorder: MediaRecorder? = null
    private var recording = false
    private var recordJob: Job? = null
    private lateinit var recordHorizontalView: RecordHorizontalView

    private lateinit var recordPath: String
    private var recordStartTime = 0L

    companion object {
        const val MIN_RECORDING = "1"
        const val POLL_INTERVAL_MS = 10L
    }

    fun cancelRecordJob() {
        recordJob?.cancel()
    }

    @Throws(IOException::class)
    private fun initRecorder(
        context: Context,
        path: String,
        maxDurationRecordedCallback: () -> Unit
    ) {
        PrintLog.printSingleLog("LMH", "initRecorder")
        // Releasing first means a repeated start does not leave an earlier recorder instance
        // holding the microphone.
        releaseMediaRecorder()

        //녹음시작
        recorder = if (OsVersions.isGreaterThanOrEqualsS()) {
            MediaRecorder(context)
        } else {
            MediaRecorder()
        }

        recorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioSamplingRate(44100)
            setOnInfoListener { mr, what, extra ->
                onRecorderInfo(
                    maxDurationRecordedCallback,
                    mr,
                    what,
                    extra
                )
            }

            setOutputFile(path)
            setMaxDuration(3600000) // 60분 제한
            setAudioEncodingBitRate(96000)
            prepare()
        }
        recorder?.start()
    }

    private fun onRecorderInfo(
        maxDurationRecordedCallback: () -> Unit,
        mr: MediaRecorder?,
        what: Int,
        extra: Int
    ) {
        if (MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED == what) {
            //최대 녹음 시간에 도달했을때 callback
            maxDurationRecordedCallback()
        }
    }

    fun observeAmplitude(): Flow<Int> = amplitudeFlow

    //mediaRecorder 리소스 할당 해지
    private fun releaseMediaRecorder() {

        PrintLog.printSingleLog("LMH", "releaseRecorder")

        // stop() throws if recording never started or produced no data. That is swallowed so
        // release() and the null reset still happen.
        try {
            recorder?.stop()
        } catch (e: Exception) {

        }
        recorder?.release()

        recorder = null
    }

    // 녹음 시작 후 1초 이상 지났고 녹음 중일 때만 중지 가능
    fun isEnabledStop(): Boolean {
        // Integer division truncates, so 999 ms gives 0 and the result is false; the null check
        // makes it false once the recorder is released.
        return ((System.currentTimeMillis() - recordStartTime) / 1000).toInt() >= 1 && recorder != null
    }

    fun releaseRecorder() {
        recording = false

        // Cancelling the polling job before release stops the loop from reading maxAmplitude from
        // a recorder that is being torn down.
        cancelRecordJob()
        if (::recordHorizontalView.isInitialized) {
            recordHorizontalView.stopRecording()
        }

        //리소스 릴리즈
        releaseMediaRecorder()
    }

    @Throws(IOException::class)
    fun startRecord(
        context: Context,
        recordHorizontalView: com.brilalin.bizplay.collabo.comm.ui.custom.record.RecordHorizontalView,
        playTimeText: TextView,
        // 코루틴 스코프
        lifecycleScope: CoroutineScope,
        maxDurationRecordedCallback: () -> Unit
    ) {

        recording = true
        this.recordHorizontalView = recordHorizontalView

        val fileDirectory = File(context.externalCacheDir, "voice")
        if (!fileDirectory.exists()) {
            fileDirectory.mkdirs()
        }

        val timeFormat = SimpleDateFormat("yyyyMMdd_HHmmss")

        val time: Long = System.currentTimeMillis()
        val strTime = timeFormat.format(Date(time))
        PrintLog.printSingleLog("LMH", "DATE!! : " + (strTime ?: ""))

        recordPath =
            context.externalCacheDir?.absolutePath + "/voice/Voice_${
                timeFormat.format(
                    Date(
                        System.currentTimeMillis()
                    )
                )
            }.mp4"

        PrintLog.printSingleLog("LMH", "FILE PATH " + recordPath)

        initRecorder(context, recordPath, maxDurationRecordedCallback)

        // Cancels any loop left from an earlier start, so two loops never add to the same
        // amplitudes list.
        recordJob?.cancel()
        amplitudes = emptyList()
        recordJob =
            lifecycleScope.launch(Dispatchers.Main) {
                recordStartTime = System.currentTimeMillis()
                var i = 0
                while (i < Int.MAX_VALUE) {
                    //0 ~ 32767
                    val maxAmplitude = runCatching {
                        recorder?.maxAmplitude?.toFloat()
                    }.getOrNull() ?: 32767f
                    // Maps 0–32767 onto 0–9, rounding up. For example, 16000 / (32767 / 9 ≈
                    // 3640.8) ≈ 4.39 gives 5, and any nonzero reading gives at least 1.
                    val amplitude = Math.ceil(maxAmplitude / (32767 / 9.0)).toInt()
                    amplitudes = amplitudes.plus(amplitude)
                    // Every sample is kept in amplitudes, but only every fourth one (about every
                    // 40 ms plus loop overhead) is published and refreshes the time text.
                    if (i % 4 == 0) {
                        amplitudeFlow.emit(amplitude)
                        playTimeText.text =
                            format.format((System.currentTimeMillis() - recordStartTime).toInt())
                    }
                    delay(POLL_INTERVAL_MS)
                    i += 1
                }
            }

        //Flow 이용하여
        recordHorizontalView.loopRecordEffect(lifecycleScope, amplitudeFlow)
    }

    suspend fun stopRecord() : Triple<List<Int>, String, Int> {
        releaseRecorder()

        val compressedAmplitude = withContext(Dispatchers.Default) {
            // The pooling target is the view's poolingSize on tablets, raised to at least 300, and
            // a fixed 200 otherwise.
            val min = if (Collabo.isTablet()) {
                recordHorizontalView.poolingSize.coerceAtLeast(300)
            } else 200
            amplitudes.averagePooling(min)
        }

        // The list is cleared only after pooling, so the returned waveform comes from this
        // recording's samples.
        amplitudes = emptyList()
        // The duration counts from the moment the polling loop started, and recordPath is the file
        // name built in the last startRecord call.
        return Triple(
            compressedAmplitude,
            recordPath,
            (System.currentTimeMillis() - recordStartTime).toInt()
        )
    }
}
