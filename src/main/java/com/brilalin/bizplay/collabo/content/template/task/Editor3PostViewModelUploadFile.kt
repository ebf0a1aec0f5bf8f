/*
 * Uploads attached images and files at the same time on the IO dispatcher and gathers the results
 * in the caller's lists. It then emits an Uploaded state that carries those lists. Both uploads
 * run inside coroutineScope, so the emit happens only after both have finished. If either upload
 * fails, the other is cancelled and the error propagates, and nothing is emitted.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.comm.callback.FlowFile
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import core.conf.Conf
import core.data.model.FlowDeliveryMessageException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun Editor3PostViewModel.uploadFileAndEmit(
	files : ArrayList<LinkKeyFileData>,
	images : ArrayList<LinkKeyFileData>,
	uploadedFiles: MutableList<FlowFile>,
	uploadedImages: MutableList<FlowFile>,
) {
	// 첨부 파일을 업로드합니다.
	coroutineScope {
		// If both lists are empty, the flag has no effect and an Uploaded state is still emitted.
		if (Conf.IS_MIRAE_ASSET && (files.isNotEmpty() || images.isNotEmpty())) {
			throw FlowDeliveryMessageException("모바일 환경에서는 업로드할 수 없습니다.")
		}

		// 첨부 이미지를 업로드합니다.
		val imgRes = async(Dispatchers.IO) {
			// The results go into the caller-supplied uploadedImages list, and that same list is
			// placed in the emitted state.
			uploadImages(images, imageMutableList = uploadedImages)
		}

		// 첨부 파일을 업로드합니다.
		val fileRes = async(Dispatchers.IO) {
			uploadFiles(files, fileMutableList = uploadedFiles)
		}

		// 동작이 완료되기를 기다립니다.
		imgRes.await()
		// The awaits only sequence completion; if either upload throws, coroutineScope rethrows
		// the error after cancelling the other upload.
		fileRes.await()
	}

	// 업로드 결과를 전달합니다.
	val uploaded = EditorPostUiState.Uploaded(
		uploadedFiles = uploadedFiles,
		uploadedImages = uploadedImages,
	)
	_editorPostUiState.emit(uploaded)
}
