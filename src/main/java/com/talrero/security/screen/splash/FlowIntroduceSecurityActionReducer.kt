package com.talrero.security.screen.splash

import com.talrero.conf.EnterConfig
import com.talrero.security.appiron.model.AppIronAction
import com.talrero.security.base.ActionReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.screen.splash.model.FlowIntroduceSecurityAction
import com.talrero.security.vaccine.model.VaccineAction
import com.talrero.security.vpn.model.VpnAction
import com.brilalin.bizplay.collabo.LoginByAll
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf

/**
 * Drops or replaces security actions according to the security modules enabled for the current build.
 */
class FlowIntroduceSecurityActionReducer: ActionReducer<SecurityAction, SecurityAction> {
    override fun invoke(actions: List<SecurityAction>): List<SecurityAction> {
        // Exactly one flavor branch applies, checked in this order; builds that match no flag get
        // the action list back unchanged.
        return if (Conf.IS_KSFC) {
            actions.mapNotNull { reduceKsfc(it) }
        } else if (Conf.IS_KRX) {
            actions.mapNotNull { reduceKrx(it) }
        } else if (Conf.IS_DBFINANCE) {
            actions.mapNotNull { reduceDbFinance(it) }
        } else if (Conf.IS_TRUEFRIEND) {
            actions.mapNotNull { reduceTrueFriend(it) }
        } else if (Conf.IS_MIRAE_ASSET) {
            // Only this flavor uses map rather than mapNotNull, because reduceMirae never drops an
            // action and only swaps one in place, so the output list always has the same length as
            // the input.
            actions.map { reduceMirae(it) }
        } else if (Conf.IS_PSNM) {
            actions.mapNotNull { reducePsnm(it) }
        } else if (Conf.IS_WOORI_CAP) {
            actions.mapNotNull { reduceWooriCap(it) }
        } else {
            actions
        }
    }

    fun reduceWooriCap(action: SecurityAction): SecurityAction? {
        PrintLog.printSingleLog("SG2","JJJJJ nextWooriCapSecurityAction $action")
        return when (action) {
            MdmAction.CheckJiranMdmPermission -> {
                if (EnterConfig.WooriCap.isEnableJiranMdm) {
                    action
                } else {
                    FlowIntroduceSecurityAction.StartApplication
                }
            }
            is MdmAction.LoginJiranMdm -> {
                if (EnterConfig.WooriCap.isEnableJiranMdm) {
                    action
                } else {
                    FlowIntroduceSecurityAction.MoveCollaboListActivity
                }
            }
            is MdmAction.StartJiranMdmService, is MdmAction.StopJiranMdmService -> {
                if (EnterConfig.WooriCap.isEnableJiranMdm) {
                    action
                } else {
                    FlowIntroduceSecurityAction.StartApplication
                }
            }
            else -> {
                action
            }
        }
    }

    fun reducePsnm(action: SecurityAction): SecurityAction? {
        return when (action) {
            MdmAction.InitPsnmMdm -> {
                if (Conf.isEnableMdm()) {
                    action
                } else {
                    FlowIntroduceSecurityAction.StartApplication
                }
            }
            // Check and release are removed when MDM is off, while InitPsnmMdm is replaced by
            // StartApplication so startup still goes on.
            MdmAction.CheckPsnmMdm, MdmAction.ReleasePsnmMdm -> {
                if (Conf.isEnableMdm()) {
                    action
                } else {
                    null
                }
            }
            else -> action
        }
    }

    fun reduceMirae(action: SecurityAction): SecurityAction {
        // A disabled MDM install check is swapped for the V3 Mobile vaccine check, so that the
        // vaccine step still runs.
        return if (action == MdmAction.CheckInstalledMaMdm && !Conf.isEnableMdm()) {
            VaccineAction.CheckRunV3Mobile
        } else {
            action
        }
    }

