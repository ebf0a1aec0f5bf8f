package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * Asks for the storage permission (needed only before Android 10) and opens the file picker once it
 * is granted. Create it as a field of the activity. A refusal does nothing.
 */
class WriteStoragePermissionLauncher(
    private val activityRef: WeakReference<out ComponentActivity>,
    private val doAfterPermissionGranted: () -> Unit
) {
    /**
     * A field so that registration happens before the activity starts. It is null when the
     * activity is already gone, which turns the request into a no-op.
     */
    private val launcher = activityRef.get()?.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) doAfterPermissionGranted()
    }

    fun requestPermissionLauncher() {
        val activity = activityRef.get() ?: return
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // From Android 10 the permission is never requested and the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        ) {
            doAfterPermissionGranted()
        } else {
            launcher?.launch(permission)
        }
    }
}
