package com.talrero.krx.voicerecord.model

import androidx.lifecycle.LiveData
import core.model.home.ProfilePopupData
import kotlinx.coroutines.flow.StateFlow

interface RecorderViewState {
    val userInfo: StateFlow<ProfilePopupData?>

    val maxRecordSize: LiveData<Long>

    /**
     * Recording and Pause permit the floating controller, Init and Sending do not.
     */
    val recorderState: LiveData<RecorderState>
    /*
     RecordingState 관련 정보
    */
    // 녹음/전처리 시작 시간
    val recordingTime: LiveData<Long?>

    // 전송 진행도
    val sendProgress: LiveData<Int>

    // 진행도 팝업 표시
    val showProgressPopup: LiveData<Boolean>

    // 녹음 amplitude 목록
    val recordingAmplitude: LiveData<List<Int>>

    /**
     * Resets per-recording data between takes; implementations decide which fields are cleared.
     */
    fun initializeRecordingState()

}
