/*
 * Ties a permission request flow to a ComponentActivity held only weakly, and remembers across
 * launches whether the permission was already refused, using the preference key passed in. On a
 * grant, the stored flag is reset to false. When the base class reports "never ask again", the
 * settings callback runs only if the flag was already true, and the flag is then set to true. The
 * first refusal is therefore only recorded, and a later one opens app settings by default. Every
 * callback quietly does nothing once the activity has been collected.
 */
package com.ui.base

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.ui.extension.moveToAppDetailSetting
import com.ui.util.PermissionRequestDelegator

import core.data.pref.BizPref

import java.lang.ref.WeakReference

abstract class ActivityPermissionRequestDelegator(
    private val activity: WeakReference<ComponentActivity>,
    requestPermissionPrefKey: String,
    doOnGranted: () -> Unit,
    doOnShouldShowRequestPermissionRationale: (permissions: List<String>) -> Unit = ::defaultListCallback,
    // 기본 동작: 앱 상세 설정 화면으로 이동
    doOnNeverAskAgain: (permissions: List<String>) -> Unit = {
        activity.get()?.moveToAppDetailSetting()
    },
) : PermissionRequestDelegator(
    requestPermissionPrefKey = requestPermissionPrefKey,
    doOnGranted = {
        activity.get()?.let { componentActivity ->
            BizPref.Config.setExistKeyOfBoolean(componentActivity, requestPermissionPrefKey, false)
            // The pref reset and doOnGranted both run only while the activity is still reachable.
            doOnGranted()
        }
    },
    doOnShouldShowRequestPermissionRationale = doOnShouldShowRequestPermissionRationale,
    doOnNeverAskAgain = { list ->
        activity.get()?.let { componentActivity ->
            // 이전에 한 번 거부된 기록이 있을 때만 never ask again 처리
            if (BizPref.Config.getBoolean(
                    componentActivity,
                    "CONFIG",
                    requestPermissionPrefKey,
                    false
                )
            ) {
                // Before this check runs, the default callback opens the app detail settings
                // screen.
                doOnNeverAskAgain(list)
            }
            // This is written after the check, so the current refusal only affects the next
            // request.
            BizPref.Config.setExistKeyOfBoolean(componentActivity, requestPermissionPrefKey, true)
        }
    },
) {
    // The launcher is registered during construction, and AndroidX requires that to happen before
    // the activity reaches STARTED. It is null if the activity is already gone.
    override val permissionLauncher: ActivityResultLauncher<Array<String>>? =
        activity.get()?.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::onPermissionRequestCallback,
        )

    /**
     * request permission 요청은 Activity에서 진행.
     */
    fun requestPermissionLauncher() {
        activity.get()?.let { requestPermissionLauncher(it) }
    }

    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        // If the activity is gone, this returns false, so the base class never treats the request
        // as needing a rationale.
        return activity.get()?.shouldShowRequestPermissionRationale(permission) ?: false
    }

    companion object {
        /** The default rationale callback: nothing is shown. */
        @JvmStatic
        fun defaultListCallback(permissions: List<String>) = Unit
    }
}
