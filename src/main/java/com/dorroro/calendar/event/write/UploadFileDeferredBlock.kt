/*
 * Uploads the non-image attachments of an event one at a time and turns each server result into a
 * new EventFile. A file is skipped when its multipart body can't be built or when its upload
 * result holds no value.
 */
package com.dorroro.calendar.event.write

import com.dorroro.calendar.event.common.model.EventFile
import com.brilalin.bizplay.collabo.comm.util.FileMultiPartUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class UploadFileDeferredBlock(private val notUploadedFiles: List<EventFile>, private val viewModel: WriteEventViewModel) :
    suspend (CoroutineScope) -> List<EventFile> {

    override suspend fun invoke(scope: CoroutineScope): List<EventFile> {
        return mutableListOf<EventFile>().apply{
            notUploadedFiles.filter { !it.isImage }.forEachIndexed { index, file ->
                val requestBody = FileMultiPartUtil(file.imgPath, viewModel.context).getFileRequestBody(index, file.mimeType, file.fileName) ?: return@forEachIndexed
                // Once the scope is cancelled, return@apply ends the whole loop and returns only
                // the files uploaded so far.
                if (!scope.isActive) return@apply

                viewModel.fileUploadRepository.uploadFile(requestBody.first, requestBody.second).getOrNull()?.let {
                    add(EventFile(it.atchSrno, it.fileDownUrl, it.fileNm, it.fileSize, it.randKey, it.imgPath, it.thumImgPath))
                }
            }
        }
    }
}
