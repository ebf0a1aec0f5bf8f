/*
 * Specialises the shared fragment permission-request delegator for the camera by fixing its result
 * key string and passing the weak fragment reference and callback straight through.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

class CameraPermissionRequestDelegator(
    fragment: WeakReference<Fragment>,
    onAllPermissionsGranted: () -> Unit
) : FragmentPermissionRequestDelegator(
    fragment,
    "KEY_IS_RESPONSE_PERMISSIONS_CAMERA",
    onAllPermissionsGranted
)
