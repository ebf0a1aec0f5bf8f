/*
 * Maps security events from the splash screen and from the vaccine, MDM, app-integrity and VPN
 * components into lists of follow-up SecurityActions. Branches are chosen by the build flags in
 * Conf and the fail-open switches in EnterConfig. invoke sends each event to one mapper, and each
 * mapper builds a new list without keeping any state. Chains form only through the caller: it runs
 * the returned actions, their results come back as new events, and those events are mapped here
 * again. For example, under Conf.IS_KSFC, StartEnterprise yields VaccineAction.InitMVaccine, and a
 * later OnSuccessRootingCheckMVaccine yields MdmAction.StartOneGuard.
 */
package com.talrero.security.screen.splash

import android.content.Intent
import android.provider.Settings

import com.talrero.conf.EnterConfig
import com.talrero.security.appiron.model.AppIronAction
import com.talrero.security.appiron.model.AppIronEvent
import com.talrero.security.base.EventReducer
import com.talrero.security.base.SecurityAction
import com.talrero.security.base.SecurityEvent
import com.talrero.security.mdm.model.MdmAction
import com.talrero.security.mdm.model.MdmEvent
import com.talrero.security.mdm.dalleria.RaonMdmUtil
import com.talrero.security.screen.splash.model.FlowIntroduceSecurityAction
import com.talrero.security.screen.splash.model.FlowIntroduceSecurityEvent
import com.talrero.security.vaccine.model.VaccineAction
import com.talrero.security.vaccine.model.VaccineEvent
import com.talrero.security.vpn.model.VpnEvent
import com.brilalin.bizplay.collabo.LoginByAll
import com.brilalin.bizplay.collabo.intro.miraeasset.mdm.MaMdmCheckResult

import core.conf.Conf

/**
 * Holds no fields, so successive invoke calls do not affect one another and one instance can serve
 * every event.
 */
class FlowIntroduceSecurityEventReducer : EventReducer<SecurityEvent, SecurityAction> {

    // 이벤트 종류별로 수행할 보안 액션 목록을 반환하는 reducer
    override fun invoke(event: SecurityEvent): List<SecurityAction> {
        // Dispatches on the runtime type of the event; any SecurityEvent outside the five handled
        // types yields an empty list rather than an error.
        return when (event) {
            is FlowIntroduceSecurityEvent -> mapFlowIntroduceSecurityEvent(event)
            is VaccineEvent -> mapVaccineEvent(event)
            is MdmEvent -> mapMdmEvent(event)
            is AppIronEvent -> mapAppIronEvent(event)
            is VpnEvent -> mapVpnEvent(event)
            else -> emptyList()
        }
    }

