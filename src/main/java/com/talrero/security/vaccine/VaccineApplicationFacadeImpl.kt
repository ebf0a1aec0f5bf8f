/*
 * Connects the application-level facade to MVaccineDelegate by implementing both interfaces in one
 * abstract class. Every delegate method passes its arguments unchanged to a private
 * MVaccineDelegateImpl created with the facade, so each facade instance owns its own delegate. The
 * facade methods do not call that field directly: they log, then call this class's own delegate
 * overrides, so a subclass that overrides those also changes the facade's behaviour. Calls that
 * need a Context for the whole app use the Application passed to the constructor.
 */
package com.talrero.security.vaccine

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import com.valrorel.module.mvaccine.delegate.MVaccineDelegate
import com.valrorel.module.mvaccine.delegate.MVaccineDelegateImpl
import com.brilalin.sws.comm.debug.PrintLog

abstract class VaccineApplicationFacadeImpl(
    private val application: Application,
) : VaccineApplicationFacade, MVaccineDelegate {

    /**
     * Created once per facade instance and never replaced; all delegate overrides below route to
     * it.
     */
    private val delegate: MVaccineDelegateImpl = MVaccineDelegateImpl()

    companion object {
        private const val TAG = "VaccineApplicationFacade"
    }

    override fun checkIsolateProcess(context: Context): Boolean {
        // Goes through this class's own isIsolateProcess override rather than the delegate field,
        // and logs the Boolean before `also` returns it unchanged.
        return this.isIsolateProcess(context).also {
            Log.d(TAG, "[Application] Vaccine(MVaccine) :: Check isolate process >> $it")
        }
    }

    override fun checkMvcIsolService(context: Context): Boolean {
        return this.isMvcIsolService(context).also {
            Log.d(TAG, "[Application] Vaccine(MVaccine) :: Check isolate process >> $it")
        }
    }

    override fun releaseMVaccine() {
        PrintLog.printSingleLog(TAG, "[Application] Vaccine(MVaccine) :: Release")

        // Uses the application context rather than an activity's, so release does not rely on any
        // screen still being alive.
        this.onDestroyMVaccine(
            context = application.applicationContext
        )
    }

    override fun initApplicationMVaccine(isDebugMode: Boolean, flavorName: String) {
        PrintLog.printSingleLog(TAG, "[Application] Vaccine(MVaccine) :: Init application >> debug: $isDebugMode, flavor: $flavorName")

        // The named argument applicationContext selects the three-parameter overload below, which
        // passes the call to the delegate; this version only fills in the application's context.
        this.initApplicationMVaccine(
            applicationContext = application.applicationContext,
            isDebugMode = isDebugMode,
            flavorName = flavorName,
        )
    }

    override fun checkNotificationPermissionDialog(
        activity: Activity,
        finishCallback: (() -> Unit)?
    ) {
        this.delegate.checkNotificationPermissionDialog(
            activity = activity,
            finishCallback = finishCallback,
        )
    }

    /**
     * Member of MVaccineDelegate; the two-argument facade version above ends up here.
     */
    override fun initApplicationMVaccine(
        applicationContext: Context,
        isDebugMode: Boolean,
        flavorName: String
    ) {
        this.delegate.initApplicationMVaccine(
            applicationContext = applicationContext,
            isDebugMode = isDebugMode,
            flavorName = flavorName,
        )
    }

    override fun initMVaccine(context: Context) {
        this.delegate.initMVaccine(
            context = context,
        )
    }

    override fun initSmartMedic(context: Context) {
        this.delegate.initSmartMedic(
            context = context,
        )
    }

    override fun isIsolateProcess(context: Context): Boolean {
        return this.delegate.isIsolateProcess(
            context = context,
        )
    }

    override fun isMvcIsolService(context: Context): Boolean {
        return this.delegate.isMvcIsolService(
            context = context,
        )
    }

    override fun onBackPressedMVaccineDialog(activity: Activity) {
        this.delegate.onBackPressedMVaccineDialog(
            activity = activity,
        )
    }

    override fun onDestroyMVaccine(context: Context) {
        this.delegate.onDestroyMVaccine(
            context = context,
        )
    }

    /**
     * The check number and both callbacks pass through untouched; the delegate decides which
     * callback fires and when.
     */
    override fun rootingCheckMVaccine(
        context: Context,
        internalCheckNum: Int,
        successCallback: (String) -> Unit,
        failCallback: (String) -> Unit
    ) {
        this.delegate.rootingCheckMVaccine(
            context = context,
            internalCheckNum = internalCheckNum,
            successCallback = successCallback,
            failCallback = failCallback,
        )
    }

    /**
     * The caller keeps ownership of the launcher and of handling its result; this method only
     * forwards it.
     */
    override fun startMVaccineFull(
        activity: Activity,
        mVaccineResultLauncher: ActivityResultLauncher<Intent>
    ) {
        this.delegate.startMVaccineFull(
            activity = activity,
            mVaccineResultLauncher = mVaccineResultLauncher,
        )
    }

    override fun startMVaccineMini(
        activity: Activity,
        mVaccineResultLauncher: ActivityResultLauncher<Intent>
    ) {
        this.delegate.startMVaccineMini(
            activity = activity,
            mVaccineResultLauncher = mVaccineResultLauncher,
        )
    }

    override fun startRemoveNotificationService(context: Context) {
        this.delegate.startRemoveNotificationService(
            context = context,
        )
    }
}
