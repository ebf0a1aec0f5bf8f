/*
 * Defines the closed set of login-screen events, each also a SecurityEvent, carrying typed-in id
 * and password, keypad views, a callback or no payload at all for lifecycle signals. Because the
 * interface is sealed, a when over it can cover every case without an else branch.
 */
package com.talrero.security.screen.login.model

import android.content.Context
import android.widget.EditText

import com.talrero.security.base.SecurityEvent
import com.valrorel.module.lockincomp.view.LockInCompKeyboard

sealed interface LoginByAllSecurityEvent : SecurityEvent {

    data class ConnectVpn(val id: String, val password: String) : LoginByAllSecurityEvent
    data object DisconnectVpn : LoginByAllSecurityEvent

    data class LoginByEmailClick(val id: String, val password: String) : LoginByAllSecurityEvent

    data class OnClickResetPasswordTextView(val id: String, val password: String) : LoginByAllSecurityEvent

    /**
     * Data-class equality compares this lambda by reference, so two events are equal only when
     * they hold the same function instance.
     */
    data class OnClickMdmLogoutOfficeTextView(val callback: () -> Unit) : LoginByAllSecurityEvent

    data class RegisterKeypad(val editTextList: List<EditText>, val keyboard: LockInCompKeyboard) : LoginByAllSecurityEvent

    data class GetKeypadValue(val editText: EditText) : LoginByAllSecurityEvent

    data object LoginAccountCheck : LoginByAllSecurityEvent

    data object CheckUserLoginData : LoginByAllSecurityEvent

    data class AuthSso(val id: String, val password: String) : LoginByAllSecurityEvent

    data class AuthMdm(val id: String) : LoginByAllSecurityEvent

    data class OnBackPress(val context: Context) : LoginByAllSecurityEvent

    /**
     * Payload-free events are data objects, meaning one shared instance each with a readable
     * toString.
     */
    data object OnCreate : LoginByAllSecurityEvent

    data object OnStart : LoginByAllSecurityEvent

    data object OnStop : LoginByAllSecurityEvent
}
