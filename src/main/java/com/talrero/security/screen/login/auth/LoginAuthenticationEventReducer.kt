/*
 * Maps events from the login screen and from the SSO and VPN facades to the actions that should
 * follow, listed in the order they are to run. The receiver passes this output to the action
 * reducer, which may still drop or replace actions by feature flag.
 */
package com.talrero.security.screen.login.auth

import com.talrero.conf.EnterConfig
import com.talrero.security.base.EventReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.base.SecurityEvent
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.screen.login.auth.model.LoginAuthenticationAction
import com.talrero.security.screen.login.auth.model.LoginAuthenticationEvent
import com.talrero.security.screen.login.model.LoginByAllSecurityAction
import com.talrero.security.sso.model.SsoAction
import com.talrero.security.sso.model.SsoEvent
import com.talrero.security.vpn.model.VpnAction
import com.talrero.security.vpn.model.VpnEvent
import core.conf.Conf
import core.conf.R

class LoginAuthenticationEventReducer : EventReducer<SecurityEvent, SecurityAction> {

    /**
     * On success the OneGuard login is listed first, then the token is stored, then the main menu
     * is opened. The receiver dispatches them in that same order.
     */
    private fun reduceSsoEvent(event: SsoEvent): List<SecurityAction> {
        return when (event) {
            is SsoEvent.OnSuccessAuthIdRaon -> listOf(
                MdmAction.LoginOfficeOneGuard,
                LoginAuthenticationAction.PutSsoTokenPreference(token = event.token),
                LoginAuthenticationAction.StartMaterialSlideMenuActivity
            )

            is SsoEvent.OnFailureAuthIdRaon -> {
                // The first matching flag wins. With isExecuteAppSecurityFail, the user enters the
                // menu despite the failure, even outside KSFC. Otherwise KSFC builds show a toast,
                // raise an alert with finishActivity set and disconnect the VPN, and other builds
                // produce nothing.
                when {
                    EnterConfig.Ksfc.isExecuteAppSecurityFail -> listOf(
                        LoginAuthenticationAction.ShowToast(message = event.message),
                        LoginAuthenticationAction.StartMaterialSlideMenuActivity
                    )
                    Conf.IS_KSFC -> listOf(
                        LoginAuthenticationAction.ShowToast(message = event.message),
                        LoginByAllSecurityAction.ShowErrorAlert(R.string.LOGIN_A_KSFC_004, finishActivity = true),
                        VpnAction.DisconnectAxgateService,
                    )
                    else -> emptyList()
                }
            }
            else -> emptyList()
        }
    }

    private fun reduceVpnEvent(event: VpnEvent): List<SecurityAction> {
        return when (event) {
            // Only the disconnected status leads to an action. Every other VPN event yields an
            // empty list.
            VpnEvent.OnStatusDisconnectedAxgateService -> listOf(LoginAuthenticationAction.OnVpnDisconnected)
            else -> emptyList()
        }
    }

    internal fun reduceAuthEvent(event: LoginAuthenticationEvent): List<SecurityAction> {
        return when (event) {
            // OnCreate and OnDestroy form a pair that registers and unregisters the Axgate
            // receiver. Both are emitted only in KSFC builds, and the action reducer drops them
            // again unless VPN mode is enabled.
            LoginAuthenticationEvent.OnCreate -> if (Conf.IS_KSFC) listOf(VpnAction.RegisterAxgateServiceReceiver) else emptyList()
            LoginAuthenticationEvent.OnDestroy -> if (Conf.IS_KSFC) listOf(VpnAction.UnregisterAxgateServiceReceiver) else emptyList()
            is LoginAuthenticationEvent.AuthSso -> {
                if (Conf.IS_KSFC) listOf(SsoAction.AuthIdRaon(id = event.id, password = event.password)) else emptyList()
            }
            else -> emptyList()
        }
    }

    /**
     * Events of any other type yield an empty list, so sendEvent sends no actions for them.
     */
    override fun invoke(event: SecurityEvent): List<SecurityAction> {
        return when (event) {
            is LoginAuthenticationEvent -> reduceAuthEvent(event)
            is VpnEvent -> reduceVpnEvent(event)
            is SsoEvent -> reduceSsoEvent(event)
            else -> emptyList()
        }
    }
}
