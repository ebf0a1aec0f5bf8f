/*
 * Write-storage permission delegator that gives the base delegator its own fixed response key, the
 * weakly held activity and the callback.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import androidx.activity.ComponentActivity
import com.ui.base.ActivityPermissionRequestDelegator
import java.lang.ref.WeakReference

class WriteStoragePermissionRequestDelegator(
    activity: WeakReference<ComponentActivity>,
    callback: () -> Unit
) : ActivityPermissionRequestDelegator(
    activity,
    "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
    callback
)
