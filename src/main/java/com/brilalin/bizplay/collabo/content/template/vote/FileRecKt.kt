/*
 * Builds FileRec from two other file shapes: the FileRec nested in the S3 presigned-URL response,
 * and a list of AttachFileItem. The list mapping mirrors toAttachFileItem, so only those fields
 * survive a round trip.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem

/**
 * Copies same-named fields and renames the voice fields; fileName, fileIdntId, extension, cloudYn
 * and atchUrl keep their defaults.
 */
fun ResponseActGenerateS3PresignedUrl.ResponseActGenerateS3PresignedUrlData.FileRec.mapper(): FileRec{
    return FileRec(
        fileType = fileType,
        fileNm = fileNm,
        fileSize = fileSize,
        randKey = randKey,
        imgPath = imgPath,
        thumImgPath = thumImgPath,
        fileDownUrl = fileDownUrl,
        atchSrno = atchSrno,
        width = width,
        height = height,
        drmYn = drmYn,
        drmMsg = drmMsg,
        expireDttm = expireDttm,
        rgsnDttm = rgsnDttm,
        rgsrNm = rgsrNm,
        stts = stts,
        waveForm = this.voiceWaveform,
        playTime = this.playtime
    )
}

/**
 * Keeps input order, one FileRec per item, so an empty list gives an empty list; null fields
 * become "", and a blank RAND_KEY falls back to FILE_IDNT_ID.
 */
fun List<AttachFileItem>.toFileRec(): List<FileRec>{
    val list = arrayListOf<FileRec>()
    this.forEach{
        list.add(
            FileRec(
                fileNm = it.FILE_NAME ?: "",
                fileSize = it.FILE_SIZE ?: "",
                randKey = (if(it.RAND_KEY.isBlank()) it.FILE_IDNT_ID else it.RAND_KEY) ?: "",
                fileDownUrl = it.FILE_DOWNLOAD_URL ?: "",
                atchSrno = it.ATCH_SRNO ?: "",
                drmYn = it.DRM_YN ?: "",
                drmMsg = it.DRM_MSG ?: "",
                stts = it.stts ?: "",
                fileIdntId = it.FILE_IDNT_ID ?: "",
            )
        )
    }
    return list
}
