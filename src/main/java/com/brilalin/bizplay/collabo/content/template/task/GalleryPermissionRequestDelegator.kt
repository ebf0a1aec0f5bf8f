package com.brilalin.bizplay.collabo.content.template.task

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

/**
 * Asks for the photo and video read permission before the task editor opens the gallery.
 */
class GalleryPermissionRequestDelegator(
    fragment: WeakReference<Fragment>,
    onAllPermissionsGranted: () -> Unit
) : FragmentPermissionRequestDelegator(
    fragment,
    "KEY_IS_RESPONSE_PERMISSIONS_MEDIA_IMAGES_AND_VIDEO",
    onAllPermissionsGranted
)
