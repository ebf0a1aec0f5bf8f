package com.talrero.security.auth

import androidx.activity.ComponentActivity
import com.ui.base.ActivityPermissionRequestDelegator
import java.lang.ref.WeakReference

/**
 * write external storage delegator
 */
class WritePermissionRequestDelegator(
    activity: WeakReference<ComponentActivity>,
    requestNextPermission: () -> Unit,
    onPermissionResult: (List<String>) -> Unit,
) : ActivityPermissionRequestDelegator(
    activity,
    "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
    requestNextPermission,
    onPermissionResult,
)
