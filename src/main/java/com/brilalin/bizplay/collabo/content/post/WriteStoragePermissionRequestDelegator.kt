/*
 * Sets up the base permission-request delegator for external-storage writes with a fixed key and
 * the callback to run when permissions are missing.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.activity.ComponentActivity
import com.ui.base.ActivityPermissionRequestDelegator
import java.lang.ref.WeakReference

class WriteStoragePermissionRequestDelegator(
    activity: WeakReference<ComponentActivity>,
    actionWhenNotHasPermissions: () -> Unit
) : ActivityPermissionRequestDelegator(
    activity,
    IS_RESPONSE_PERMISSIONS_KEY,
    actionWhenNotHasPermissions
) {

    companion object {

        /**
         * The key is a constant, so every instance of this delegator passes the same key.
         */
        private const val IS_RESPONSE_PERMISSIONS_KEY =
            "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE"

    }

}
