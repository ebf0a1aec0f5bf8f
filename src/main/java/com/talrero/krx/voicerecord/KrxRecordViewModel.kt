/*
 * Drives a voice-recording screen: UI events go through setEvent into a shared flow, and a single
 * collector turns each one into KrxMediaRecorder calls or one-shot RecorderEvent emissions. The
 * recorder reports state, time and amplitude back through listeners and a flow, which are mirrored
 * into the LiveData held by viewStateImpl. On send, the finished file is uploaded together with
 * the user profile, which getUserData must have loaded into userInfo beforehand; without it the
 * upload is reported as an error. After every upload outcome, the recorder and the view state are
 * reset.
 */
package com.talrero.krx.voicerecord

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.usecase.BaseUseCase
import com.domain.usecase.profile.GetProfileUseCase
import com.talrero.krx.voicerecord.model.RecorderEvent
import com.talrero.krx.voicerecord.model.RecorderState
import com.talrero.krx.voicerecord.model.RecorderViewModelEvent
import com.talrero.krx.voicerecord.model.RecorderViewState
import com.talrero.krx.voicerecord.model.RecorderViewStateImpl
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.device.DeviceUtil
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.model.ResponseErrorException
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class KrxRecordViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val krxMediaRecorder: KrxMediaRecorder,
    private val fileUploadRepository: FileUploadRepository,
    private val profileUseCase: GetProfileUseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase
) : BaseViewModel() {
    /**
     * Holds the upload coroutine started by finishedRecord so that CancelSending can cancel it;
     * each call to finishedRecord overwrites it.
     */
    private var job: Job? = null
    /**
     * Lazy, so the use case runs once, on the first profile request that reads it.
     */
    private val funcDeployList: FUNC_DEPLOY_LIST by lazy { this.getFuncDeployListUseCase() }

    /**
     * maxRecordSize starts as the DeviceUtil result for this context and is passed as the limit to
     * startRecord; finishedRecord recomputes it.
     */
    private val viewStateImpl = RecorderViewStateImpl(
        MutableLiveData(
            DeviceUtil.Record.getRecordingTimeInMs(
                DeviceUtil.getAvailableSpaceInBytes(context)
            )
        )
    )
    /**
     * Exposed only as the RecorderViewState interface, so callers read the state but do not post
     * to it directly.
     */
    val viewState: RecorderViewState
        get() = viewStateImpl

    /**
     * Has no replay, so events are handled only by the collector that collectEvent starts in init.
     */
    private val viewModelEventFlow = MutableSharedFlow<RecorderViewModelEvent>()

    fun setEvent(event: RecorderViewModelEvent) {
        // emit can suspend until the collector takes the event, so it runs in a coroutine and
        // callers of setEvent never suspend.
        viewModelScope.launch {
            viewModelEventFlow.emit(event)
        }
    }

    private val eventFlow = MutableEventFlow<RecorderEvent>()

    /**
     * Carries one-shot results to the UI, such as popups and the upload outcome.
     */
    val event: EventFlow<RecorderEvent> get() = eventFlow.asEventFlow()

    init {
        collectEvent()
        listenRecorder() // listen to recorder state and time changes
        clearVoiceCache()
    }

    /**
     * Deletes only the plain files in externalCacheDir/voice and leaves subdirectories; a null
     * listFiles result is treated as empty.
     */
    fun clearVoiceCache() {
        val voiceCacheDir = File(context.externalCacheDir, "voice")
        if (voiceCacheDir.exists() && voiceCacheDir.isDirectory) {
            for (file in voiceCacheDir.listFiles() ?: emptyArray()) {
                if (file.isFile) {
                    file.delete()
                }
            }
        }
    }



    fun finishedRecord() {
        // The recorder is finished synchronously, so the path is known before the upload coroutine
        // starts.
        val path = krxMediaRecorder.finishRecord()
        // The result is false when userInfo is null, when any step throws (logged, then replaced
        // by getOrDefault), or when uploadSttFile itself returns false.
        job = viewModelScope.launch {
            val result =
                runCatching {
                    val uri = FileProvider.getUriForFile(
                        context,
                        "com.morningmate.flow.provider",
                        File(path)
                    )
                    viewStateImpl.userInfo.value?.let {
                        PrintLog.printErrorLog("VREC", "UserInfo ${it}")
                        fileUploadRepository.uploadSttFile(
                            uri.toString(),
                            "video/mp4",
                            resolveFileName(uri),
                            it
                        ) { progress ->
                            viewStateImpl.sendProgress.postValue(progress)
                            PrintLog.printErrorLog("VREC", "STT PROGRESS ${progress}")
                        }
                    } ?: run {
                        PrintLog.printErrorLog("VREC", "EMPTY USER INFO")
                        false
                    }
                }.onFailure {
                    PrintLog.printException(it)
                }.getOrDefault(false)

            if (result) {
                eventFlow.emit(RecorderEvent.FinishUpload)
            } else {
                eventFlow.emit(RecorderEvent.ErrorUpload)
            }
            // Runs after both success and failure, so the screen returns to its initial recording
            // state either way.
            resetRecorder()
        }
        // Runs right after launch and does not wait for the upload to finish.
        viewStateImpl.maxRecordSize.postValue(
            DeviceUtil.Record.getRecordingTimeInMs(
                DeviceUtil.getAvailableSpaceInBytes(
                    context
                )
            )
        )
    }

    private fun collectEvent() {
        viewModelScope.launch {
            krxMediaRecorder.recordAmplitudeFlow.collect {
                // Prepends each sample, so the newest comes first: with [3, 1] stored and 5
                // arriving, the value becomes [5, 3, 1].
                viewStateImpl.recordingAmplitude.postValue(
                    listOf(it) + (viewStateImpl.recordingAmplitude.value ?: emptyList())
                )
            }
        }
        viewModelScope.launch {
            // A single collector handles events one at a time, so a handler that suspends on emit
            // delays the events after it.
            viewModelEventFlow.collect {
                PrintLog.printSingleLog("VREC","GET EVENT ${it}")
                when (it) {
                    RecorderViewModelEvent.SendRecodingFile -> {
                        finishedRecord()
                    }

                    RecorderViewModelEvent.InitializeRecord -> {
                        resetRecorder()
                    }

                    RecorderViewModelEvent.CancelSending -> {
                        // Resets the recorder first and then cancels the upload started by
                        // finishedRecord, if there is one.
                        resetRecorder()
                        job?.cancel()
                    }

                    RecorderViewModelEvent.StartOrResumeOrPauseRecord -> {
                        PrintLog.printSingleLog("VREC","CURRENT STATE ${viewStateImpl.recorderState.value}")
                        // The current state picks the action: Init starts recording, Pause
                        // resumes, Recording pauses, and any other state is ignored; pause and
                        // resume happen only when OsVersions reports N or later.
                        when (viewStateImpl.recorderState.value) {
                            RecorderState.Init -> {
                                // A null maxRecordSize becomes 0. The limit callback is not a
                                // suspend context, so it uses tryEmit.
                                krxMediaRecorder.startRecord((viewStateImpl.maxRecordSize.value ?: 0).toInt()) {
                                    eventFlow.tryEmit(RecorderEvent.ShowRecordMaxDurationReachedPopup(false))
                                }
                            }

                            RecorderState.Pause -> {
                                if (OsVersions.isGreaterThanOrEqualsN()) {
                                    krxMediaRecorder.resume()
                                }
                            }

                            RecorderState.Recording -> {
                                if (OsVersions.isGreaterThanOrEqualsN()) {
                                    krxMediaRecorder.pause()
                                }
                            }

                            else -> Unit
                        }
                    }

                    RecorderViewModelEvent.CancelRecord -> {
                        if (OsVersions.isGreaterThanOrEqualsN()) {
                            // The flag records whether recording was active before this pause,
                            // because pause() changes the state right after. Below N, this event
                            // does nothing at all.
                            eventFlow.emit(
                                RecorderEvent.ShowCancelRecordPopup(
                                    viewStateImpl.recorderState.value == RecorderState.Recording
                                )
                            )
                            krxMediaRecorder.pause()
                        }
                    }

                    RecorderViewModelEvent.StopRecord -> {
                        if (OsVersions.isGreaterThanOrEqualsN()) {
                            // Same pattern as CancelRecord, but it asks the UI to confirm
                            // finishing rather than cancelling.
                            eventFlow.emit(
                                RecorderEvent.ShowFinishRecordPopup(
                                    viewStateImpl.recorderState.value == RecorderState.Recording
                                )
                            )
                            krxMediaRecorder.pause()
                        }
                    }
                }
            }
        }
    }

    private fun resetRecorder() {
        // The recorder is reset before the view state, so state callbacks from the reset arrive
        // before or during the view-state reset.
        krxMediaRecorder.initializeRecorder()
        viewState.initializeRecordingState()
    }

    private fun listenRecorder() {
        // Both callbacks use postValue, so the recorder may call them from any thread.
        krxMediaRecorder.setRecorderStateChangedListener(::changeState)
        krxMediaRecorder.setTimeChangeListeners(::changeTime)
    }

    private fun changeState(state: RecorderState) {
        PrintLog.printSingleLog("VREC","CHANGE STATE : ${state}")
        viewStateImpl.recorderState.postValue(state)
    }

    private fun changeTime(time: Long) {
        viewStateImpl.recordingTime.postValue(time)
    }

    fun getUserData() {
        viewModelScope.launch {
            // RUN_EXIST_JOB_IF_LAUNCHED is passed so that repeated calls go through the use case's
            // launch policy rather than each starting a separate request.
            profileUseCase.execute(
                BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
                viewModelScope,
                RequestColabo2UserPrflR002(
                    BizPref.Config.getUserId(context),
                    BizPref.Config.getRGSN_DTTM(context),
                    BizPref.Config.getUserId(context).let {
                        // The third field is the plain user id when ENC_PRFL_SEARCH is empty, and
                        // the AES256Util result otherwise; a null result becomes an empty string.
                        if (funcDeployList.ENC_PRFL_SEARCH.isEmpty()) {
                            it
                        } else {
                            AES256Util.aesEncodeWithCurrentTime(
                                it,
                            ) ?: ""
                        }
                    }
                ),
                onSuccess = { profile ->
                    viewStateImpl.userInfo.update { profile }
                },
                onError = {
                    if (it is ResponseErrorException) {
                        // Only ResponseErrorException reaches the global error message; other
                        // errors are dropped.
                        setGlobalErrorMessage(it.isResponseError)
                    }
                }
            )
        }

    }

    private fun resolveFileName(uri: Uri): String {
        return when {
            uri.scheme == ContentResolver.SCHEME_CONTENT -> {
                var displayName = context.contentResolver
                    .query(uri, null, null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val index =
                                cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            cursor.getString(index).orEmpty()
                        } else {
                            ""
                        }
                    }
                    .orEmpty()

                if (displayName.isBlank()) {
                    displayName = uri.lastPathSegment.orEmpty()
                }
                displayName
            }

            else -> uri.lastPathSegment.orEmpty()
        }
    }
}
