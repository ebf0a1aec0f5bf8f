package com.brilalin.bizplay.collabo.content.post

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

/**
 * Runs action after the camera permission result; the fixed key identifies this request's result,
 * so it must not collide with other delegators.
 */
internal class CameraPermissionRequestDelegator(
    fragmentWeakReference: WeakReference<Fragment>,
    action: () -> Unit
): FragmentPermissionRequestDelegator(fragmentWeakReference, "KEY_IS_RESPONSE_PERMISSIONS_CAMERA", action)