    fun reduceTrueFriend(action: SecurityAction): SecurityAction? {
        // Init, check and release are removed when MDM is off, but StartOneGuard becomes
        // HideProgress so the progress indicator is still cleared instead of being left on screen.
        return if (action is MdmAction.InitOneGuard || action == MdmAction.CheckOneGuard || action == MdmAction.ReleaseOneGuard) {
            if (Conf.isEnableMdm()) {
                action
            } else {
                null
            }
        } else if (action == MdmAction.StartOneGuard) {
            if (Conf.isEnableMdm()) {
                action
            } else {
                FlowIntroduceSecurityAction.HideProgress
            }
        } else {
            action
        }
    }

    /**
     * Same rules as reduceTrueFriend: dropped steps when MDM is off, with StartOneGuard mapped to
     * HideProgress.
     */
    fun reduceDbFinance(action: SecurityAction): SecurityAction? {
        return if (action is MdmAction.InitOneGuard || action == MdmAction.CheckOneGuard || action == MdmAction.ReleaseOneGuard) {
            if (Conf.isEnableMdm()) {
                action
            } else {
                null
            }
        } else if (action == MdmAction.StartOneGuard) {
            if (Conf.isEnableMdm()) {
                action
            } else {
                FlowIntroduceSecurityAction.HideProgress
            }
        } else {
            action
        }
    }

    fun reduceKsfc(action: SecurityAction): SecurityAction? {
        return when (action) {
            VaccineAction.InitMVaccine -> {
                if (EnterConfig.Ksfc.isEnableMVaccine) {
                    action
                } else {
                    // Falls through to the next stage in the chain: a disabled vaccine is replaced
                    // by whatever StartOneGuard reduces to, and further by AppIron.Start, so the
                    // sequence ends at a real step rather than stalling.
                    reduceKsfc(MdmAction.StartOneGuard)
                }
            }
            is MdmAction.InitOneGuard, MdmAction.CheckOneGuard, MdmAction.ReleaseOneGuard ->  {
                if (EnterConfig.Ksfc.isEnableOneGuard) {
                    action
                } else {
                    null
                }
            }
            MdmAction.StartOneGuard -> {
                if (EnterConfig.Ksfc.isEnableOneGuard) {
                    action
                } else {
                    reduceKsfc(AppIronAction.Start)
                }
            }
            AppIronAction.Start -> {
                if (EnterConfig.Ksfc.isEnableAppIron) {
                    action
                } else {
                    // The last fallback opens LoginByAll and finishes the current screen.
                    FlowIntroduceSecurityAction.StartActivity(className = LoginByAll::class.java, finishActivity = true)
                }
            }
            else -> {
                action
            }
        }
    }

    private fun reduceKrx(action: SecurityAction): SecurityAction? {
        return when (action) {
            VaccineAction.InitMVaccine -> {
                if (EnterConfig.Krx.isEnabledVaccineMode) {
                    action
                } else {
                    // Same fallback chain as the KSFC flavor, but it ends at
                    // AppIronAction.StartSuite and then StartApplication instead of the login
                    // activity.
                    reduceKrx(MdmAction.StartOneGuard)
                }
            }
            is MdmAction.InitOneGuard, MdmAction.CheckOneGuard, MdmAction.ReleaseOneGuard -> {
                if (EnterConfig.Krx.isEnabledMdm) {
                    action
                } else {
                    null
                }
            }
            MdmAction.StartOneGuard -> {
                if (EnterConfig.Krx.isEnabledMdm) {
                    action
                } else {
                    reduceKrx(AppIronAction.StartSuite)
                }
            }
            AppIronAction.StartSuite -> {
                if (EnterConfig.Krx.isEnabledAppIron) {
                    action
                } else {
                    FlowIntroduceSecurityAction.StartApplication
                }
            }
            // Without VPN mode the Axgate check is skipped and the flow goes directly to the
            // collabo list.
            VpnAction.CheckAxgate -> {
                if (EnterConfig.Krx.isEnabledVpnMode) {
                    action
                } else {
                    FlowIntroduceSecurityAction.MoveCollaboListActivity
                }
            }
            else -> {
                action
            }
        }
    }
}
