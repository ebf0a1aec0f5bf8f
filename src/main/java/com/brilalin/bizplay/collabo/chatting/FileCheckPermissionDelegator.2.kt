package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

/**
 * Shares its response key with FileDownloadPermissionDelegator, so both read the same stored
 * write-storage permission answer.
 */
class FileCheckPermissionDelegator(
    reference: WeakReference<Fragment>,
    onGranted: () -> Unit,
    onDenied: (List<String>) -> Unit
) : FragmentPermissionRequestDelegator(
    reference = reference,
    permissionResponseKey = "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
    onGranted = onGranted,
    onDenied = onDenied
)
