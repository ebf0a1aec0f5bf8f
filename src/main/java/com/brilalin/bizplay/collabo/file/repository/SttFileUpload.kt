/*
 * Extension functions on FileUploadRepositoryImpl for the voice recording path. They use its
 * context, uploadFile and sttUploadDataSource. One sends the file to the file server and only logs
 * what happens; the other waits for the STT data source and returns its response.
 */
package com.brilalin.bizplay.collabo.file.repository

import com.talrero.krx.data.dto.ResponseSttFileDto
import com.brilalin.bizplay.collabo.comm.util.FileMultiPartUtil
import com.brilalin.sws.comm.debug.PrintLog
import core.model.home.ProfilePopupData
import logoutService.SignalLogger

// Sends the recorded file to the flow file server as well; the outcome is only logged.
internal suspend fun FileUploadRepositoryImpl.uploadSttFileToServer(
    fileUri: String,
    fileType: String,
    fileName: String
) {
    // Any exception thrown while building the body or uploading is caught and logged, so this
    // function never throws to its caller.
    runCatching {
        val multiPartUtil = FileMultiPartUtil(fileUri, context)
        // The returned pair holds the RequestBody first and the S3FileInfo second, matching
        // uploadFile's parameters.
        val fileRequestData = multiPartUtil.getFileRequestBody(0, fileType, fileName)

        fileRequestData?.let {
            uploadFile(it.first, it.second)
        }
    }.onSuccess {
        // The value is null only when getFileRequestBody returned null and no upload was tried.
        SignalLogger.log("플로우 서버 전송 성공 여부 ", it != null, "LMH")
    }.onFailure {
        PrintLog.printException(it)
        PrintLog.printErrorLog("LMH", "플로우 서버 전송 성공 못 함 ${it}")
    }
}
/**
 * There is no catch here, so errors from the data source reach the caller.
 */
internal suspend fun FileUploadRepositoryImpl.awaitSttUpload(
    fileUri: String,
    fileName: String,
    userProfilePopupData: ProfilePopupData,
    progressListener: (Int) -> Unit
): ResponseSttFileDto = sttUploadDataSource.sendVoiceRecordFileForSttServer(
    fileUri,
    fileName,
    userProfilePopupData,
    progressListener
)
