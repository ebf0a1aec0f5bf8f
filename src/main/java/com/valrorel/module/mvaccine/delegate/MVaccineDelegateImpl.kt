/*
 * Implements MVaccineDelegate with no behaviour: each Unit method returns at once, both boolean
 * checks return false, and no launcher, dialog or callback is used.
 */
package com.valrorel.module.mvaccine.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

class MVaccineDelegateImpl: MVaccineDelegate {
    override fun initSmartMedic(context: Context) {
    }

    /**
     * The defaults declared on MVaccineDelegate still apply to calls made on this class.
     */
    override fun initApplicationMVaccine(applicationContext: Context, isDebugMode: Boolean, flavorName: String) {
    }

    override fun initMVaccine(context: Context) {
    }

    override fun startMVaccineFull(activity: Activity, mVaccineResultLauncher: ActivityResultLauncher<Intent>) {
    }

    override fun startMVaccineMini(activity: Activity, mVaccineResultLauncher: ActivityResultLauncher<Intent>) {
    }

    override fun onDestroyMVaccine(context: Context) {
    }

    /**
     * Always false, regardless of the Context.
     */
    override fun isMvcIsolService(context: Context): Boolean = false

    override fun onBackPressedMVaccineDialog(activity: Activity) {
    }

    override fun startRemoveNotificationService(context: Context) {
    }

    /**
     * Always false, regardless of the Context.
     */
    override fun isIsolateProcess(context: Context): Boolean = false

    /**
     * finishCallback is never invoked, even when it is non-null.
     */
    override fun checkNotificationPermissionDialog(activity: Activity, finishCallback: (() -> Unit)?) {
    }

    /**
     * Neither successCallback nor failCallback runs, whatever internalCheckNum is.
     */
    override fun rootingCheckMVaccine(
        context: Context,
        internalCheckNum: Int,
        successCallback: (String) -> Unit,
        failCallback: (String) -> Unit
    ) {
    }
}
