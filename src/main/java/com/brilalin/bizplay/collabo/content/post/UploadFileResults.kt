/*
 * Uploads each attachment in order through the view model's fileUploadRepository. Each successful
 * response becomes a FlowFile, with every missing response field set to an empty string and the
 * source's linkKey attached, and that FlowFile is appended to the caller's list. The list is
 * filled in place, so a failure partway through leaves the earlier entries in it when the
 * IOException propagates.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.comm.callback.FlowFile
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.util.FileMultiPartUtil

import java.io.IOException

internal suspend fun EditPost3ViewModel.uploadFileResults(files: ArrayList<LinkKeyFileData>, uploadedFiles: MutableList<FlowFile>) {
    for (i in files.indices) {
        val file = files[i]
        // The loop index i is passed to getFileRequestBody with the file's type and name. A null
        // pair skips the upload, so result stays null and the throw below is reached.
        val multiPart = FileMultiPartUtil(file.url, context).getFileRequestBody(i, file.type, file.name)
        val result = multiPart?.let { fileUploadRepository.uploadFile(multiPart.first, multiPart.second) }

        // The check is false both when result is null and when the upload failed, so both cases go
        // to the else branch.
        if (result?.isSuccess == true) {
            val response = result.getOrNull()
            uploadedFiles.add(
                FlowFile(
                    atchSrno = response?.atchSrno ?: "",
                    drmMsg = response?.drmMsg ?: "",
                    drmYn = response?.drmYn ?: "",
                    expireDttm = response?.expireDttm ?: "",
                    fileDownUrl = response?.fileDownUrl ?: "",
                    fileNm = response?.fileNm ?: "",
                    fileSize = response?.fileSize ?: "",
                    fileType = response?.fileType ?: "",
                    height = response?.height ?: "",
                    imgPath = response?.imgPath ?: "",
                    randKey = response?.randKey ?: "",
                    rgsnDttm = response?.rgsnDttm ?: "",
                    rgsrNm = response?.rgsrNm ?: "",
                    stts = response?.stts ?: "",
                    thumImgPath = response?.thumImgPath ?: "",
                    width = response?.width ?: "",
                    linkKey = file.linkKey ?: ""
                )
            )
        } else {
            // A file without a request body or a failed upload aborts the whole batch
            throw IOException(result?.exceptionOrNull()?.message ?: "")
        }
    }
}
