package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * Activity form of the download permission request: asks for the storage permission a download
 * needs (only before Android 10), then runs the download. Create it as a field of the activity, so
 * the request is registered before the activity starts.
 */
open class FileDownloadLauncher(
    private val activityRef: WeakReference<out ComponentActivity>,
    private val doAfterPermissionGranted: () -> Unit = {},
    private val doOnShouldShowRequestPermissionRationale: (List<String>) -> Unit = {}
) {
    // From Android 10 (Q) this is empty, so nothing is ever missing and the download runs without
    // asking.
    private val permissions: Array<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyArray()

    private val launcher: ActivityResultLauncher<Array<String>>? =
        activityRef.get()?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = result.filterValues { !it }.keys.toList()
            if (denied.isEmpty()) doAfterPermissionGranted() else onDenied(denied)
        }

    private fun onDenied(denied: List<String>) {
        val activity = activityRef.get() ?: return
        // Only refusals the system still lets the app explain reach the callback. A permanent
        // refusal reaches no callback at all.
        val rationale = denied.filter { activity.shouldShowRequestPermissionRationale(it) }
        if (rationale.isNotEmpty()) doOnShouldShowRequestPermissionRationale(rationale)
    }

    /** Runs the download at once when nothing is missing, else asks for the permission first. */
    fun requestPermissionLauncher() {
        val activity = activityRef.get() ?: return
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) doAfterPermissionGranted() else launcher?.launch(missing.toTypedArray())
    }
}
