/*
 * Defines the closed set of lock screen events, some stateless singletons and some carrying a user
 * id, a JSON string or a Context, all usable as SecurityEvent values.
 */
package com.talrero.security.screen.lockscreen.model

import android.content.Context
import com.talrero.security.base.SecurityEvent

/**
 * Being sealed, every subtype is known at compile time, so a when over these events can be
 * exhaustive without an else branch.
 */
sealed interface LockScreenActivitySecurityEvent : SecurityEvent {

	data object RequestPermissionOnePass : LockScreenActivitySecurityEvent

	data class SupportedDevicesOnePass(val devices: String): LockScreenActivitySecurityEvent

	data class RegisterOnePass(val userId: String, val json: String): LockScreenActivitySecurityEvent

	data object MakeRegisterOnePass: LockScreenActivitySecurityEvent

	data class UnregisterOnePass(val userId: String, val json: String): LockScreenActivitySecurityEvent

	data object RegisterFingerPrint : LockScreenActivitySecurityEvent

	data class CheckFingerPrint(val userId: String) : LockScreenActivitySecurityEvent

	data class CheckOnePass(val userId: String, val json: String) : LockScreenActivitySecurityEvent

	data class FinishAffinity(val context: Context): LockScreenActivitySecurityEvent

}
