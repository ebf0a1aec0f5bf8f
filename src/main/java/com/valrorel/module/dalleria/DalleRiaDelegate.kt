/*
 * Defines the device-management contract: setup with options and a status check report back
 * through success, integer failure-code and loading-visibility callbacks, while the other
 * operations start, release, install, and log users in or out.
 */
package com.valrorel.module.dalleria

import android.app.Activity
import android.content.Context
import com.valrorel.module.dalleria.model.DalleRiaOptions

interface DalleRiaDelegate {
    fun dalleRiaInit(
        activity: Activity,
        options: DalleRiaOptions,
        successCallback: () -> Unit,
        failCallback: (Int) -> Unit,
        loadingCallback: (visible: Boolean) -> Unit
    )

    fun dalleRiaCheck(
        activity: Activity,
        successCallback: () -> Unit,
        failCallback: (Int) -> Unit,
        loadingCallback: (visible: Boolean) -> Unit
    )

    fun dalleRiaStart()
    fun dalleRiaRelease()
    fun dalleRiaInstallAgent()
    fun dalleRiaMdmGetDeviceUserInfo(context: Context, enterIdText: String, callback: () -> Unit)
    fun dalleRiaMdmLoginOffice(context: Context, callback: () -> Unit)
    fun dalleRiaInstallDeployApp()
    fun dalleRiaMdmLogin(id:String)
    /**
     * isHard defaults to false here, and overriding implementations inherit that default without
     * being able to restate it.
     */
    fun dalleRiaMdmLogoutOffice(isHard: Boolean = false, callback: () -> Unit)
}
