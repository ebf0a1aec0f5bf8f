/*
 * Connects a permission-request delegator to a fragment. It registers a multiple-permission
 * launcher on the fragment and sends each result to the base class's callbacks. The grant callback
 * is wrapped so that it first clears a boolean pref stored under the given key. The
 * never-ask-again callback is wrapped so that it runs the caller's action only when that pref is
 * already set, and then sets it. Every step goes through a weak reference and does nothing once
 * the fragment is gone.
 */
package com.ui.base

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ui.extension.moveToAppDetailSetting
import com.ui.util.PermissionRequestDelegator
import core.data.pref.BizPref
import java.lang.ref.WeakReference

abstract class FragmentPermissionRequestDelegator(
    private val fragmentRef: WeakReference<Fragment>,
    requestPermissionPrefKey: String,
    doOnGranted: () -> Unit,
    doOnShouldShowRequestPermissionRationale: (List<String>) -> Unit = { doNothingOnRationale(it) },
    doOnNeverAskAgain: (List<String>) -> Unit = { openAppSettings(fragmentRef, it) },
) : PermissionRequestDelegator(
    requestPermissionPrefKey = requestPermissionPrefKey,
    doOnGranted = { grantPermissionAndNotify(fragmentRef, requestPermissionPrefKey, doOnGranted) },
    doOnShouldShowRequestPermissionRationale = doOnShouldShowRequestPermissionRationale,
    doOnNeverAskAgain = { handleNeverAskAgain(fragmentRef, requestPermissionPrefKey, doOnNeverAskAgain, it) }
) {
    // Registration happens during construction, so the delegator must be built while the fragment
    // can still register for results. The launcher is null if the fragment was already collected
    // by then.
    override val permissionLauncher: ActivityResultLauncher<Array<String>>? =
        fragmentRef.get()?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onPermissionRequestCallback(it)
        }

    fun requestPermissionLauncher() {
        fragmentRef.get()?.let { requestPermissionLauncher(it.requireContext()) }
    }

    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        // Answers false when the fragment is gone.
        return fragmentRef.get()?.shouldShowRequestPermissionRationale(permission) ?: false
    }

    companion object {
        @JvmStatic
        fun doNothingOnRationale(permissions: List<String>) = doNothing(permissions)
        private fun doNothing(permissions: List<String>) = Unit

        /**
         * The permission list is ignored; this only opens the app's detail settings page.
         */
        private fun openAppSettings(fragmentRef: WeakReference<Fragment>, permissions: List<String>) {
            fragmentRef.get()?.requireContext()?.moveToAppDetailSetting()
        }

        private fun grantPermissionAndNotify(
            fragmentRef: WeakReference<Fragment>,
            requestPermissionPrefKey: String,
            doOnGranted: () -> Unit
        ) {
            fragmentRef.get()?.requireContext()?.let {
                // Clearing the flag means a later refusal is treated as a first one again.
                BizPref.Config.setBoolean(it, "CONFIG", requestPermissionPrefKey, false)
                doOnGranted.invoke()
            }
        }

        // The never-ask-again callback only fires once an earlier denial has been recorded in the prefs.
        private fun handleNeverAskAgain(
            fragmentRef: WeakReference<Fragment>,
            requestPermissionPrefKey: String,
            doOnNeverAskAgain: (List<String>) -> Unit,
            permissions: List<String>
        ) {
            fragmentRef.get()?.requireContext()?.let {
                // On the first such result the flag reads false, so nothing runs and it is set to
                // true. On a second result it reads true and the action runs.
                if (BizPref.Config.getBoolean(it, "CONFIG", requestPermissionPrefKey, false)) {
                    doOnNeverAskAgain(permissions)
                }
                BizPref.Config.setBoolean(it, "CONFIG", requestPermissionPrefKey, true)
            }
        }
    }
}
