/*
 * Turns a preference key into runtime permissions, asks only for the ones not yet held, and routes
 * the result to one of three callbacks. Subclasses supply the launcher and the rationale check. A
 * caller starts with requestPermissionLauncher, and the launcher's result must then be passed to
 * onPermissionRequestCallback, which picks granted, rationale or never-ask-again.
 */
package com.ui.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/**
 * Base of the activity and fragment permission delegators. The permissions asked for follow from
 * the preference key the delegator is made with; a key with nothing to ask on this API level is
 * treated as granted.
 */
abstract class PermissionRequestDelegator(
    private val requestPermissionPrefKey: String,
    private val doOnGranted: () -> Unit,
    private val doOnShouldShowRequestPermissionRationale: (permissions: List<String>) -> Unit,
    private val doOnNeverAskAgain: (permissions: List<String>) -> Unit,
) {
    /**
     * When this is null, a request with missing permissions does nothing and no callback runs.
     */
    abstract val permissionLauncher: ActivityResultLauncher<Array<String>>?

    abstract fun shouldShowRequestPermissionRationale(permission: String): Boolean

    fun requestPermissionLauncher(context: Context) {
        // Example: for the camera key with CAMERA already held, the list is empty, so doOnGranted
        // runs and no dialog is shown.
        val notGranted = permissionsOf(requestPermissionPrefKey).filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (notGranted.isEmpty()) {
            doOnGranted()
        } else {
            permissionLauncher?.launch(notGranted.toTypedArray())
        }
    }

    fun onPermissionRequestCallback(result: Map<String, Boolean>) {
        val denied = result.filterValues { !it }.keys.toList()
        when {
            denied.isEmpty() -> doOnGranted()
            // If at least one denied permission can still be explained, the rationale callback
            // gets the whole denied list; only when none can is it treated as never-ask-again. An
            // empty result map counts as granted.
            denied.any { shouldShowRequestPermissionRationale(it) } -> doOnShouldShowRequestPermissionRationale(denied)
            else -> doOnNeverAskAgain(denied)
        }
    }

    companion object {
        /**
         * Unknown keys give an empty list. Example: the READ_EXTERNAL_STORAGE key at sdk 33 asks
         * for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, and at 32 for READ_EXTERNAL_STORAGE; the
         * notification key at 32 asks for nothing.
         */
        fun permissionsOf(key: String, sdk: Int = Build.VERSION.SDK_INT): List<String> = when (key) {
            "KEY_IS_RESPONSE_PERMISSIONS_CAMERA" -> listOf(Manifest.permission.CAMERA)
            "KEY_RECORD_AUDIO" -> listOf(Manifest.permission.RECORD_AUDIO)
            "KEY_IS_RESPONSE_PERMISSIONS_READ_PHONE_STATE" -> listOf(Manifest.permission.READ_PHONE_STATE)
            "KEY_IS_RESPONSE_PERMISSIONS_READ_PHONE_NUMBERS" -> listOf(Manifest.permission.READ_PHONE_NUMBERS)
            "KEY_IS_RESPONSE_PERMISSIONS_READ_CONTACTS" -> listOf(Manifest.permission.READ_CONTACTS)
            "KEY_IS_RESPONSE_PERMISSIONS_NOTIFICATION" ->
                if (sdk >= 33) listOf(Manifest.permission.POST_NOTIFICATIONS) else emptyList()
            "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE" ->
                if (sdk < 29) listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyList()
            "KEY_IS_RESPONSE_PERMISSIONS_READ_EXTERNAL_STORAGE",
            "KEY_IS_RESPONSE_PERMISSIONS_MEDIA_IMAGES_AND_VIDEO" ->
                if (sdk >= 33) listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> emptyList()
        }
    }
}
