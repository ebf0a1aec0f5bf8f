package com.brilalin.bizplay.collabo.comm.ui.picture

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher

/** Starts the camera app writing the photo to a given URI. */
object PictureUtil {
    /** Request code of the camera result when started from an activity. */
    const val REQUEST_TAKE_PHOTO = 9998

    private fun captureIntent(uri: Uri?): Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        if (uri != null) putExtra(MediaStore.EXTRA_OUTPUT, uri)
        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @JvmStatic
    fun doTakePhotoAction(activity: Activity, uri: Uri?) {
        @Suppress("DEPRECATION")
        activity.startActivityForResult(captureIntent(uri), REQUEST_TAKE_PHOTO)
    }

    @JvmStatic
    fun doTakePhotoAction(launcher: ActivityResultLauncher<Intent>?, uri: Uri?) {
        launcher?.launch(captureIntent(uri))
    }
}
