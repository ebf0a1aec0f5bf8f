/*
 * Specializes the shared permission-request delegator with a fixed notification result key,
 * holding the activity weakly and passing onSystem as its never-ask-again handler.
 */
package com.brilalin.bizplay.collabo.main

import androidx.activity.ComponentActivity
import com.ui.base.ActivityPermissionRequestDelegator
import java.lang.ref.WeakReference

class NotificationPermissionDelegator(
    holderRef: WeakReference<ComponentActivity>,
    onActivityResult: () -> Unit,
    onSystem: (List<String>) -> Unit
) : ActivityPermissionRequestDelegator(holderRef, "KEY_IS_RESPONSE_PERMISSIONS_NOTIFICATION", onActivityResult, doOnNeverAskAgain = onSystem)
