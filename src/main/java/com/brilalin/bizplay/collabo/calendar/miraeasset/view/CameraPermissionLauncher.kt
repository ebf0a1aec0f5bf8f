package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * Asks for the camera permission and takes the photo once it is granted. Create it as a field of
 * the activity, so the request is registered before the activity starts. A refusal does nothing.
 */
class CameraPermissionLauncher(
    private val activityRef: WeakReference<out ComponentActivity>,
    private val doAfterPermissionGranted: () -> Unit
) {
    /**
     * Registered here because registration must happen before the activity starts. If the activity
     * is already gone, this stays null and later requests do nothing.
     */
    private val launcher = activityRef.get()?.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) doAfterPermissionGranted()
    }

    fun requestPermissionLauncher() {
        val activity = activityRef.get() ?: return
        // Already granted: run at once, with no system dialog.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            doAfterPermissionGranted()
        } else {
            launcher?.launch(Manifest.permission.CAMERA)
        }
    }
}
