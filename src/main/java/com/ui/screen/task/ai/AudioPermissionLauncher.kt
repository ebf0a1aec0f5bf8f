package com.ui.screen.task.ai

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

/** Asks for the record-audio permission (key "KEY_RECORD_AUDIO") on behalf of a fragment. */
open class AudioPermissionLauncher(
    fragment: WeakReference<Fragment>,
    doAfterPermissionGranted: () -> Unit,
    doOnShouldShowRequestPermissionRationale: (List<String>) -> Unit,
    onPermanentlyDenied: (List<String>) -> Unit,
) : FragmentPermissionRequestDelegator(
    fragment,
    "KEY_RECORD_AUDIO",
    doAfterPermissionGranted,
    doOnShouldShowRequestPermissionRationale,
    onPermanentlyDenied,
)
