package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

/**
 * Requests media image and video access; like the camera delegator it passes no denial callback.
 */
class GalleryPermissionDelegator(
    reference: WeakReference<Fragment>,
    onGranted: () -> Unit
) : FragmentPermissionRequestDelegator(
    reference = reference,
    permissionResponseKey = "KEY_IS_RESPONSE_PERMISSIONS_MEDIA_IMAGES_AND_VIDEO",
    onGranted = onGranted
)
