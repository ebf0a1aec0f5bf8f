/*
 * Hands the base permission delegator a weakly held fragment, the camera response key and the
 * onGranted callback, adding nothing else.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

class CameraPermissionDelegator(
    delegatorRef: WeakReference<Fragment>,
    onGranted: () -> Unit
) : FragmentPermissionRequestDelegator(
    delegatorRef,
    "KEY_IS_RESPONSE_PERMISSIONS_CAMERA",
    onGranted
)
