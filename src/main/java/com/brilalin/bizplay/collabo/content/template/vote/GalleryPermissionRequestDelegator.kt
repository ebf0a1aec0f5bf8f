package com.brilalin.bizplay.collabo.content.template.vote

import androidx.activity.ComponentActivity
import com.ui.base.ActivityPermissionRequestDelegator
import java.lang.ref.WeakReference

/**
 * Asks for the photo and video read permission before the vote screen opens the image picker.
 */
class GalleryPermissionRequestDelegator(
    activity: WeakReference<ComponentActivity>,
    onAllPermissionsGranted: () -> Unit
) : ActivityPermissionRequestDelegator(
    activity,
    "KEY_IS_RESPONSE_PERMISSIONS_MEDIA_IMAGES_AND_VIDEO",
    onAllPermissionsGranted
)
