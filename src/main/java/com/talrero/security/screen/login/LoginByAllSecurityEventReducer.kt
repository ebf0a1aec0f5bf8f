/*
 * Turns security events from the login screen and from the SSO, VPN, MDM and keypad modules into
 * ordered lists of SecurityAction to run next, choosing each list by build flags in Conf and
 * EnterConfig. invoke is the single entry point: it logs the event, checks its type and hands it
 * to one of five mapper methods, each built on a `when` over that event family. One class handles
 * both the screen's own events and the result events from those modules, so the follow-up steps of
 * a login are chosen here too. It keeps no state of its own, so its output depends only on the
 * event and the flags read at call time.
 */
package com.talrero.security.screen.login

import android.content.Intent

import com.talrero.conf.EnterConfig
import com.talrero.conf.EnterpriseConst
import com.talrero.security.base.EventReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.base.SecurityEvent
import com.talrero.security.keypad.model.KeypadAction
import com.talrero.security.keypad.model.KeypadEvent
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.mdm.model.MdmEvent
import com.talrero.security.mdm.dalleria.RaonMdmUtil
import com.talrero.security.screen.login.model.LoginByAllSecurityAction
import com.talrero.security.screen.login.model.LoginByAllSecurityEvent
import com.talrero.security.sso.model.SsoAction
import com.talrero.security.sso.model.SsoEvent
import com.talrero.security.vaccine.model.VaccineAction
import com.talrero.security.vpn.model.VpnAction
import com.talrero.security.vpn.model.VpnEvent
import com.brilalin.sws.comm.debug.PrintLog

import core.conf.Conf
import core.conf.R

/**
 * Stateless reducer: calling it is the same as calling invoke, and it returns an empty list
 * whenever a build needs no action.
 */
class LoginByAllSecurityEventReducer : EventReducer<SecurityEvent, SecurityAction> {

    /**
     * Used as an expression with no else branch, this `when` must name every
     * LoginByAllSecurityEvent case, so a new case fails to compile until a branch is added here.
     * The else-if chains are checked in order, so a build with several Conf flags set takes only
     * the first matching branch.
     */
    fun mapLoginByAllSecurityEvent(event: LoginByAllSecurityEvent): List<SecurityAction> {
        return when (event) {

            // Under Conf.IS_KRX the list logs out first with isHard = true and then initialises
            // with RaonMdmUtil.getDalleRiaOptions(), so each screen creation starts from a fresh
            // session.
            LoginByAllSecurityEvent.OnCreate -> {
                if (Conf.IS_KSFC) {
                    listOf(
                        VpnAction.DisconnectAxgateService,
                    )
                } else if (Conf.IS_KRX) {
                    listOf(
                        MdmAction.LogoutOfficeOneGuard(isHard = true),
                        MdmAction.InitOneGuard(RaonMdmUtil.getDalleRiaOptions()),
                    )
                } else {
                    listOf()
                }
            }

            // OnStart and OnStop form pairs under the same flags: RegisterAxgateServiceReceiver
            // with UnregisterAxgateServiceReceiver, and CheckOneGuard with ReleaseOneGuard. A
            // change to one side needs the matching change to the other.
            LoginByAllSecurityEvent.OnStart -> {
                if (Conf.IS_KSFC) {
                    listOf(
                        VpnAction.RegisterAxgateServiceReceiver,
                    )
                } else if (Conf.IS_KRX) {
                    listOf(
                        MdmAction.CheckOneGuard,
                    )
                } else {
                    listOf()
                }
            }

            LoginByAllSecurityEvent.OnStop -> {
                if (Conf.IS_KSFC) {
                    listOf(
                        VpnAction.UnregisterAxgateServiceReceiver,
                    )
                } else if (Conf.IS_KRX) {
                    listOf(
                        MdmAction.ReleaseOneGuard,
                    )
                } else {
                    listOf()
                }
            }

            is LoginByAllSecurityEvent.OnBackPress -> {
                // Only this branch and the Conf.IS_WOORI_CAP one read data from the event. That
                // flag hands event.context to StopJiranMdmService, so OnBackPress is matched with
                // `is` rather than as a single object.
                if (Conf.IS_KSFC) {
                    listOf(
                        MdmAction.LogoutOfficeOneGuard(isHard = true)
                    )
                } else if (Conf.IS_DBFINANCE || Conf.IS_TRUEFRIEND) {
                    // VaccineAction.FinishDroidX comes before the hard logout in the list, for
                    // builds where either of these two flags is set.
                    listOf(
                        VaccineAction.FinishDroidX,
                        MdmAction.LogoutOfficeOneGuard(isHard = true),
                    )
                } else if (Conf.IS_WOORI_CAP) {
                    listOf(
                        MdmAction.StopJiranMdmService(event.context),
                    )
                } else {
                    listOf()
                }
            }

            // Under Conf.IS_WOORI_CAP the login first fetches the custom keypad password. Other
            // builds go straight to RequestLoginR103.
            LoginByAllSecurityEvent.LoginAccountCheck -> {
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        LoginByAllSecurityAction.GetCustomKeypadPassword
                    )
                } else {
                    listOf(
                        LoginByAllSecurityAction.RequestLoginR103,
                    )
                }
            }

