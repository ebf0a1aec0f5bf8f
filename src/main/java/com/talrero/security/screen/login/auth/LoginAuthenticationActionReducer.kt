/*
 * Filters and rewrites security actions by KSFC feature flags before they are dispatched. Outside
 * KSFC builds every action passes through unchanged. In KSFC builds reduceAction expands each
 * action into zero or more actions, and the results are concatenated in order.
 */
package com.talrero.security.screen.login.auth

import com.talrero.conf.EnterConfig
import com.talrero.security.base.ActionReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.base.flattenDeep
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.screen.login.auth.model.LoginAuthenticationAction
import com.talrero.security.sso.model.SsoAction
import com.talrero.security.vpn.model.VpnAction
import core.conf.Conf

class LoginAuthenticationActionReducer : ActionReducer<SecurityAction, SecurityAction> {

    /**
     * A null result means the action is dropped, because invoke turns it into an empty list.
     * Actions not named here, such as DisconnectAxgateService, are kept whatever the flags.
     */
    private fun reduceAction(action: SecurityAction): List<SecurityAction>? {
        return when (action) {
            VpnAction.RegisterAxgateServiceReceiver,
            VpnAction.UnregisterAxgateServiceReceiver -> {
                if (EnterConfig.Ksfc.isEnabledVpnMode) listOf(action) else null
            }
            is SsoAction.AuthIdRaon -> {
                // With SSO off, login skips SSO. For example, with OneGuard on, AuthIdRaon becomes
                // [LoginOfficeOneGuard, StartMaterialSlideMenuActivity]. With OneGuard off, the
                // recursive call yields null, so only the menu start is left.
                if (EnterConfig.Ksfc.isEnableSso) listOf(action) else {
                    listOf(
                        reduceAction(MdmAction.LoginOfficeOneGuard).orEmpty(),
                        LoginAuthenticationAction.StartMaterialSlideMenuActivity
                    ).flattenDeep().filterIsInstance<SecurityAction>()
                }
            }
            MdmAction.LoginOfficeOneGuard -> {
                if (EnterConfig.Ksfc.isEnableOneGuard) listOf(action) else null
            }
            else -> listOf(action)
        }
    }

    override fun invoke(actions: List<SecurityAction>): List<SecurityAction> {
        return if (Conf.IS_KSFC) actions.flatMap { action -> reduceAction(action).orEmpty() } else actions
    }
}
