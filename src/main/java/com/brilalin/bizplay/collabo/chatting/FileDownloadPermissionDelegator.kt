/*
 * Same setup as FileCheckPermissionDelegator, including the identical write-external-storage
 * response key, with onGranted and an onDenied callback taking a string list.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

class FileDownloadPermissionDelegator(
    delegatorRef: WeakReference<Fragment>,
    onGranted: () -> Unit,
    onDenied: (List<String>) -> Unit
): FragmentPermissionRequestDelegator(
    delegatorRef,
    "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
    onGranted,
    onDenied
)
