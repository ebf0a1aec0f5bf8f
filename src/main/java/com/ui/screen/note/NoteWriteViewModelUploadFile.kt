/*
 * Uploads the given files one at a time and turns each successful response into a FlowFile. Each
 * file becomes a multipart request through FileMultiPartUtil and is sent with
 * fileUploadRepository. A request that can't be built, or a failed result, sets editorPostUiState
 * to Failure, and the loop then goes on to the next file. When Conf.IS_KSFC is set and
 * EDITOR_ATTACH_TOP is not blank, the results are merged into viewState.fileRec and
 * notifyUploadFilesFinished is launched. Otherwise the results are published as
 * EditorPostUiState.Uploaded.
 */
package com.ui.screen.note

import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.comm.callback.FlowFile
import com.brilalin.bizplay.collabo.comm.callback.LinkKeyFileData
import com.brilalin.bizplay.collabo.comm.util.FileMultiPartUtil
import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun NoteWriteViewModel.uploadFileItems(
    files: ArrayList<LinkKeyFileData>
) {
    val flowFileList = ArrayList<FlowFile>()
    val list = ArrayList<FlowFile>()

    files.forEachIndexed { index, file ->

        PrintLog.printErrorLog(
            "LMH",
            "files $file"
        )

        val uploadParam = FileMultiPartUtil(file.url, context).getFileRequestBody(
            index,
            file.type,
            file.name
        )

        val fileUploadResult =
            uploadParam?.let { param ->
                fileUploadRepository.uploadFile(
                    param.first,
                    param.second
                )
            }

        PrintLog.printSingleLog("itemmsg", fileUploadResult.toString())

        // A null result here means no request body was built. The Failure state it sets can be
        // overwritten by a later file's failure or by the Uploaded assignment at the end.
        if (fileUploadResult == null) {
            editorPostUiState.value = EditorPostUiState.Failure("")
        }

        // Missing response fields become empty strings. linkKey is taken from the local file, not
        // from the response, so the merge below can match uploads to fileRec entries.
        fileUploadResult?.fold(
            onSuccess = { response ->
                val flowFile = FlowFile(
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
                flowFile
            },
            onFailure = { error ->
                editorPostUiState.value = EditorPostUiState.Failure(
                    error.message ?: ""
                )
                null
            }
        )?.let {
            list.add(it)
        }
    }

    if (Conf.IS_KSFC && funcDeployList.EDITOR_ATTACH_TOP.isNotNullOrBlank()) {

        val linkKeyList = arrayListOf<String>()
        list.forEach {
            linkKeyList.add(it.linkKey)
        }

        val messageList = viewState.fileRec.value.map { file ->
            file.FILE_NAME to file.linkKey
        }

        PrintLog.printErrorLog(
            "LMH",
            "upload before $messageList"
        )

        // Items without an attachment number (except KDRIVE) are replaced by the uploaded file with the same link key
        viewState.fileRec.update { currentFiles ->
            currentFiles.mapIndexedNotNull { index, file ->
                file.takeUnless {
                    // A non-KDRIVE entry with a blank attachment number is swapped for the upload
                    // with the same link key, and dropped if no such upload exists.
                    it.ATCH_SRNO.isNullOrBlank() && it.fileType != "KDRIVE"
                } ?: list.firstOrNull { it.linkKey == file.linkKey }
                    ?.toAttachFileItem()
            }
        }

        // Worked case for the merge: fileRec holds entry a with a blank ATCH_SRNO and a type other
        // than KDRIVE, plus entry b with an ATCH_SRNO, and list holds only the upload for a's
        // linkKey. Then a becomes that uploaded item and b stays unchanged. Without that upload, a
        // is dropped.
        val uploadedMessageList = viewState.fileRec.value.map { file ->
            file.FILE_NAME to file.linkKey
        }

        PrintLog.printErrorLog(
            "LMH",
            "uploaded after $uploadedMessageList"
        )

        // This runs as a new coroutine in viewModelScope, so uploadFileItems returns without
        // waiting for the notification.
        viewModelScope.launch {
            notifyUploadFilesFinished(this@uploadFileItems)
        }
    } else {
        // This replaces any Failure set during the loop. list holds only the successful uploads,
        // in the order of files.
        editorPostUiState.value =
            EditorPostUiState.Uploaded(list, flowFileList)
    }
}
