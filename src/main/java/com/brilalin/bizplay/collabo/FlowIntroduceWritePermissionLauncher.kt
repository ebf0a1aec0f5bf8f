package com.brilalin.bizplay.collabo

import androidx.activity.ComponentActivity
import com.ui.base.ActivityPermissionRequestDelegator
import java.lang.ref.WeakReference

/**
 * 파일 쓰기 권한 요청 생성
 */
class FlowIntroduceWritePermissionLauncher(
    reference : WeakReference<ComponentActivity>,
    onGranted : () -> Unit,
    onDenied: (List<String>) -> Unit)
    : ActivityPermissionRequestDelegator(
    reference,
    "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE",
    { onGranted()},
    {onDenied(it)}
)
