/*
 * Adapts the shared fragment permission delegator to audio recording. Grant, rationale and
 * never-ask-again outcomes are routed to the given callbacks, and onGranted always receives an
 * empty list.
 */
package com.brilalin.bizplay.collabo.config

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

class KrxVoiceRecordPermissionDelegator(
    thisRef: WeakReference<Fragment>,
    onPermanentDenied: () -> Unit,
    onTemporaryDenied: (List<String>) -> Unit,
    onGranted: (List<String>) -> Unit
) : FragmentPermissionRequestDelegator(
    fragmentRef = thisRef,
    requestPermissionPrefKey = "KEY_RECORD_AUDIO",
    doOnGranted = { onGranted(emptyList()) },
    doOnShouldShowRequestPermissionRationale = onTemporaryDenied,
    doOnNeverAskAgain = { onPermanentDenied() }
)
