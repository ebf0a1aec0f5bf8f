package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

/**
 * Uses "KEY_RECORD_AUDIO" as the request key. The fragment is held weakly so the delegator does
 * not keep it alive.
 */
class RecordAudioPermissionDelegator(
    fragment: WeakReference<Fragment>,
    function: () -> Unit,
    deniedFunction: (List<String>) -> Unit
): FragmentPermissionRequestDelegator(
    fragment,
    "KEY_RECORD_AUDIO",
    function,
    deniedFunction
)
