package com.dorroro.calendar.event.write

import android.content.Context
import com.brilalin.bizplay.collabo.comm.util.FileMultiPartUtil
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import com.brilalin.sws.comm.debug.PrintLog
import com.dorroro.calendar.event.common.model.EventFile

/**
 * Uploads the non-image entries of the list and returns them as server files, in order. An entry
 * whose content cannot be read or whose upload fails is left out.
 */
internal suspend fun FileUploadRepository.uploadFileDeferred(files: List<EventFile>, context: Context): List<EventFile> =
    uploadEventFiles(files.filterNot { it.isImage }, context)

/**
 * Same as uploadFileDeferred, for the image entries.
 */
internal suspend fun FileUploadRepository.uploadImageDeferred(files: List<EventFile>, context: Context): List<EventFile> =
    uploadEventFiles(files.filter { it.isImage }, context)

/**
 * index is the position in the already filtered list, so files and images are numbered from 0
 * separately. For [image, doc, image], the doc gets 0 and the images 0 and 1.
 */
private suspend fun FileUploadRepository.uploadEventFiles(files: List<EventFile>, context: Context): List<EventFile> =
    files.mapIndexedNotNull { index, file ->
        // fileDownUrl holds the picked content URI of a local file.
        val param = FileMultiPartUtil(file.fileDownUrl, context)
            .getFileRequestBody(index, file.mimeType, file.fileName) ?: return@mapIndexedNotNull null
        // On success, the server's serial, URL, key and paths replace the local ones. An empty
        // server size keeps the local size.
        uploadFile(param.first, param.second)
            .onFailure { PrintLog.printException(it) }
            .getOrNull()
            ?.let { rec ->
                file.copy(
                    atchSrno = rec.atchSrno,
                    fileDownUrl = rec.fileDownUrl,
                    fileSize = rec.fileSize.ifEmpty { file.fileSize },
                    randKey = rec.randKey,
                    imgPath = rec.imgPath,
                    thumbImgPath = rec.thumImgPath,
                )
            }
    }
