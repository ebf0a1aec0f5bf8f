/*
 * Specializes FragmentPermissionRequestDelegator only by its fixed private response key; the weak
 * fragment reference and request callback pass through unchanged.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

class WriteStoragePermissionRequestDelegator(
    reference : WeakReference<Fragment>,
    request : ()->Unit
) : FragmentPermissionRequestDelegator(reference,RESPONSE_KEY, request) {
    companion object{
        private const val RESPONSE_KEY = "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE"
    }
}
