/*
 * Lists the one-shot events the UI renders: upload failure or completion, and max-duration, cancel
 * and finish popups that each carry an isBeforeRecording flag.
 */
package com.talrero.krx.voicerecord.model

import com.domain.entity.base.BaseEvent

/*
* UI 에서 처리되어야 하는 렌더 이벤트
* */
sealed interface RecorderEvent : BaseEvent {
    object ErrorUpload : RecorderEvent

    object FinishUpload : RecorderEvent
    data class ShowRecordMaxDurationReachedPopup(val isBeforeRecording: Boolean) : RecorderEvent

    data class ShowCancelRecordPopup(val isBeforeRecording: Boolean) : RecorderEvent

    data class ShowFinishRecordPopup(val isBeforeRecording: Boolean) : RecorderEvent
}