    // 화면 이벤트
    fun mapFlowIntroduceSecurityEvent(event: FlowIntroduceSecurityEvent): List<SecurityAction> {
        // With no else branch, this when must cover every FlowIntroduceSecurityEvent case, so
        // adding a case does not compile until it is mapped here.
        return when (event) {
            FlowIntroduceSecurityEvent.OnCreate -> {
                // Branches are tried top to bottom and the first true flag wins, so if several
                // flavour flags were set the earlier one decides; flags with no branch here, such
                // as Conf.IS_MIRAE_ASSET and Conf.IS_WOORI_CAP, get no action.
                when {
                    // KSFC, KRX, DB Finance and TrueFriend all set up OneGuard with the same
                    // DalleRia options. OnStart then checks it and OnStop releases it for the
                    // same four flavours.
                    Conf.IS_KSFC -> listOf(MdmAction.InitOneGuard(RaonMdmUtil.getDalleRiaOptions()))
                    Conf.IS_KRX -> listOf(MdmAction.InitOneGuard(RaonMdmUtil.getDalleRiaOptions()))
                    Conf.IS_DBFINANCE -> listOf(MdmAction.InitOneGuard(RaonMdmUtil.getDalleRiaOptions()))
                    Conf.IS_TRUEFRIEND -> listOf(MdmAction.InitOneGuard(RaonMdmUtil.getDalleRiaOptions()))
                    // Conf.IS_PSNM uses its own init action without options, paired with
                    // CheckPsnmMdm on start and ReleasePsnmMdm on stop.
                    Conf.IS_PSNM -> listOf(MdmAction.InitPsnmMdm)
                    else -> emptyList()
                }
            }
            is FlowIntroduceSecurityEvent.StartEnterprise -> {
                // Flavours with a security solution only begin their first step here; the app
                // proceeds once a later result event maps to StartApplication or another
                // navigation action.
                when {
                    Conf.IS_KSFC -> listOf(VaccineAction.InitMVaccine)
                    Conf.IS_KRX -> listOf(VaccineAction.InitMVaccine)
                    // Two actions are returned in list order, VaccineAction.InitDroidX before
                    // MdmAction.StartOneGuard; how they are run is up to the caller.
                    Conf.IS_DBFINANCE -> listOf(VaccineAction.InitDroidX, MdmAction.StartOneGuard)
                    Conf.IS_TRUEFRIEND -> listOf(VaccineAction.InitDroidX, MdmAction.StartOneGuard)
                    // No action here for Conf.IS_MIRAE_ASSET, whose checks start from OnResume, or
                    // for Conf.IS_PSNM, whose MDM check comes from OnStart.
                    Conf.IS_MIRAE_ASSET -> emptyList()
                    Conf.IS_PSNM -> emptyList()
                    // event.context is placed inside the action, so the action holds a reference
                    // to the context supplied with the event.
                    Conf.IS_WOORI_CAP -> listOf(MdmAction.StartJiranMdmService(event.context))
                    // 보안 솔루션을 사용하지 않는 경우 바로 애플리케이션 시작.
                    else -> listOf(FlowIntroduceSecurityAction.StartApplication)
                }
            }
            FlowIntroduceSecurityEvent.OnStart -> {
                when {
                    Conf.IS_KSFC -> listOf(MdmAction.CheckOneGuard)
                    Conf.IS_KRX -> listOf(MdmAction.CheckOneGuard)
                    Conf.IS_DBFINANCE -> listOf(MdmAction.CheckOneGuard)
                    Conf.IS_TRUEFRIEND -> listOf(MdmAction.CheckOneGuard)
                    Conf.IS_PSNM -> listOf(MdmAction.CheckPsnmMdm)
                    else -> emptyList()
                }
            }
            is FlowIntroduceSecurityEvent.OnResume -> {
                // Every flavour other than Conf.IS_MIRAE_ASSET ignores resume, and for that
                // flavour the check is issued on each OnResume event.
                if (Conf.IS_MIRAE_ASSET) {
                    // With NONE_CHECK or RESULT_NEED_PERMISSION the MDM install check runs again;
                    // any other result, for instance RESULT_NOT_AVAILABLE, goes straight to
                    // CheckRunV3Mobile.
                    if (event.maMDMCheckResult == MaMdmCheckResult.NONE_CHECK || event.maMDMCheckResult == MaMdmCheckResult.RESULT_NEED_PERMISSION) {
                        listOf(MdmAction.CheckInstalledMaMdm)
                    } else {
                        listOf(VaccineAction.CheckRunV3Mobile)
                    }
                } else {
                    emptyList()
                }

            }
            is FlowIntroduceSecurityEvent.OnStop -> {
                when {
                    Conf.IS_KSFC -> listOf(MdmAction.ReleaseOneGuard)
                    Conf.IS_KRX -> listOf(MdmAction.ReleaseOneGuard)
                    Conf.IS_DBFINANCE -> listOf(MdmAction.ReleaseOneGuard)
                    Conf.IS_TRUEFRIEND -> listOf(MdmAction.ReleaseOneGuard)
                    Conf.IS_PSNM -> listOf(MdmAction.ReleasePsnmMdm)
                    else -> emptyList()
                }
            }
            is FlowIntroduceSecurityEvent.OnActivityResult -> {
                // Only Conf.IS_TRUEFRIEND reacts to an activity result, by rechecking the vaccine
                // install; nothing in the event itself is read.
                if (Conf.IS_TRUEFRIEND) {
                    listOf(VaccineAction.CheckInstallDroidX)
                } else {
                    emptyList()
                }
            }
            is FlowIntroduceSecurityEvent.OnRequestPermissionResult -> {
                // Routed by requestCode alone, whatever the flavour flag; 102 and 103 each map to
                // one install action, and any other code gives nothing.
                when (event.requestCode) {
                    102 -> {
                        listOf(MdmAction.InstallOneGuardAgent)
                    }
                    103 -> {
                        listOf(MdmAction.InstallOneGuardDeployApp)
                    }
                    else -> emptyList()
                }
            }
            is FlowIntroduceSecurityEvent.AuthMdm -> {
                // Without Conf.IS_WOORI_CAP the MDM login is skipped and the app starts directly.
                if (Conf.IS_WOORI_CAP) {
                    // 지란 MDM 로그인 수행
                    listOf(MdmAction.LoginJiranMdm(event.id))
                } else {
                    listOf(FlowIntroduceSecurityAction.StartApplication)
                }
            }
        }
    }

