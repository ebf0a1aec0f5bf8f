package com.talrero.security.auth

import androidx.activity.ComponentActivity
import com.ui.base.ActivityPermissionRequestDelegator
import java.lang.ref.WeakReference

/**
 * phone numbers delegator
 */
class PhoneNumbersPermissionRequestDelegator(
    activity: WeakReference<ComponentActivity>,
    requestNextPermission: () -> Unit,
    onPermissionResult: (List<String>) -> Unit,
) : ActivityPermissionRequestDelegator(
    activity,
    "KEY_IS_RESPONSE_PERMISSIONS_READ_PHONE_NUMBERS",
    requestNextPermission,
    onPermissionResult,
)
