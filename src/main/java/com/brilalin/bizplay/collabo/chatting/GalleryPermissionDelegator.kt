/*
 * Hands the base permission delegator a weakly held fragment, the media-images-and-video response
 * key and the onGranted callback.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

class GalleryPermissionDelegator(
    delegatorRef: WeakReference<Fragment>,
    onGranted: () -> Unit
): FragmentPermissionRequestDelegator(
    delegatorRef,
    "KEY_IS_RESPONSE_PERMISSIONS_MEDIA_IMAGES_AND_VIDEO",
    onGranted
)