    // 백신 이벤트
    fun mapVaccineEvent(event: VaccineEvent): List<SecurityAction> {
        // Exhaustive like the screen mapper. The steps chain as OnGrantedMVaccinePermission to
        // StartMVaccine, OnSuccessMVaccine to StartRootingCheckMVaccine, and
        // OnSuccessRootingCheckMVaccine to StartOneGuard for Conf.IS_KSFC and Conf.IS_KRX.
        return when (event) {
            VaccineEvent.OnGrantedMVaccinePermission -> {
                listOf(VaccineAction.StartMVaccine)
            }
            VaccineEvent.OnSuccessMVaccine -> {
                listOf(VaccineAction.StartRootingCheckMVaccine)
            }
            is VaccineEvent.OnFailureMVaccine -> {
                // 앱 보안 실패 시에도 계속 진행하도록 설정된 경우 MDM 기능수행 시도함.
                when {
                    // The EnterConfig switches are read without any Conf flavour check; when
                    // either is true, a vaccine failure continues to MdmAction.StartOneGuard
                    // instead of showing the alert.
                    EnterConfig.Ksfc.isExecuteAppSecurityFail -> listOf(MdmAction.StartOneGuard)
                    EnterConfig.Krx.isExecuteAppSecurityFail -> listOf(MdmAction.StartOneGuard)
                    else -> {
                        // The title embeds event.code, so a code of 5 gives the title "백신 검사: 5";
                        // finishActivity is true here.
                        listOf(
                            FlowIntroduceSecurityAction.ShowErrorAlert(
                                title = "백신 검사: ${event.code}",
                                message = "앱을 종료합니다.",
                                finishActivity = true
                            )
                        )
                    }
                }
            }
            // Flavours other than Conf.IS_KSFC and Conf.IS_KRX get no follow-up after a passed
            // rooting check.
            VaccineEvent.OnSuccessRootingCheckMVaccine -> {
                when {
                    Conf.IS_KSFC -> listOf(MdmAction.StartOneGuard)
                    Conf.IS_KRX -> listOf(MdmAction.StartOneGuard)
                    else -> emptyList()
                }
            }
            is VaccineEvent.OnFailureRootingCheckMVaccine -> {
                // Rooting failure has no fail-open switch: it shows the event's own title and
                // message with finishActivity set to true.
                listOf(
                    FlowIntroduceSecurityAction.ShowErrorAlert(
                        title = event.title,
                        message = event.message,
                        finishActivity = true
                    )
                )
            }
            VaccineEvent.InstallV3Mobile -> {
                listOf(VaccineAction.InstallV3Mobile)
            }
            VaccineEvent.OnSuccessCheckRunV3Mobile -> {
                listOf(FlowIntroduceSecurityAction.StartApplication)
            }
            // A DroidX failure maps straight to KillProcess, with no alert first.
            VaccineEvent.OnFailureDroidX -> {
                listOf(FlowIntroduceSecurityAction.KillProcess)
            }
        }
    }

