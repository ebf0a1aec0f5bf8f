/*
 * Sealed SecurityEvent inputs for login authentication: creation and destruction lifecycle
 * signals, and a single-sign-on request carrying the entered credentials.
 */
package com.talrero.security.screen.login.auth.model

import com.talrero.security.base.SecurityEvent

sealed interface LoginAuthenticationEvent : SecurityEvent {
    data object OnCreate : LoginAuthenticationEvent
    data object OnDestroy : LoginAuthenticationEvent
    data class AuthSso(
        val id : String, val password : String
    ) : LoginAuthenticationEvent
}
