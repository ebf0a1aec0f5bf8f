/*
 * Declares a closed set of lock screen actions, each a SecurityAction. The parameterless actions
 * are singleton data objects, while each one-pass request carries a single JSON string payload.
 */
package com.talrero.security.screen.lockscreen.model

import com.talrero.security.base.SecurityAction

/**
 * Because the interface is sealed, a when over it can be exhaustive without an else branch, so
 * adding a member forces every such when to handle it.
 */
sealed interface LockScreenActivitySecurityAction : SecurityAction {

    data object FinishPermission : LockScreenActivitySecurityAction

    /**
     * Fail to authentication
     */
    data object FailAuthentication : LockScreenActivitySecurityAction

    data object FinishAffinity : LockScreenActivitySecurityAction

    data object ForceRegister : LockScreenActivitySecurityAction

    data object FinishExtraSetting : LockScreenActivitySecurityAction

    data object RequestOsFingerPrint : LockScreenActivitySecurityAction

    /**
     * The payload is kept as raw JSON text, and data class equality and hashing compare that
     * string.
     */
    data class RequestOnePassCheck(val json: String) : LockScreenActivitySecurityAction

    data class RequestOnePassCheckConfirm(val json: String) : LockScreenActivitySecurityAction

    data class RequestOnePassUnregister(val json: String) : LockScreenActivitySecurityAction

    data class RequestOnePassUnregisterConfirm(val json: String) : LockScreenActivitySecurityAction

    data class RequestOnePassAvailableDevices(val json: String) : LockScreenActivitySecurityAction

    data class RequestOnePassRegister(val json: String) :
        LockScreenActivitySecurityAction

    data class RequestOnePassRegisterConfirm(val json: String) :
        LockScreenActivitySecurityAction

    data object ShowLoadingDialog : LockScreenActivitySecurityAction
}