            is LoginByAllSecurityEvent.LoginByEmailClick -> {
                // The login click goes a different way per build: the KSFC VPN connect with
                // isLoginProcess = true, the KRX OneGuard login, or the DB Finance device user lookup.
                // All other builds request R103 directly.
                if (Conf.IS_KSFC) {
                    listOf(
                        VpnAction.ConnectAxgateService(
                            event.id,
                            event.password,
                            isLoginProcess = true
                        )
                    )
                } else if (Conf.IS_KRX) {
                    listOf(
                        MdmAction.LoginOneGuard(event.id, RaonMdmUtil.getDalleRiaOptions()),
                    )
                } else if (Conf.IS_DBFINANCE) {
                    // Only event.id is passed here. The password from the click is not used in
                    // this branch.
                    listOf(
                        MdmAction.GetOneGuardDeviceUserInfo(id = event.id),
                    )
                } else {
                    listOf(
                        LoginByAllSecurityAction.RequestLoginR103,
                    )
                }
            }

            // Under Conf.IS_KSFC the check starts SSO with the fixed bridge URL, and mapSsoEvent
            // then decides on the OnSuccessInitRaon or OnFailureInitRaon result. Other builds
            // request R103 at once.
            LoginByAllSecurityEvent.CheckUserLoginData -> {
                if (Conf.IS_KSFC) {
                    listOf(
                        SsoAction.InitRaon(
                            EnterpriseConst.KSFC.SSO_BRIDGE_URL
                        ),
                    )
                } else {
                    listOf(
                        LoginByAllSecurityAction.RequestLoginR103,
                    )
                }
            }

            is LoginByAllSecurityEvent.OnClickResetPasswordTextView -> {
                // The KSFC reset-password flow uses the same VPN connect, but with isLoginProcess = false
                // so that it does not log in.
                if (Conf.IS_KSFC) {
                    listOf(
                        VpnAction.ConnectAxgateService(
                            event.id,
                            event.password,
                            isLoginProcess = false
                        )
                    )
                } else {
                    // In builds without the VPN reset flow, the tap only hides the progress
                    // indicator.
                    listOf(
                        LoginByAllSecurityAction.HideProgress,
                    )
                }
            }

            is LoginByAllSecurityEvent.OnClickMdmLogoutOfficeTextView -> {
                // false is passed in the isHard place, unlike the back-press path, together
                // with the caller's callback.
                if (Conf.IS_KSFC) {
                    listOf(
                        MdmAction.LogoutOfficeOneGuard(
                            false, event.callback
                        )
                    )
                } else {
                    listOf(
                        LoginByAllSecurityAction.HideProgress,
                    )
                }
            }

            is LoginByAllSecurityEvent.ConnectVpn -> {
                // Under Conf.IS_KRX the VPN client connects with the entered id and password.
                // mapVpnEvent turns OnSuccessConnectAxgateClient into MoveCollaboListActivity, the
                // same screen that other builds move to at once.
                if (Conf.IS_KRX) {
                    listOf(
                        VpnAction.ConnectAxgateClient(
                            event.id,
                            event.password
                        )
                    )
                } else {
                    listOf(
                        LoginByAllSecurityAction.MoveCollaboListActivity,
                    )
                }
            }

