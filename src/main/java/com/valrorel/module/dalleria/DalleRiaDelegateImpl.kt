/*
 * Implements the device-management contract with empty bodies, so each call returns at once with
 * no side effects and never invokes any success, failure, loading or completion callback it is
 * given.
 */
package com.valrorel.module.dalleria

import android.app.Activity
import android.content.Context
import com.valrorel.module.dalleria.model.DalleRiaOptions

class DalleRiaDelegateImpl : DalleRiaDelegate {
    override fun dalleRiaInit(
        activity: Activity,
        options: DalleRiaOptions,
        successCallback: () -> Unit,
        failCallback: (Int) -> Unit,
        loadingCallback: (visible: Boolean) -> Unit
    ) {
    }

    override fun dalleRiaCheck(
        activity: Activity,
        successCallback: () -> Unit,
        failCallback: (Int) -> Unit,
        loadingCallback: (visible: Boolean) -> Unit
    ) {
    }

    override fun dalleRiaStart() {
    }

    override fun dalleRiaRelease() {
    }

    override fun dalleRiaInstallAgent() {
    }

    override fun dalleRiaMdmGetDeviceUserInfo(
        context: Context,
        enterIdText: String,
        callback: () -> Unit
    ) {
    }

    override fun dalleRiaMdmLoginOffice(context: Context, callback: () -> Unit) {
    }

    override fun dalleRiaInstallDeployApp() {
    }

    override fun dalleRiaMdmLogin(id: String) {
    }

    /**
     * isHard has no default in this signature because overrides inherit the interface's false, so
     * calls through this class can still omit it.
     */
    override fun dalleRiaMdmLogoutOffice(isHard: Boolean, callback: () -> Unit) {
    }
}
