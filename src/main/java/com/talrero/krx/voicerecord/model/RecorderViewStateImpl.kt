/*
 * Holds the recorder screen's observable state; only maxRecordSize comes from the caller, and the
 * rest start from defaults here. showProgressPopup is mapped from recorderState and is true only
 * while Sending.
 */
package com.talrero.krx.voicerecord.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import core.model.home.ProfilePopupData
import kotlinx.coroutines.flow.MutableStateFlow

class RecorderViewStateImpl(
    override val maxRecordSize: MutableLiveData<Long>
) : RecorderViewState {
    companion object {
        /**
         * Both extensions test the same equality with Sending, and mapRecorderState goes through
         * isSending.
         */
        val RecorderState.isSending get() = this == RecorderState.Sending
        val RecorderState.isSendingState get() = this == RecorderState.Sending

        /** The mapping behind showProgressPopup: true while the recording is being sent. */
        @JvmStatic
        fun mapRecorderState(state: RecorderState): Boolean = state.isSending
    }

    override val userInfo: MutableStateFlow<ProfilePopupData?> = MutableStateFlow(null)

    override val recorderState = MutableLiveData<RecorderState>(RecorderState.Init)

    // 조회할 때마다 recorderState 로부터 새로 매핑
    override val showProgressPopup get() = recorderState.map {
        it.isSending
    }

    /**
     * Starts at construction time in epoch milliseconds, and initializeRecordingState leaves it
     * unchanged.
     */
    override val recordingTime: MutableLiveData<Long?> = MutableLiveData(System.currentTimeMillis())
    override val sendProgress = MutableLiveData(0)

    override val recordingAmplitude: MutableLiveData<List<Int>> = MutableLiveData(emptyList())

    override fun initializeRecordingState() {
        // postValue can be called from any thread, and observers see the reset on a later
        // main-thread dispatch.
        recordingAmplitude.postValue(emptyList())
        sendProgress.postValue(0)
    }
}
