/*
 * Uploads a post's images and files at the same time on the IO dispatcher through the view model.
 * It then emits an Uploaded UI state built from the uploadedFiles and uploadedImages lists, which
 * were also handed to the two upload calls.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.comm.callback.FlowFile
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import core.conf.Conf
import core.data.model.FlowDeliveryMessageException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 이미지와 파일을 각각 업로드한 뒤 업로드된 목록을 UI 상태로 내보낸다.
 */
internal suspend fun CoroutineScope.uploadFileContent(
    files: ArrayList<LinkKeyFileData>,
    images: ArrayList<LinkKeyFileData>,
    detailUploadedFiles: EditPost3ViewModel,
    uploadedFiles: MutableList<FlowFile>,
    uploadedImages: MutableList<FlowFile>
) {

    // 모바일 환경 설정일 경우 파일 및 이미지 업로드를 막는다.
    if(Conf.IS_MIRAE_ASSET) {
        // With the flag set, a non-empty list fails before any upload starts. Two empty lists pass
        // and still emit Uploaded.
        if((files.isNotEmpty() || images.isNotEmpty()))
            throw FlowDeliveryMessageException("모바일 환경에서는 업로드할 수 없습니다.")
    }

    val imgRes = async(Dispatchers.IO) {
        detailUploadedFiles.uploadImageResults(images, uploadedImages)
    }

    val fileRes = async(Dispatchers.IO) {
        detailUploadedFiles.uploadFileResults(files, uploadedFiles)
    }

    // Awaiting both jobs before the emit means the state is sent only after both uploads end, and
    // an exception from either job surfaces at its await.
    imgRes.await()
    fileRes.await()

    detailUploadedFiles.mutableEditorPostUiState.emit(
        EditorPostUiState.Uploaded(uploadedFiles, uploadedImages))
}
