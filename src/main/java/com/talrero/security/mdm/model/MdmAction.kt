/*
 * Defines a closed set of request values, each also a SecurityAction, for setting up, signing in
 * to, checking and releasing several device-management agents. Requests that need no input are
 * singleton data objects and the rest are data classes, so a when over MdmAction can be
 * exhaustive.
 */
package com.talrero.security.mdm.model

import android.content.Context
import com.talrero.security.base.SecurityAction
import com.valrorel.module.dalleria.model.DalleRiaOptions

/** 업무 액션 (MDM 초기화/로그인/원가드 등) */
sealed interface MdmAction : SecurityAction {
    
    // --- MDM Actions ---
    data class InitOneGuard(val options: DalleRiaOptions) : MdmAction
    data class LoginOneGuard(val id: String, val options: DalleRiaOptions) : MdmAction
    data class GetOneGuardDeviceUserInfo(val id: String) : MdmAction
    data object StartOneGuard : MdmAction
    data object LoginOfficeOneGuard : MdmAction
    /**
     * The callback defaults to an empty lambda, so callers may omit it. As a data-class property
     * it takes part in equals, which compares lambdas by reference.
     */
    data class LogoutOfficeOneGuard(
        val isHard: Boolean,
        val callback: () -> Unit = {}
    ) : MdmAction
    data object ReleaseOneGuard : MdmAction
    data object InstallOneGuardAgent : MdmAction
    data object InstallOneGuardDeployApp : MdmAction
    data object CheckOneGuard : MdmAction
    data object CheckInstalledMaMdm : MdmAction

    data class LoginJiranMdm(val id: String) : MdmAction
    data object CheckJiranMdmPermission : MdmAction
    data object CheckPsnmMdm : MdmAction

    data object InitPsnmMdm : MdmAction
    data object LoginPsnmMdm : MdmAction
    data object LogoutPsnmMdm : MdmAction
    data object ReleasePsnmMdm : MdmAction
    /**
     * Carries a Context as a data-class property, so it counts in equals and hashCode.
     */
    data class StartJiranMdmService(
        val context: Context
    ) : MdmAction
    data class StopJiranMdmService(
        val context: Context
    ) : MdmAction
}
