/*
 * Uploads each picked image in order and appends a FlowFile for each successful response to the
 * caller's list, tagged with the image's linkKey. Missing response fields become empty strings.
 * The second argument to getImageRequestBody is true only when
 * funcDeployList.MAKE_THUMBNAIL_RENEWAL_AOS passes isNotNullOrEmpty. The temporary cache is
 * cleared only after every image has uploaded.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.comm.callback.FlowFile
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.util.FileMultiPartUtil
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import java.io.IOException

internal suspend fun EditPost3ViewModel.uploadImageResults(images: ArrayList<LinkKeyFileData>, uploadedImages: MutableList<FlowFile>) {
    for (i in images.indices) {
        val image = images[i]
        val multiPart = FileMultiPartUtil(image.url.removePrefix("file://"), context)
            .getImageRequestBody( i, funcDeployList.MAKE_THUMBNAIL_RENEWAL_AOS.isNotNullOrEmpty())
        val result = multiPart?.let { fileUploadRepository.uploadFile(multiPart.first, multiPart.second) }

        // A missing request body leaves result null, which fails this check just as a failed
        // upload does.
        if (result?.isSuccess == true) {
            val response = result.getOrNull()
            uploadedImages.add(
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
                    linkKey = image.linkKey ?: ""
                )
            )
        } else {
            // An image without a request body or a failed upload aborts the whole batch
            throw IOException(result?.exceptionOrNull()?.message ?: "")
        }
    }

    // Reached only when no upload threw, so a failed batch leaves the temporary cache in place.
    FilePathUtil.removeTempCache(context)
}
