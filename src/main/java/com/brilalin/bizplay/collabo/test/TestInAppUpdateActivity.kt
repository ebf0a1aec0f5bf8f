/*
 * Test screen for Play in-app updates. The flexible and immediate click handlers both go through
 * checkForUpdate with their update type. That method asks for update info asynchronously, starts
 * the matching update flow when one is available and allowed, and registers a listener that logs
 * every install state.
 */
package com.brilalin.bizplay.collabo.test

import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.databinding.ActivityTestInAppUpdateBinding
import com.brilalin.sws.comm.debug.PrintLog

class TestInAppUpdateActivity : BaseActivity() {

    /**
     * Both fields are set only inside checkForUpdate, so reading either one before the first check
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listener: InstallStateUpdatedListener
    lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityTestInAppUpdateBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_test_in_app_update
        )
        // Passes this activity into the data-binding layout's activity variable.
        binding.setActivity(this)
    }

    fun flexibleUpdateButtonClick() {
        checkForUpdate(AppUpdateType.FLEXIBLE)
    }

    fun immediateUpdateButtonClick() {
        checkForUpdate(AppUpdateType.IMMEDIATE)
    }

    fun checkForUpdate(appUpdateType: Int) {
        Log.e("sds", "request checkUpdate !! // appUpdateType >> $appUpdateType")
        // Each call creates a new manager and replaces the one held in the field.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Only an update whose requested appUpdateType is allowed starts the flow.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            Log.e("sds", "appUpdateInfo updateAvailability >> ${appUpdateInfo.updateAvailability()}")
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(appUpdateType)
            ) {
                Log.e("sds", "request update !!")
                try {
                    // Request code 100 identifies this flow's result when it comes back to the
                    // activity.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        appUpdateType,
                        this,
                        100
                    )
                } catch (e: IntentSender.SendIntentException) {
                    // A failed flow launch is only logged: no update starts, and the listener
                    // below is still registered.
                    PrintLog.printException(e)
                    Log.e("sds", "error // checkUpdate >> $e")
                }
            }
        }
        // The listener is registered right after the info request, before its success callback
        // runs, so install progress from a started flow reaches handleInstallState.
        listener = InstallStateUpdatedListener { state -> handleInstallState(state) }
        appUpdateManager.registerListener(listener)
    }

    companion object {
        /** Logs every install state update (InstallStateListener). */
        @JvmStatic
        fun handleInstallState(state: InstallState) {
            Log.e("sds", "listener // state >> $state")
        }
    }
}
