/*
 * Declares the closed set of lock screen view events as a sealed interface, so a when over them
 * can be exhaustive; objects carry no data, classes carry one value.
 */
package com.brilalin.bizplay.collabo.lockscreen

import com.domain.entity.base.BaseEvent

sealed interface LockScreenViewEvent : BaseEvent {
    data object RegisterOnePass : LockScreenViewEvent

    /**
     * As a data class, two results compare equal when their input text matches.
     */
    data class FinishResultOk(
        val input : String = ""
    ) : LockScreenViewEvent

    data class ShowToast(
        val msg : String
    ) : LockScreenViewEvent

    data object StartPromptHelper : LockScreenViewEvent

    data object ShowExceedIncorrectCountLogoutDialog : LockScreenViewEvent

    data object ShakeNotCorrectPasswordAnimation : LockScreenViewEvent
}
