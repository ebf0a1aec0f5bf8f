/*
 * Closed set of one-shot commands the login authentication logic can issue as a SecurityAction;
 * being sealed, handlers can match every case exhaustively.
 */
package com.talrero.security.screen.login.auth.model

import android.widget.Toast
import androidx.annotation.StringRes
import com.talrero.security.base.SecurityAction

sealed interface LoginAuthenticationAction : SecurityAction {
    data object StartMaterialSlideMenuActivity : LoginAuthenticationAction
    /**
     * Both message sources are optional, while finishActivity has no default and must be given by
     * each caller.
     */
    data class ShowErrorAlert(@StringRes val contentId: Int? = null, val content: CharSequence = "",
                              val finishActivity: Boolean, val cancelable: Boolean = false) : LoginAuthenticationAction
    /**
     * The default duration is the Toast.LENGTH_SHORT constant.
     */
    data class ShowToast(val message: String, val duration: Int = Toast.LENGTH_SHORT) : LoginAuthenticationAction
    data class PutSsoTokenPreference(val token: String) : LoginAuthenticationAction
    data object OnVpnDisconnected : LoginAuthenticationAction
}
