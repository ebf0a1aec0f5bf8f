package com.brilalin.bizplay.collabo.content.template.task

import android.Manifest
import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

/**
 * Asks for the permissions a file attach needs before running onGranted: the camera when the
 * camera is among them, otherwise the media read permission.
 */
class FilePermissionRequestDelegator(
    permissionNeedContent: Array<String>,
    fragment: Fragment,
    onGranted: () -> Unit
) : FragmentPermissionRequestDelegator(
    WeakReference(fragment),
    if (Manifest.permission.CAMERA in permissionNeedContent) "KEY_IS_RESPONSE_PERMISSIONS_CAMERA"
    else "KEY_IS_RESPONSE_PERMISSIONS_MEDIA_IMAGES_AND_VIDEO",
    onGranted
)
