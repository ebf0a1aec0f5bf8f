/*
 * Ties ActivityPermissionRequestDelegator to the camera permission key, passing the weakly held
 * activity and callback straight to the base class.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.activity.ComponentActivity
import com.ui.base.ActivityPermissionRequestDelegator
import java.lang.ref.WeakReference

class CameraPermissionRequestDelegator(
    reference: WeakReference<ComponentActivity>,
    function: () -> Unit
) : ActivityPermissionRequestDelegator(
    reference, "KEY_IS_RESPONSE_PERMISSIONS_CAMERA", function
)
