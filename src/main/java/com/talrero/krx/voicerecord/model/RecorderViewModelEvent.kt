/*
 * Lists the commands the view model reacts to: initialize, cancel, a single start/resume/pause
 * toggle, stop, send the recording file, and cancel sending.
 */
package com.talrero.krx.voicerecord.model

import com.domain.entity.base.BaseEvent

/*
* UI 이벤트 또는 시스템 이벤트에서 동작하는 이벤트
* */
sealed interface RecorderViewModelEvent : BaseEvent {
    object InitializeRecord : RecorderViewModelEvent

    object CancelRecord : RecorderViewModelEvent

    object StartOrResumeOrPauseRecord : RecorderViewModelEvent

    object StopRecord : RecorderViewModelEvent

    object SendRecodingFile : RecorderViewModelEvent

    object CancelSending : RecorderViewModelEvent
}
