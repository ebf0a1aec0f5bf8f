package com.brilalin.bizplay.collabo.config

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

/**
 * Record-audio permission request of the voice memo menu: granted, rationale and refused
 * callbacks in that order.
 */
abstract class KrxVoiceRecordPermission(
    thisRef: WeakReference<Fragment>,
    doOnGranted: () -> Unit,
    doOnShouldShowRequestPermissionRationale: (List<String>) -> Unit,
    doOnNeverAskAgain: (List<String>) -> Unit
) : FragmentPermissionRequestDelegator(
    thisRef,
    "KEY_RECORD_AUDIO",
    doOnGranted,
    doOnShouldShowRequestPermissionRationale,
    doOnNeverAskAgain
)
