/*
 * Uploads each file attached to a chat message one after another and reports upload state for the
 * message's room as it goes. The caller passes Ref holders so it can read back the file count and
 * a failure flag after this returns. Each server record is added to the message's cloud list and
 * also turned into a ChatMessageFileItem. When the CHAT_S2S deploy entry is present, those items
 * replace the message's file list. The first failure ends the whole function.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.chat.ChatUploadState
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.comm.util.CountingRequestBody
import com.brilalin.bizplay.collabo.comm.util.FileMultiPartUtil
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orZero
import core.model.ChatMessageFileItem
import kotlin.jvm.internal.Ref

internal suspend fun UploadViewModel.uploadEachFile(
    item: ChatMessageItem,
    uploadCount: Ref.IntRef,
    model: UploadViewModel,
    progressCallback: CountingRequestBody.Listener,
    uuid: String,
    isException: Ref.BooleanRef,
    progress: Ref.IntRef,
    uploadIndex: Ref.IntRef
) {
    if (item.fileRec.isNotNullOrEmpty()) {
        // The count is set only for a non-empty list, so a later UploadFail reports the real
        // total; for three files it is 3.
        uploadCount.element = item.fileRec?.size.orZero()
    }
    item.fileRec?.mapIndexed { index, _item ->
        val fileRequestBody = FileMultiPartUtil(_item.fileUri.toString(), model.context).getFileRequestBody(
            index = index,
            mimeType = _item.fileType.orEmpty(),
            name = _item.fileName.orEmpty(),
            playTime = _item.playTime.orEmpty(),
            waveForm = _item.voiceWaveForm.orEmpty(),
            callback = progressCallback
        )
        // A null request body skips the upload, so fileRes stays null and the file counts as
        // failed.
        val fileRes = fileRequestBody?.let {
            model.fileUploadRepository.uploadFile(it.first, it.second, progressCallback)
        }
        // getOrNull turns a failed Result into null, so both preparation and network failures take
        // the same path.
        val fileRec = fileRes?.getOrNull()
        // Stop at the first file that could not be prepared or uploaded
        if (fileRec == null) {
            // mapIndexed is inline, so this return leaves uploadEachFile itself. Files uploaded
            // earlier stay in fileColudRec, and fileRec is not replaced.
            isException.element = true
            model.setUploadState(
                item.roomSrno.orEmpty(),
                ChatUploadState.UploadFail(
                    uuid,
                    progress.element,
                    uploadIndex.element,
                    uploadCount.element
                )
            )
            return
        }
        PrintLog.printSingleLog(
            "SG2",
            "UUU uploadFile() 파일 업로드 성공! $fileRec",
        )
        // set for cloud type files
        if (item.fileColudRec == null) {
            // The list is created once and then appended to, so entries build up across files.
            item.fileColudRec = ArrayList()
        }
        item.fileColudRec?.apply {
            add(
                ChatMessageItem.FileCloudRec(
                    randKey = fileRec.randKey,
                    fileNm = fileRec.fileNm,
                    fileName = fileRec.fileName.orEmpty().ifBlank { fileRec.fileNm },
                    fileSize = fileRec.fileSize,
                    atchSrno = fileRec.atchSrno,
                    atchUrl = fileRec.atchUrl,
                    imgPath = fileRec.imgPath,
                    thumImgPath = fileRec.thumImgPath,
                    fileDownUrl = fileRec.fileDownUrl,
                    fileType = fileRec.fileType,
                    waveForm = fileRec.waveForm,
                    playTime = fileRec.playTime,
                    drmYn = fileRec.drmYn,
                    cloudYn = fileRec.cloudYn,
                    stts = fileRec.stts,
                    rgsrNm = fileRec.rgsrNm,
                    expireDttm = fileRec.expireDttm,
                    rgsnDttm = fileRec.rgsnDttm
                )
            )
        }
        // This is sent after every file with the whole list so far; after the second of three
        // files it holds two entries.
        model.setUploadState(
            item.roomSrno.orEmpty(),
            ChatUploadState.UploadSuccess(uuid, false, cloudRec = item.fileColudRec.orEmpty())
        )

        // This item is the value of the lambda, so the mapped list holds one entry per uploaded
        // file, in the original order.
        ChatMessageFileItem(
            atchSrno = fileRec.atchSrno,
            fileName = fileRec.fileName.orEmpty().ifBlank { fileRec.fileNm },
            fileSize = fileRec.fileSize,
            fileUrl = fileRec.fileDownUrl,
            cloudYn = fileRec.cloudYn,
            atchUrl = fileRec.fileDownUrl,
            fileType = fileRec.fileType,
            drmYn = fileRec.drmYn,
            randKey = fileRec.randKey,
            stts = fileRec.stts,
            voiceWaveForm = fileRec.waveForm,
            playTime = fileRec.playTime,
            extension = fileRec.extension
        )
    }.orEmpty().apply {
        // A null fileRec maps to an empty list, so with the flag set the message ends up with an
        // empty file list.
        if (model.getFuncDeployListUseCase.invoke(useLocalData = false).CHAT_S2S.isNotNullOrEmpty()) {
            // Replace the message's file list with the uploaded results
            item.fileRec = ArrayList(this)
        }
    }
}
