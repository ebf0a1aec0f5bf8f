/*
 * Wraps one Android MediaRecorder for voice capture, tracking an Init/Recording/Pause/Sending
 * state and reporting each change to a single state listener. startRecord releases any earlier
 * recorder and builds a new one that writes an MPEG-4/AAC file under the external cache "voice"
 * folder. It then starts that recorder and launches a coroutine that samples the input level every
 * 20 ms. pause and resume stop and restart that sampler and add each segment's length to
 * accumulatedTime. finishRecord or initializeRecorder release the recorder, and the elapsed time
 * goes to the time listener while the level values go to recordAmplitudeFlow.
 */
package com.talrero.krx.voicerecord

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import androidx.annotation.RequiresApi
import com.talrero.krx.voicerecord.model.RecorderState
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.device.DeviceUtil
import core.data.pref.BizPref
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.log

/**
 *
 * 안드로이드 API 릴리즈에 따른 MediaRecorder deprecate 대응
 *
 * [상태에 따른 API LIFE CYCLE]
 * prepare 후 release 이전까지의 라이프 사이클 관리
 *
 */
@Singleton
class KrxMediaRecorder @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private var recorder: MediaRecorder? = null
    private lateinit var recordPath: String
    private var amplitudeJob: Job? = null
    /**
     * With an unlimited extra buffer, emit from the sampler never suspends waiting for slow
     * collectors.
     */
    val recordAmplitudeFlow = MutableSharedFlow<Int>(
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Elapsed time is accumulatedTime (finished segments, ms) plus now minus segmentStartTime;
     * e.g. 3000 ms recorded, then resumed 500 ms ago, gives 3500.
     */
    var accumulatedTime: Long = 0L
    var segmentStartTime: Long = 0L

    private var state: RecorderState = RecorderState.Init

    private fun prepareRecorder(maxDuration: Int, maxDurationRecordedCallback: () -> Unit) {
        // Releasing first means only one recorder holds the microphone, and it also resets
        // segmentStartTime and reports zero time.
        releaseRecorder()
        accumulatedTime = 0L
        val cacheDir = File(context.externalCacheDir, "voice")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
        val date = dateFormat.format(Date(System.currentTimeMillis()))
        "DATE!! : ".log(date, "LMH")
        recordPath = "${context.externalCacheDir?.absolutePath}/voice/회의녹음_${date}_${
            BizPref.Config.getUserId(context)
        }.mp4"
        "FILE PATH ".log(recordPath, "LMH")

        recorder = if (OsVersions.isGreaterThanOrEqualsS()) {
            VoiceRecorderInitializer.initialize()
            VoiceRecorderProvider.create(context)
        } else {
            MediaRecorder()
        }
        // MediaRecorder needs the audio source before the output format, the format before the
        // encoder, and prepare last.
        recorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioSamplingRate(DeviceUtil.Record.RECORD_SAMPLING_RATE)

            // On hitting the max duration it pauses, which is only possible from API 24, so the
            // segment is folded into accumulatedTime before the callback runs.
            setOnInfoListener { _, what, _ ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    if (OsVersions.isGreaterThanOrEqualsN()) {
                        this@KrxMediaRecorder.pause()
                    }
                    maxDurationRecordedCallback()
                }
            }
            setOutputFile(recordPath)
            setMaxDuration(maxDuration)
            setAudioEncodingBitRate(DeviceUtil.Record.RECORD_BIT_RATE)
            prepare()
        }
    }

    private var stateListener: RecorderStateChangedListener? = null
    private var timeListener: TimeChangeListener? = null

    fun setRecorderStateChangedListener(listener: RecorderStateChangedListener) {
        stateListener = listener
    }

    fun setTimeChangeListeners(listener: TimeChangeListener) {
        timeListener = listener
    }


    /**
     * Setting the same state again is ignored, so listeners only hear real transitions.
     */
    fun updateState(state: RecorderState) {
        if (state != this.state) {
            this.state = state
            notifyStateChanged()
        }
    }

    private fun notifyStateChanged() {
        stateListener?.onChanged(state)
    }

    fun notifyTimeChanged(time: Long) {
        timeListener?.onChanged(time)
    }

    fun interface RecorderStateChangedListener {
        fun onChanged(state: RecorderState)
    }

    fun interface TimeChangeListener {
        fun onChanged(time: Long)
    }

    /**
     * STARTED
     * */
    suspend fun startRecord(maxDuration: Int, maxDurationRecordedCallback: () -> Unit) {
        PrintLog.printSingleLog("LMH", "START!!!")
        updateState(RecorderState.Recording)
        // The old sampler is cancelled before prepareRecorder replaces the recorder it reads.
        amplitudeJob?.cancel()
        prepareRecorder(maxDuration, maxDurationRecordedCallback)
        recorder?.start()
        // Timing starts after start() so set-up time is not counted.
        segmentStartTime = System.currentTimeMillis()
        collectRecordingAmplitude()
    }

    /**
     * STOPPED
     * */
    fun finishRecord(): String{
        PrintLog.printSingleLog("LMH", "STOP!!!")
        // Only Recording or Pause may finish; from Init or Sending this throws.
        if (state != RecorderState.Recording && state != RecorderState.Pause) throw Exception("올바르지 않은 정지 요청")
        // Releasing stops the recorder, which closes the output file before its path is returned.
        cancelRecording()
        updateState(RecorderState.Sending)
        return recordPath
    }

    /**
     * PAUSED
     * */
    @RequiresApi(Build.VERSION_CODES.N)
    fun pause() {
        PrintLog.printSingleLog("LMH", "pause!!!")
        // Outside Recording this does nothing, so a second pause cannot add the same segment
        // twice.
        if (state == RecorderState.Recording) {
            amplitudeJob?.cancel()
            recorder?.pause()
            updateState(RecorderState.Pause)

            // E.g. a segment started at 10000 and paused at 12500 adds 2500 ms.
            accumulatedTime += (System.currentTimeMillis() - segmentStartTime)
        }
    }

    /**
     * RESUMED -> STARTED
     * */
    @RequiresApi(Build.VERSION_CODES.N)
    suspend fun resume() {
        PrintLog.printErrorLog("LMH", "resume!!!")
        if (state == RecorderState.Pause) {
            // A fresh segment start leaves the paused gap out of the elapsed time.
            segmentStartTime = System.currentTimeMillis()
            updateState(RecorderState.Recording)
            recorder?.resume()
            collectRecordingAmplitude()
        }
    }

    /**
     * RESET
     * */
    fun initializeRecorder() {
        updateState(RecorderState.Init)
        cancelRecording()
    }

    private fun cancelRecording() {
        amplitudeJob?.cancel()
        releaseRecorder()
    }

    private suspend fun collectRecordingAmplitude() {
        // The scope is built from the caller's coroutine context, so the sampler is a child of the
        // caller's job and is cancelled with it; delay is its cancellation point.
        amplitudeJob = CoroutineScope(coroutineContext).launch(Dispatchers.IO) {
            var sampleCount = 0
            while (sampleCount < Int.MAX_VALUE) {
                val amplitude =
                    runCatching { recorder?.maxAmplitude?.toFloat() }.getOrNull() ?: 32767f
                // Maps 0..32767 to 0..9 by dividing by about 3640.8 and rounding up; e.g. 5000
                // gives 1.37, which becomes 2.
                val convertedAmplitude = ceil(amplitude.div(32767.0 / 9)).toInt()

                // report the elapsed time on every fourth sample
                if (sampleCount % 4 == 0) {
                    // At 20 ms per sample, this reports time about every 80 ms.
                    val currentAccumulated = accumulatedTime + (System.currentTimeMillis() - segmentStartTime)
                    notifyTimeChanged(currentAccumulated)
                }

                recordAmplitudeFlow.emit(convertedAmplitude)
                ++sampleCount
                delay(SAMPLE_INTERVAL_MS)
            }
        }
    }

    private fun releaseRecorder() {
        try {
            // stop throws if the recorder never started, so the error is swallowed to let release
            // still run.
            recorder?.apply {
                stop()
            }
        } catch (e: Exception) {
        }
        recorder?.release()
        segmentStartTime = 0L
        notifyTimeChanged(0L)
        // Clearing the reference makes later pause, resume and release calls skip the recorder.
        recorder = null
    }

    companion object {
        /**
         * 20 ms gives about 50 level values per second.
         */
        const val SAMPLE_INTERVAL_MS = 20L
    }
}
