/*
 * Binds the base permission delegator to the fixed response key for write storage, passing the
 * fragment reference and callback through unchanged.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

class RenewalChattingFragmentWriteStoragePermissionRequestDelegator(
    reference: WeakReference<Fragment>,
    function: () -> Unit
): FragmentPermissionRequestDelegator(
    reference,
    "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
    function
)
