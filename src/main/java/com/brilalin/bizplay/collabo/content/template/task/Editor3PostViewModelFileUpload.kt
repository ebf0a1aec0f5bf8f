/*
 * Sends each entry of a link-key file list to the upload repository in list order. Each server
 * response becomes a FlowFile, which is appended to the caller's mutable list. Uploading stops at
 * the first failure, and entries already appended stay in that list when the exception propagates.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.comm.callback.FlowFile
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.util.FileMultiPartUtil
import java.io.IOException

/**
 * 파일들을 업로드하고 결과를 목록에 추가한다. 업로드 실패 시 IOException 발생
 */
internal suspend fun Editor3PostViewModel.uploadFiles(
    fileList: ArrayList<LinkKeyFileData>,
    fileMutableList: MutableList<FlowFile>
) {
    // The index is passed on to the multipart builder together with the entry's type and name.
    for ((index: Int, fileData: LinkKeyFileData) in fileList.withIndex()) {
        val pair = FileMultiPartUtil(fileData.url, context).getFileRequestBody(index, fileData.type, fileData.name)

        // If building the request body gives null, no upload runs and result stays null, which
        // leads to the else branch and an IOException with an empty message.
        val result = pair?.let { fileUploadRepository.uploadFile(it.first, it.second) }
        if (result?.isSuccess == true) {
            val data = result.getOrNull()
            // Response fields that are missing become empty strings; linkKey is taken from the
            // caller's entry, not from the response.
            fileMutableList.add(
                FlowFile(
                    atchSrno = data?.atchSrno ?: "",
                    drmMsg = data?.drmMsg ?: "",
                    drmYn = data?.drmYn ?: "",
                    expireDttm = data?.expireDttm ?: "",
                    fileDownUrl = data?.fileDownUrl ?: "",
                    fileNm = data?.fileNm ?: "",
                    fileSize = data?.fileSize ?: "",
                    fileType = data?.fileType ?: "",
                    height = data?.height ?: "",
                    imgPath = data?.imgPath ?: "",
                    randKey = data?.randKey ?: "",
                    rgsnDttm = data?.rgsnDttm ?: "",
                    rgsrNm = data?.rgsrNm ?: "",
                    stts = data?.stts ?: "",
                    thumImgPath = data?.thumImgPath ?: "",
                    width = data?.width ?: "",
                    linkKey = fileData.linkKey ?: ""
                )
            )
        } else throw IOException(result?.exceptionOrNull()?.message?:"")
    }
}
