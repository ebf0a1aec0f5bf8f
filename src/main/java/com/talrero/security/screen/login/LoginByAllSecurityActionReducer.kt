/*
 * Rewrites a list of security actions based on which deployment flag in Conf is set, so that steps
 * for features switched off in EnterConfig are dropped or replaced. invoke checks the flags in
 * order and hands each action to the matching per-flag reducer. Two of these reducers map each
 * action to one action or null. The third maps each action to a list, which is flattened, so one
 * action can become several actions or none. A disabled step is usually replaced with a later
 * login-flow action, such as a login request, hiding progress or moving to a screen, so the flow
 * skips ahead.
 */
package com.talrero.security.screen.login

import com.talrero.conf.EnterConfig
import com.talrero.conf.EnterpriseConst
import com.talrero.security.base.ActionReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.base.flattenDeep
import com.talrero.security.keypad.model.KeypadAction
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.screen.login.model.LoginByAllSecurityAction
import com.talrero.security.sso.model.SsoAction
import com.talrero.security.vpn.model.VpnAction
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf

/**
 * 데이터 보안 Action -> LoginByAllSecurity Action 로의 reduce
 */
internal class LoginByAllSecurityActionReducer : ActionReducer<SecurityAction, SecurityAction> {

    override fun invoke(actions: List<SecurityAction>): List<SecurityAction> {

        // Only the first true flag applies, and with no flag set the list comes back unchanged.
        return when {
            Conf.IS_KSFC -> {
                PrintLog.printErrorLog("DBG", "LoginByAllSecurityActionReducer :: actions: $actions")
                // A null result becomes an empty list, so the action is dropped, and multi-action
                // results expand in place with order kept; e.g. [A, B] with A→null and B→[X, Y]
                // gives [X, Y].
                val reducedActions = actions.flatMap { reduceForKsfc(it) ?: emptyList() }
                PrintLog.printErrorLog("DBG", "LoginByAllSecurityActionReducer :: reducedActions: $reducedActions")
                reducedActions
            }
            // mapNotNull removes every action for which reduceForKrx returns null.
            Conf.IS_KRX -> actions.mapNotNull { reduceForKrx(it) }
            Conf.IS_WOORI_CAP -> {
                PrintLog.printErrorLog("DBG", "LoginByAllSecurityActionReducer :: actions: $actions")
                actions.mapNotNull { reduceForWooriCap(it) }
            }
            else -> actions
        }

    }

    /**
     * Returns a replacement action, the same action, or null to drop it.
     */
    fun reduceForKrx(action: SecurityAction): SecurityAction? = when (action) {
        is MdmAction.LoginOneGuard -> {
            if (!EnterConfig.Krx.isEnabledMdm) {
                LoginByAllSecurityAction.RequestLoginR103 // KrxOneGuard Disabled 에서 로그인 시도하는 경우 곧장 서버로 로그인 요청
            } else {
                action
            }
        }

        is MdmAction.InitOneGuard,
        MdmAction.CheckOneGuard,
        is MdmAction.LogoutOfficeOneGuard,
        MdmAction.ReleaseOneGuard -> {
            // With MDM off, these lifecycle steps are removed with nothing put in their place.
            if (!EnterConfig.Krx.isEnabledMdm) {
                null
            } else {
                action
            }
        }

        is VpnAction.ConnectAxgateClient -> {
            // With VPN mode off, the connect step is replaced by moving straight to the list
            // screen.
            if (!EnterConfig.Krx.isEnabledVpnMode) {
                LoginByAllSecurityAction.MoveCollaboListActivity
            } else {
                action
            }
        }

        else -> {
            action
        }
    }

    /**
     * Every branch here returns a non-null action, so no action is dropped for this flag.
     */
    fun reduceForWooriCap(action: SecurityAction): SecurityAction? = when (action) {

        is MdmAction.LoginJiranMdm -> {
            if (!EnterConfig.WooriCap.isEnableJiranMdm) {
                LoginByAllSecurityAction.MoveCollaboListActivity // 지란 미사용 시 곧장 결재 목록 화면으로 이동
            } else {
                action
            }
        }

        is KeypadAction.RegisterLockInCompKeypad -> {
            if (!EnterConfig.WooriCap.isEnableLockInComp){
                LoginByAllSecurityAction.HideProgress // 락인컴 미사용 시 곧장 Progress 숨김 처리
            } else {
                action
            }
        }

        is KeypadAction.GetKeypadEncryptedString -> {
            if (!EnterConfig.WooriCap.isEnableLockInComp) {
                LoginByAllSecurityAction.RequestLoginR103 // 락인컴 미사용 시 곧장 서버로 로그인 요청
            } else {
                action
            }
        }

        else -> {
            action
        }
    }

    /**
     * Returns the replacement actions, or null to drop the action; synthesized actions are passed
     * back through this method so that their own config checks apply.
     */
    fun reduceForKsfc(action: SecurityAction): List<SecurityAction>? = when (action) {

        is VpnAction.ConnectAxgateService -> {
            // With VPN off during login, the method recurses on an SSO init action: SSO on gives
            // [InitRaon], SSO off gives [RequestLoginR103]; flattenDeep then unwraps the nesting.
            if (EnterConfig.Ksfc.isEnabledVpnMode) {
                listOf(action)
            } else if (action.isLoginProcess) {
                // VPN 미사용 로그인 시 SSO 초기화 단계로 넘어감
                listOf(reduceForKsfc(SsoAction.InitRaon(EnterpriseConst.KSFC.SSO_BRIDGE_URL)) ?: emptyList())
                    .flattenDeep()
                    .filterIsInstance<SecurityAction>()
            } else {
                listOf(LoginByAllSecurityAction.HideProgress)
            }
        }

        // These are object actions, so they are matched by equality rather than by type.
        VpnAction.DisconnectAxgateService,
        VpnAction.RegisterAxgateServiceReceiver,
        VpnAction.UnregisterAxgateServiceReceiver -> {
            if (EnterConfig.Ksfc.isEnabledVpnMode) {
                listOf(action)
            } else {
                listOf(LoginByAllSecurityAction.HideProgress)
            }
        }

        is SsoAction.InitRaon -> {
            if (EnterConfig.Ksfc.isEnableSso) {
                listOf(action)
            } else {
                listOf(LoginByAllSecurityAction.RequestLoginR103)
            }
        }

        is MdmAction.LoginOfficeOneGuard -> {
            if (EnterConfig.Ksfc.isEnableOneGuard) {
                listOf(action)
            } else {
                // Null drops the step; the AuthIdRaon branch below turns this into an empty list.
                null
            }
        }

        is MdmAction.LogoutOfficeOneGuard -> {
            if (EnterConfig.Ksfc.isEnableOneGuard) {
                listOf(action)
            } else {
                listOf(LoginByAllSecurityAction.HideProgress)
            }
        }

        is SsoAction.AuthIdRaon -> {
            if (EnterConfig.Ksfc.isEnableSso) {
                listOf(action)
            } else {
                // With SSO off, this yields the office login step (only if it is enabled) followed
                // by the slide-menu screen; e.g. with it disabled the result is just
                // [StartMaterialSlideMenuActivity].
                listOf(
                    reduceForKsfc(MdmAction.LoginOfficeOneGuard) ?: emptyList<Any>(),
                    LoginByAllSecurityAction.StartMaterialSlideMenuActivity
                )
                    .flattenDeep()
                    .filterIsInstance<SecurityAction>()
            }
        }

        else -> {
            // Actions not matched above pass through as a one-element list.
            listOf(action)
        }

    }

}
