package com.brilalin.bizplay.collabo.comm.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The lambda is a val on an object, so one instance is created and shared by every caller.
 */
internal object ComposableSingletonsRenewalProfilePhotoViewer {
    // 빈 사진 경로로 프로필 사진 항목을 Box 안에 그린다
    val lambda1: @Composable () -> Unit = {
        Box(modifier = Modifier) {
            ProfilePhotoImage(Modifier, "") {}
        }
    }
}
