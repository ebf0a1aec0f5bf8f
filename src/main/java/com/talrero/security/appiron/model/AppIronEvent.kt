/*
 * Sealed SecurityEvent outcomes produced by AppIronFacadeImpl: a plain success, a success carrying
 * a suite token, and titled error messages.
 */
package com.talrero.security.appiron.model

import com.talrero.security.base.SecurityEvent

sealed interface AppIronEvent : SecurityEvent {
    data object OnSuccess : AppIronEvent

    data class OnError(val title: String, val message: String) : AppIronEvent

    data class OnSuccessSuite(val token: String) : AppIronEvent

    data class OnErrorSuite(val title: String, val message: String) : AppIronEvent
}
