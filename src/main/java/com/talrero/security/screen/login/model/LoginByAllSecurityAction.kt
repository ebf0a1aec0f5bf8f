/*
 * Lists every action the login screen can emit as a SecurityAction; the sealed interface lets a
 * when over it be exhaustive, with data objects for plain signals and data classes carrying
 * payloads.
 */
package com.talrero.security.screen.login.model

import android.widget.Toast
import com.talrero.security.base.SecurityAction

sealed interface LoginByAllSecurityAction : SecurityAction {
    /**
     * Defaults let a caller set only what it needs: empty strings and a null class leave a field
     * unset, and finishActivity stays false unless given.
     */
    data class StartActivity(
        val action: String = "",
        val uriString: String = "",
        val className: Class<*>? = null,
        val finishActivity: Boolean = false
    ) : LoginByAllSecurityAction
    /**
     * Either a resource id or literal content may be supplied; finishActivity has no default, so
     * every caller must decide it.
     */
    data class ShowErrorAlert(
        val contentId: Int? = null,
        val content: CharSequence = "",
        val finishActivity: Boolean,
        val cancelable: Boolean = false
    ) : LoginByAllSecurityAction
    data object RequestLoginR103 : LoginByAllSecurityAction
    data object HideProgress : LoginByAllSecurityAction
    data class ShowToast(val message: String, val duration: Int = Toast.LENGTH_SHORT) : LoginByAllSecurityAction
    data object FinishActivity : LoginByAllSecurityAction
    data object MoveCollaboListActivity : LoginByAllSecurityAction
    data class PutSsoTokenPreference(val token: String) : LoginByAllSecurityAction
    data object OnConnectedVpn : LoginByAllSecurityAction
    data object StartMaterialSlideMenuActivity : LoginByAllSecurityAction
    data object GetCustomKeypadPassword : LoginByAllSecurityAction
    data object CustomKeypadDone : LoginByAllSecurityAction
    data object ShowSecureKeypad : LoginByAllSecurityAction
    data class LogoutProcess(val msg: String) : LoginByAllSecurityAction
    data class LoginCustomCase(val value: String) : LoginByAllSecurityAction
}
