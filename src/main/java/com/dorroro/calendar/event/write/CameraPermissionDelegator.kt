/*
 * Specializes FragmentPermissionRequestDelegator with a fixed camera key, passing the weak
 * fragment reference and denied callback straight through.
 */
package com.dorroro.calendar.event.write

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

class CameraPermissionDelegator(
    fragmentRef: WeakReference<Fragment>,
    deniedCallback: () -> Unit,
) : FragmentPermissionRequestDelegator(fragmentRef, "KEY_IS_RESPONSE_PERMISSIONS_CAMERA", deniedCallback)
