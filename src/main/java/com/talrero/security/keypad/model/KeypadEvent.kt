/*
 * Outcomes that KeypadFacadeImpl reports through sendKeypadEvent, one per delegate callback.
 */
package com.talrero.security.keypad.model

import com.talrero.security.base.SecurityEvent

sealed interface KeypadEvent: SecurityEvent {
    data object OnSuccessRegister: KeypadEvent
    data class ResultInputString(val data: String): KeypadEvent
    data object OnDoneLockInCompKeypad: KeypadEvent
    /**
     * Shared by registration and input failures.
     */
    data class OnFailureLockInCompKeypad(val errorCode: String): KeypadEvent
}
