package com.brilalin.bizplay.collabo.comm.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Asks for the storage permission a download needs (only before Android 10) and then runs the
 * download. Create it as a field of the fragment, so the permission request is registered before
 * the fragment is created.
 */
open class FileDownloadLauncher(
    private val fragmentRef: WeakReference<out Fragment>,
    private val doAfterPermissionGranted: () -> Unit = {},
    private val doOnShouldShowRequestPermissionRationale: (List<String>) -> Unit = {}
) {
    constructor(fragment: Fragment) : this(WeakReference(fragment))

    // From Android 10 the list is empty, so requestPermissionLauncher runs the download at once.
    private val permissions: Array<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyArray()

    // Registered while the object is built, which must happen before the fragment is created. Null
    // when the fragment was already gone.
    private val launcher: ActivityResultLauncher<Array<String>>? =
        fragmentRef.get()?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = result.filterValues { !it }.keys.toList()
            // A single denied permission is enough to skip the download.
            if (denied.isEmpty()) doAfterPermissionGranted() else onDenied(denied)
        }

    private fun onDenied(denied: List<String>) {
        val fragment = fragmentRef.get() ?: return
        // Only permissions the system would explain reach the rationale callback. A permanent
        // denial calls nothing.
        val rationale = denied.filter { fragment.shouldShowRequestPermissionRationale(it) }
        if (rationale.isNotEmpty()) doOnShouldShowRequestPermissionRationale(rationale)
    }

    /** Runs the download at once when nothing is missing, else asks for the permission first. */
    fun requestPermissionLauncher() {
        val fragment = fragmentRef.get() ?: return
        val context = fragment.context ?: return
        val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        // With a null launcher, a missing permission means nothing happens.
        if (missing.isEmpty()) doAfterPermissionGranted() else launcher?.launch(missing.toTypedArray())
    }
}
