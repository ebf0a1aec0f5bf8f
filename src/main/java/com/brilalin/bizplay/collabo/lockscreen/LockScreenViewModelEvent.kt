/*
 * Biometric prompt outcomes sent by the view to LockScreenViewModel, whose handleViewModelEvent
 * handles each case.
 */
package com.brilalin.bizplay.collabo.lockscreen

import com.domain.entity.base.BaseEvent

// view의 이벤트
sealed interface LockScreenViewModelEvent : BaseEvent {
    sealed interface BioMetricEvent : LockScreenViewModelEvent {
        data object OnBioMetricAuthFail : BioMetricEvent
        data class OnBioMetricAuthError(val errorCode: Int, val errString: String) : BioMetricEvent
        data object OnBioMetricAuthSuccess : BioMetricEvent
    }
}
