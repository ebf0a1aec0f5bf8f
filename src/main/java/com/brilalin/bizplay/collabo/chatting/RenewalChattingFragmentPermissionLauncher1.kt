/*
 * Binds the shared fragment permission-request flow to the "KEY_RECORD_AUDIO" preference key. It
 * runs doWork when the permission is granted and handleDenial in the rationale case.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

class RenewalChattingFragmentPermissionLauncher1(
    ref: WeakReference<Fragment>,
    doWork: (() -> Unit),
    handleDenial: (List<String>) -> Unit
) : FragmentPermissionRequestDelegator(
    fragmentRef = ref,
    requestPermissionPrefKey = "KEY_RECORD_AUDIO",
    doOnGranted = doWork,
    doOnShouldShowRequestPermissionRationale = handleDenial
)