    // MDM 이벤트
    private fun mapMdmEvent(event: MdmEvent): List<SecurityAction> {
        // Has an else branch, so MdmEvent cases not listed here return an empty list.
        return when (event) {
            is MdmEvent.OnSuccessOneGuard -> {
                // Conf.IS_KSFC goes on to AppIronAction.Start and Conf.IS_KRX to StartSuite, whose
                // results come back through mapAppIronEvent; every other flavour starts the app as
                // soon as OneGuard passes.
                when {
                    Conf.IS_KSFC -> listOf(AppIronAction.Start)
                    Conf.IS_KRX -> listOf(AppIronAction.StartSuite)
                    else -> listOf(FlowIntroduceSecurityAction.StartApplication)
                }
            }
            is MdmEvent.OnFailureOneGuard -> {
                // Fail-open switches are checked before any flavour flag, so with
                // EnterConfig.Ksfc.isExecuteAppSecurityFail set, the failure code is ignored and
                // the flow continues to AppIronAction.Start.
                when {
                    EnterConfig.Ksfc.isExecuteAppSecurityFail -> listOf(AppIronAction.Start)
                    EnterConfig.Krx.isExecuteAppSecurityFail -> listOf(AppIronAction.StartSuite)
                    // For Conf.IS_KSFC the failure code picks the target: -202 and -103 each open
                    // their own mguard URI with ACTION_VIEW, and any other code just finishes the
                    // activity.
                    Conf.IS_KSFC -> when (event.code) {
                        -202 -> {
                            listOf(
                                FlowIntroduceSecurityAction.StartActivity(
                                    action = Intent.ACTION_VIEW,
                                    uriString = "mguard://mam/office"
                                )
                            )
                        }

                        -103 -> {
                            listOf(
                                FlowIntroduceSecurityAction.StartActivity(
                                    action = Intent.ACTION_VIEW,
                                    uriString = "mguard://agentinfo"
                                )
                            )
                        }

                        else -> {
                            listOf(FlowIntroduceSecurityAction.FinishActivity)
                        }
                    }
                    Conf.IS_KRX -> listOf(FlowIntroduceSecurityAction.FinishActivity)
                    // If either flag is set, the activity finishes and DroidX is stopped, in that
                    // list order.
                    Conf.IS_DBFINANCE or Conf.IS_TRUEFRIEND -> listOf(
                        FlowIntroduceSecurityAction.FinishActivity,
                        VaccineAction.FinishDroidX
                    )
                    else -> listOf(FlowIntroduceSecurityAction.FinishActivity)
                }
            }
            MdmEvent.OnSuccessCheckMaMdm -> {
                listOf(VaccineAction.CheckRunV3Mobile)
            }
            is MdmEvent.OnFailureCheckMaMdm -> {
                // Exactly one action is returned, chosen by checkResult.
                listOf(
                    when (event.checkResult) {
                        MaMdmCheckResult.RESULT_NOT_AVAILABLE -> {
                            // Opens the system usage access settings and keeps this activity,
                            // unlike the other two branches, which finish it.
                            FlowIntroduceSecurityAction.StartActivity(
                                action = Settings.ACTION_USAGE_ACCESS_SETTINGS,
                                finishActivity = false
                            )
                        }
                        MaMdmCheckResult.RESULT_NEED_PERMISSION -> {
                            FlowIntroduceSecurityAction.FinishActivity
                        }
                        else -> {
                            // Any other result shows event.message with no title argument and
                            // finishes the activity.
                            FlowIntroduceSecurityAction.ShowErrorAlert(
                                message = event.message,
                                finishActivity = true
                            )
                        }
                    }
                )
            }
            MdmEvent.OnSuccessPSNMMDM -> {
                listOf(FlowIntroduceSecurityAction.StartApplication)
            }
            // A PSNM failure only hides the progress indicator; no alert, finish or retry is
            // issued here.
            MdmEvent.OnFailurePSNMMDM -> {
                listOf(FlowIntroduceSecurityAction.HideProgress)
            }
            // Jiran MDM Agent Service
            is MdmEvent.OnGrantedJiranNotificationPermission -> {
                // Once notification permission is granted, the Jiran service start is issued again
                // with the event's context; its success event then leads to StartApplication.
                listOf(MdmAction.StartJiranMdmService(event.context))
            }
            MdmEvent.OnSuccessServiceJiranMdm -> {
                listOf(FlowIntroduceSecurityAction.StartApplication)
            }
            is MdmEvent.OnSuccessLoginJiranMdm -> {
                listOf(FlowIntroduceSecurityAction.MoveCollaboListActivity)
            }
            is MdmEvent.OnFailureLoginJiranMdm -> {
                // Both branches yield an empty list, so a failed Jiran login produces no action
                // from this reducer.
                when {
                    Conf.IS_WOORI_CAP -> {
                        listOf()
                    }
                    else -> emptyList()
                }
            }
            else -> emptyList()
        }
    }

