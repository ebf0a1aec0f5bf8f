/*
 * Declares the module's lifecycle: application-level and per-Context setup, full and mini launches
 * that report back through an ActivityResultLauncher, teardown, process and notification checks,
 * and a rooting check answering through string callbacks.
 */
package com.valrorel.module.mvaccine.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface MVaccineDelegate {
    fun initSmartMedic(context: Context)
    /**
     * Callers may pass only the Context; implementations cannot restate these defaults, and they
     * apply to every call.
     */
    fun initApplicationMVaccine(applicationContext: Context, isDebugMode: Boolean = false, flavorName: String = "")
    fun initMVaccine(context: Context)
    fun startMVaccineFull(activity: Activity, mVaccineResultLauncher: ActivityResultLauncher<Intent>)
    fun startMVaccineMini(activity: Activity, mVaccineResultLauncher: ActivityResultLauncher<Intent>)
    fun onDestroyMVaccine(context: Context)
    fun isMvcIsolService(context: Context): Boolean
    fun onBackPressedMVaccineDialog(activity: Activity)
    fun startRemoveNotificationService(context: Context)
    fun isIsolateProcess(context: Context): Boolean
    /**
     * finishCallback is nullable and defaults to null, so callers may omit it.
     */
    fun checkNotificationPermissionDialog(activity: Activity, finishCallback: (() -> Unit)? = null)
    /**
     * internalCheckNum defaults to 0 but comes before the callbacks, so a caller skipping it must
     * name the callback arguments.
     */
    fun rootingCheckMVaccine(context: Context, internalCheckNum: Int = 0, successCallback: (String) -> Unit, failCallback: (String) -> Unit)
}
