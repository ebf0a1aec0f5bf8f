package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

/**
 * No onDenied is passed, so a denial falls to whatever default the base delegator has.
 */
class CameraPermissionDelegator(
    reference: WeakReference<Fragment>,
    onGranted: () -> Unit
) : FragmentPermissionRequestDelegator(
    reference = reference,
    permissionResponseKey = "KEY_IS_RESPONSE_PERMISSIONS_CAMERA",
    onGranted = onGranted
)