            // Only Conf.IS_KSFC builds hold this VPN service, so every other build returns an
            // empty list.
            LoginByAllSecurityEvent.DisconnectVpn -> {
                if (Conf.IS_KSFC) {
                    listOf(
                        VpnAction.DisconnectAxgateService,
                    )
                } else {
                    listOf()
                }
            }

            is LoginByAllSecurityEvent.AuthSso -> {
                // Under Conf.IS_KSFC the id and password go to AuthIdRaon, whose success in
                // mapSsoEvent also ends with StartMaterialSlideMenuActivity. Other builds start
                // that activity directly.
                if (Conf.IS_KSFC) {
                    listOf(
                        SsoAction.AuthIdRaon(event.id, event.password)
                    )
                } else {
                    listOf(
                        LoginByAllSecurityAction.StartMaterialSlideMenuActivity,
                    )
                }
            }

            is LoginByAllSecurityEvent.AuthMdm -> {
                // Under Conf.IS_WOORI_CAP, mapMdmEvent maps a successful LoginJiranMdm to
                // MoveCollaboListActivity, while other builds here start
                // StartMaterialSlideMenuActivity. The two paths end on different screens.
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        MdmAction.LoginJiranMdm(event.id),
                    )
                } else {
                    listOf(
                        LoginByAllSecurityAction.StartMaterialSlideMenuActivity,
                    )
                }
            }

            is LoginByAllSecurityEvent.GetKeypadValue -> {
                // Under Conf.IS_WOORI_CAP the encrypted string is read from event.editText, and
                // mapKeypadEvent turns the resulting ResultInputString into LoginCustomCase.
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        KeypadAction.GetKeypadEncryptedString(event.editText),
                    )
                } else {
                    listOf(
                        LoginByAllSecurityAction.RequestLoginR103,
                    )
                }
            }

            is LoginByAllSecurityEvent.RegisterKeypad -> {
                // Under Conf.IS_WOORI_CAP, registration covers every edit text in
                // event.editTextList with event.keyboard. mapKeypadEvent answers OnSuccessRegister
                // with ShowSecureKeypad.
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        KeypadAction.RegisterLockInCompKeypad(event.editTextList, event.keyboard),
                    )
                } else {
                    listOf()
                }
            }

        }
    }

    /**
     * The else branch returns an empty list for any SsoEvent not listed.
     */
    fun mapSsoEvent(event: SsoEvent): List<SecurityAction> {
        return when (event) {

            is SsoEvent.OnSuccessInitRaon -> {
                // RequestLoginR103 always comes first, and the toast is added only for a message
                // that is not blank. For example, "" or "  " gives [RequestLoginR103], while "ok"
                // gives [RequestLoginR103, ShowToast("ok")].
                listOf(
                    LoginByAllSecurityAction.RequestLoginR103,
                ) + (
                        if (event.message.isNotBlank()) {
                            listOf(
                                LoginByAllSecurityAction.ShowToast(
                                    event.message,
                                )
                            )
                        } else {
                            listOf()
                        }
                        )
            }

            is SsoEvent.OnFailureInitRaon -> {
                // This flag is checked before Conf.IS_KSFC. While it is true, a failed init in any
                // build shows the message and still continues to RequestLoginR103.
                if (EnterConfig.Ksfc.isExecuteAppSecurityFail) {
                    listOf(
                        LoginByAllSecurityAction.ShowToast(
                            event.message,
                        ),
                        LoginByAllSecurityAction.RequestLoginR103,
                    )

                } else {
                    if (Conf.IS_KSFC) {
                        // The failure is shown as a toast and then as an alert with finishActivity
                        // = true, and the VPN service opened for login is disconnected, in that
                        // order.
                        listOf(
                            LoginByAllSecurityAction.ShowToast(
                                event.message,
                            ),
                            LoginByAllSecurityAction.ShowErrorAlert(R.string.LOGIN_A_KSFC_004, finishActivity = true),
                            VpnAction.DisconnectAxgateService,
                        )
                    } else {
                        listOf()
                    }
                }
            }

            is SsoEvent.OnSuccessAuthIdRaon -> {
                // Both branches store event.token before starting the menu activity. Conf.IS_KSFC
                // builds also put LoginOfficeOneGuard first.
                if (Conf.IS_KSFC) {
                    listOf(
                        MdmAction.LoginOfficeOneGuard,
                        LoginByAllSecurityAction.PutSsoTokenPreference(
                            event.token,
                        ),
                        LoginByAllSecurityAction.StartMaterialSlideMenuActivity,
                    )
                } else {
                    listOf(
                        LoginByAllSecurityAction.PutSsoTokenPreference(
                            event.token,
                        ),
                        LoginByAllSecurityAction.StartMaterialSlideMenuActivity,
                    )
                }
            }

            is SsoEvent.OnFailureAuthIdRaon -> {
                // While the flag is true, a failed authentication still opens the office session
                // and the menu activity, but no SSO token is stored, because the event carries
                // none.
                if (EnterConfig.Ksfc.isExecuteAppSecurityFail) {
                    listOf(
                        MdmAction.LoginOfficeOneGuard,
                        LoginByAllSecurityAction.StartMaterialSlideMenuActivity,
                    )
                } else {
                    if (Conf.IS_KSFC) {
                        listOf(
                            LoginByAllSecurityAction.ShowToast(
                                event.message,
                            ),
                            LoginByAllSecurityAction.ShowErrorAlert(R.string.LOGIN_A_KSFC_004, finishActivity = true),
                            VpnAction.DisconnectAxgateService,
                        )
                    } else {
                        listOf()
                    }
                }
            }

            else -> {
                listOf()
            }

        }
    }

    /**
     * No Conf flag is read here, so each VpnEvent gives the same actions in every build, and
     * unlisted events give an empty list.
     */
    fun mapVpnEvent(event: VpnEvent): List<SecurityAction> {
        return when (event) {

            VpnEvent.OnSuccessConnectAxgateClient -> {
                listOf(
                    LoginByAllSecurityAction.MoveCollaboListActivity,
                )
            }

            VpnEvent.OnFailureConnectAxgateClient -> {
                listOf(
                    LoginByAllSecurityAction.HideProgress,
                )
            }

            // The connected status turns into a single OnConnectedVpn action, and the screen's own
            // handling decides what follows.
            VpnEvent.OnStatusConnectedAxgateService -> {
                listOf(
                    LoginByAllSecurityAction.OnConnectedVpn,
                )
            }

            VpnEvent.OnStatusDisconnectedAxgateService -> {
                listOf(
                    LoginByAllSecurityAction.HideProgress,
                )
            }

            is VpnEvent.OnStatusAuthFailureAxgateService -> {
                // The toast text is built from event.code and event.message, so both reach the
                // user unchanged.
                listOf(
                    LoginByAllSecurityAction.ShowToast(
                        "[auth_failure] code:${event.code} errMsg:${event.message})"
                    )
                )
            }

            else -> {
                listOf()
            }
        }
    }

    /**
     * Unlike the other mappers this one is private, so MdmEvent values reach it only through
     * invoke.
     */
    private fun mapMdmEvent(event: MdmEvent): List<SecurityAction> {
        return when (event) {
            is MdmEvent.OnSuccessOneGuard -> {
                // A OneGuard success continues to RequestLoginR103 only in Conf.IS_KRX builds,
                // which are the builds that start OneGuard in OnStart and on login.
                if (Conf.IS_KRX) {
                    listOf(
                        LoginByAllSecurityAction.RequestLoginR103,
                    )
                } else {
                    listOf()
                }
            }

            is MdmEvent.OnFailureOneGuard -> {
                // When EnterConfig.Krx.isExecuteAppSecurityFail is true, a OneGuard failure is
                // ignored and login goes ahead with RequestLoginR103, as on success.
                if (EnterConfig.Krx.isExecuteAppSecurityFail) {
                    listOf(
                        LoginByAllSecurityAction.RequestLoginR103,
                    )
                } else {
                    if (Conf.IS_KRX) {
                        // The error code chooses the reaction. -1004 shows a fixed toast, -202
                        // opens an ACTION_VIEW intent on a fixed URI string, and any other code,
                        // for example -5, finishes the activity.
                        when (event.code) {
                            -1004 -> {
                                listOf(
                                    LoginByAllSecurityAction.ShowToast("MDM 로그인 정보가 변경되었습니다. 다시 로그인 해주세요."),
                                )
                            }
                            -202 -> {
                                listOf(
                                    LoginByAllSecurityAction.StartActivity(
                                        action = Intent.ACTION_VIEW,
                                        uriString = "mguard://mam/office",
                                    )
                                )
                            }
                            else -> {
                                listOf(
                                    LoginByAllSecurityAction.FinishActivity,
                                )
                            }
                        }
                    } else {
                        listOf()
                    }
                }

            }

            is MdmEvent.OnSuccessLoginJiranMdm -> {
                // 지란지교링크
                if (Conf.IS_WOORI_CAP) {
                    // Under Conf.IS_WOORI_CAP, a successful Jiran MDM login moves on to
                    // MoveCollaboListActivity.
                    listOf(
                        LoginByAllSecurityAction.MoveCollaboListActivity,
                    )
                } else {
                    listOf()
                }
            }

            is MdmEvent.OnFailureLoginJiranMdm -> {
                // 지란지교링크
                if (Conf.IS_WOORI_CAP) {
                    listOf()
                } else {
                    listOf()
                }
            }

            else -> {
                listOf()
            }
        }
    }

    /**
     * Every listed branch is gated on Conf.IS_WOORI_CAP, so in any other build each KeypadEvent
     * gives an empty list.
     */
    fun mapKeypadEvent(event: KeypadEvent): List<SecurityAction> {
        return when (event) {

            is KeypadEvent.ResultInputString -> {
                if (Conf.IS_WOORI_CAP) {
                    // event.data, the value from the secure keypad, is handed to LoginCustomCase
                    // to finish the custom login.
                    listOf(
                        LoginByAllSecurityAction.LoginCustomCase(event.data),
                    )
                } else {
                    listOf()
                }
            }

            is KeypadEvent.OnSuccessRegister -> {
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        LoginByAllSecurityAction.ShowSecureKeypad,
                    )
                } else {
                    listOf()
                }
            }

            // OnDoneLockInCompKeypad is matched as a single value, with no `is`, and becomes
            // CustomKeypadDone.
            KeypadEvent.OnDoneLockInCompKeypad -> {
                if (Conf.IS_WOORI_CAP) {
                    listOf(
                        LoginByAllSecurityAction.CustomKeypadDone,
                    )
                } else {
                    listOf()
                }
            }

            is KeypadEvent.OnFailureLockInCompKeypad -> {
                if (Conf.IS_WOORI_CAP) {
                    // After the string resource, event.errorCode and true are passed by position
                    // into ShowErrorAlert.
                    listOf(
                        LoginByAllSecurityAction.ShowErrorAlert(R.string.KEYPAD_WOORI_A_001, event.errorCode, true)
                    )
                } else {
                    listOf()
                }
            }

            else -> {
                listOf()
            }
        }
    }

    /**
     * The `is` checks run in order, and an event of any other SecurityEvent type falls to else and
     * gives an empty list.
     */
    override fun invoke(event: SecurityEvent): List<SecurityAction> {
        // Every incoming event is logged through its toString before it is dispatched.
        PrintLog.printSingleLog("SG2", "JJJJJ LoginByAllSecurityEventReducer event : $event")
        return when (event) {
            is LoginByAllSecurityEvent -> {
                mapLoginByAllSecurityEvent(event)
            }

            is MdmEvent -> {
                mapMdmEvent(event)
            }

            is VpnEvent -> {
                mapVpnEvent(event)
            }

            is SsoEvent -> {
                mapSsoEvent(event)
            }

            is KeypadEvent -> {
                mapKeypadEvent((event))
            }

            else -> {
                listOf()
            }
        }
    }

}
