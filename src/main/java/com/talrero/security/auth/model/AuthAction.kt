/*
 * Declares the sealed set of authentication actions, each a SecurityAction, so a when over
 * AuthAction can cover every case without an else branch.
 */
package com.talrero.security.auth.model

import com.talrero.security.base.SecurityAction

internal sealed interface AuthAction : SecurityAction {
    data class SupportedDeviceRaonAuth(val devices: String): AuthAction

    data object InitRaonAuth: AuthAction

    /**
     * These three pair a user id with a JSON string, while the object cases carry no data.
     */
    data class CheckRaonAuth(val userId: String, val json:String): AuthAction
    data class RegisterRaonAuth(val userId: String, val json:String): AuthAction
    data class UnregisterRaonAuth(val userId: String, val json:String): AuthAction

    data object MakeCheckRaonAuth: AuthAction
    data object MakeRegisterRaonAuth: AuthAction

    data object CheckDeviceRaonAuth: AuthAction
}
