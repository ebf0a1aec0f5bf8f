package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import com.ui.base.FragmentPermissionRequestDelegator
import java.lang.ref.WeakReference

/**
 *
 * 파일다운로드를 위한 Storage Permission Checker
 *
 **/
class FileDownloadPermissionDelegator(
    reference: WeakReference<Fragment>,
    onGranted: () -> Unit,
    onDenied: (List<String>) -> Unit
) : FragmentPermissionRequestDelegator(
    reference = reference,
    permissionResponseKey = "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
    onGranted = onGranted,
    onDenied = onDenied
)
