/*
 * Uploads each image of a link-key list through the same repository used for file uploads. Each
 * success becomes a FlowFile appended to the caller's list, and the temporary cache is cleared
 * afterwards. A failure throws out of the loop, leaving earlier results in the list.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.comm.callback.FlowFile
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.util.FileMultiPartUtil
import com.brilalin.bizplay.collabo.comm.util.FilePathUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import java.io.IOException

/**
 * 이미지들을 업로드하고 결과를 목록에 추가한 뒤 임시 캐시를 삭제한다. 업로드 실패 시 IOException 발생
 */
internal suspend fun Editor3PostViewModel.uploadImages(
    imageList: ArrayList<LinkKeyFileData>,
    imageMutableList: MutableList<FlowFile>
) {

    for ((index: Int, imageData: LinkKeyFileData) in imageList.withIndex()) {

        val pair =
            FileMultiPartUtil(imageData.url.removePrefix("file://"), context).getImageRequestBody(
                index,
                funcDeployList.MAKE_THUMBNAIL_RENEWAL_AOS.isNotNullOrEmpty()
            )
        // A null pair skips the upload and leaves result null.
        val result = pair?.let { fileUploadRepository.uploadFile(it.first, it.second) }
        // Both a null result and a failed Result reach the else branch and throw.
        if (result?.isSuccess == true) {
            val data = result.getOrNull()
            imageMutableList.add(
                FlowFile(
                    atchSrno = data?.atchSrno?:"",
                    drmMsg = data?.drmMsg?:"",
                    drmYn = data?.drmYn?:"",
                    expireDttm = data?.expireDttm?:"",
                    fileDownUrl = data?.fileDownUrl?:"",
                    fileNm = data?.fileNm?:"",
                    fileSize = data?.fileSize?:"",
                    fileType = data?.fileType?:"",
                    height = data?.height?:"",
                    imgPath = data?.imgPath?:"",
                    randKey = data?.randKey?:"",
                    rgsnDttm = data?.rgsnDttm?:"",
                    rgsrNm = data?.rgsrNm?:"",
                    stts = data?.stts?:"",
                    thumImgPath = data?.thumImgPath?:"",
                    width = data?.width?:"",
                    linkKey = imageData.linkKey?:""
                )
            )
        } else throw IOException(result?.exceptionOrNull()?.message?:"")
    }

    // This runs once, after the loop, so it is reached only when every image uploaded
    // successfully; an empty list reaches it at once.
    FilePathUtil.removeTempCache(context)
}
