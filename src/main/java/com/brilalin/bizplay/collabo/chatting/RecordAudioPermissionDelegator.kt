package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

/**
 * Asks for the microphone before a voice message is recorded.
 */
class RecordAudioPermissionDelegator(
    delegatorRef: WeakReference<Fragment>,
    onGranted: () -> Unit,
    onDenied: (List<String>) -> Unit
) : FragmentPermissionRequestDelegator(
    delegatorRef,
    "KEY_RECORD_AUDIO",
    onGranted,
    onDenied
)
