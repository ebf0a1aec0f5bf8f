package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.comm.ui.picture.PictureUtil

import kotlinx.coroutines.delay

// 카메라 권한 요청 결과 처리 — takePhoto 호출
internal suspend fun WriteTaskFragment.takePhotoAfterDelay() {
    // Waits 300 ms before launching the camera; the call only resumes if the calling coroutine is
    // still active.
    delay(300)
    PictureUtil.doTakePhotoAction(cameraLauncher, getCameraCaptureUri())
}
