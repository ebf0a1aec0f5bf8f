/*
 * Chooses the update prompt by comparing the installed version with the server's minimum and
 * latest versions. It then emits the matching action on the view model's update stream.
 */
package com.brilalin.bizplay.collabo.main

import android.text.TextUtils
import com.brilalin.bizplay.collabo.comm.util.AppUpdateUtil
import com.brilalin.bizplay.collabo.comm.util.packageInfo
import com.brilalin.bizplay.collabo.main.data.AppUpdateInfo
import com.brilalin.bizplay.collabo.main.data.toVersionNumber
import core.data.pref.BizPref

internal suspend fun MainViewModel.handleAppUpdateInfo(
    appUpdateInfo: AppUpdateInfo
) {
    // The minimum-version message is used when present; otherwise the general update message is
    // used.
    val msg = if (TextUtils.isEmpty(appUpdateInfo.miniVerAct)) {
        appUpdateInfo.updateAct
    } else {
        appUpdateInfo.miniVerAct
    }

    val pm = context.packageManager
    val packageName = context.packageName
    val pInfo = pm.packageInfo(packageName, 0)
    // Installed version name as a number, read as the server's versions are
    val versionName = pInfo.versionName.orEmpty().toVersionNumber()

    // Below the minimum version the update is forced, whatever the prompt cycle says.
    if (appUpdateInfo.minimumVer > versionName) {
        _appUpdateAction.emit(
            AppUpDateCall.MustBeUpdate(
                updateMsg = msg,
                appStoreUrl = appUpdateInfo.appStoreUrl,
            )
        )
    } else if (appUpdateInfo.programVer > versionName) {
        // Between the minimum and the latest version, the optional prompt appears only when the
        // update-check cycle allows it.
        if (AppUpdateUtil.isAppUpdateCycle(context)) {
            _appUpdateAction.emit(
                AppUpDateCall.OptionalUpdate(
                    updateMsg = msg,
                    appStoreUrl = appUpdateInfo.appStoreUrl
                )
            )
            // Records today as the last check date, but only after the optional prompt has been
            // emitted.
            BizPref.Config.putUpdateCheckDate(
                context = context,
                value = AppUpdateUtil.getCurrentDate()
            )
        }
        else {
            _appUpdateAction.emit(AppUpDateCall.NotNecessaryUpdate)
        }
    } else {
        _appUpdateAction.emit(AppUpDateCall.NotNecessaryUpdate)
    }
}