    // AppIron SDK 이벤트
    fun mapAppIronEvent(event: AppIronEvent): List<SecurityAction> {
        // With no else branch, every AppIronEvent case needs a mapping here.
        return when (event) {
            is AppIronEvent.OnSuccess -> {
                // The toast comes first in the list, then LoginByAll opens and this screen
                // finishes.
                listOf(
                    FlowIntroduceSecurityAction.ShowToast(message = "위변조 검사 정상"),
                    FlowIntroduceSecurityAction.StartActivity(
                        className = LoginByAll::class.java,
                        finishActivity = true
                    )
                )
            }
            is AppIronEvent.OnSuccessSuite -> {
                // 토큰을 포함하여 액션 전달
                listOf(FlowIntroduceSecurityAction.RequestActAppIronSuiteR001(event.token))
            }
            is AppIronEvent.OnError -> {
                when {
                    // OnError checks only EnterConfig.Ksfc; when it is set, the error is passed
                    // over and LoginByAll opens as on success, but without the toast.
                    EnterConfig.Ksfc.isExecuteAppSecurityFail -> listOf(
                        FlowIntroduceSecurityAction.StartActivity(
                            className = LoginByAll::class.java,
                            finishActivity = true
                        )
                    )
                    else -> listOf(
                        FlowIntroduceSecurityAction.ShowErrorAlert(
                            title = event.title,
                            message = event.message,
                            finishActivity = true
                        )
                    )
                }
            }
            is AppIronEvent.OnErrorSuite -> {
                when {
                    // OnErrorSuite checks only EnterConfig.Krx; when it is set, a suite error
                    // leads to StartApplication rather than to LoginByAll.
                    EnterConfig.Krx.isExecuteAppSecurityFail -> listOf(
                        FlowIntroduceSecurityAction.StartApplication
                    )
                    else -> listOf(
                        FlowIntroduceSecurityAction.ShowErrorAlert(
                            title = event.title,
                            message = event.message,
                            finishActivity = true
                        )
                    )
                }
            }
        }
    }

    // VPN 이벤트
    private fun mapVpnEvent(event: VpnEvent): List<SecurityAction> {
        // Has an else branch, so other VpnEvent cases give nothing; a connection moves on to the
        // collabo list.
        return when (event) {
            VpnEvent.OnConnectedAxgate -> {
                listOf(FlowIntroduceSecurityAction.MoveCollaboListActivity)
            }
            VpnEvent.OnDisconnectedAxgate -> {
                // A disconnection sends the user back to LoginByAll and finishes this screen.
                listOf(
                    FlowIntroduceSecurityAction.StartActivity(
                        className = LoginByAll::class.java,
                        finishActivity = true
                    )
                )
            }
            else -> emptyList()
        }
    }

}
