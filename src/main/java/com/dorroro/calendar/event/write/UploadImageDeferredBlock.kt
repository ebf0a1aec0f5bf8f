/*
 * Uploads the image attachments of an event in order and turns each server result into a new
 * EventFile. Whether a thumbnail is made depends on whether a deployment setting is non-empty. An
 * image is left out when its body can't be built or when its upload yields no value.
 */
package com.dorroro.calendar.event.write

import com.dorroro.calendar.event.common.model.EventFile
import com.brilalin.bizplay.collabo.comm.util.FileMultiPartUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class UploadImageDeferredBlock(private val notUploadedFiles: List<EventFile>, private val viewModel: WriteEventViewModel) :
    suspend (CoroutineScope) -> List<EventFile> {

    override suspend fun invoke(scope: CoroutineScope): List<EventFile> {
        return mutableListOf<EventFile>().apply {
            // The index counts only images, so for a list of [doc, img, img] the two images get
            // indices 0 and 1.
            notUploadedFiles.filter { it.isImage }.forEachIndexed { index, file ->
                val requestBody = FileMultiPartUtil(file.imgPath, viewModel.context).getImageRequestBody(index,
                    viewModel.funcDeployList.MAKE_THUMBNAIL_RENEWAL_AOS.isNotNullOrEmpty()
                ) ?: return@forEachIndexed
                if (!scope.isActive) return@apply

                viewModel.fileUploadRepository.uploadFile(requestBody.first, requestBody.second)
                    .getOrNull()?.let {
                        add(EventFile(it.atchSrno, it.fileDownUrl, it.fileNm, it.fileSize, it.randKey, it.imgPath, it.thumImgPath))
                    }
            }
        }
    }
}
