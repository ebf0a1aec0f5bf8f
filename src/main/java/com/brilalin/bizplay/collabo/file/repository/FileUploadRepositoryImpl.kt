/*
 * Wraps the Flow API's file calls and file uploads. The calls cover size settings, file save, the
 * extension block list and the storage limit check, and each one returns a cold Flow that sends
 * one request when collected. uploadFile picks one of three upload paths: legacy multipart,
 * presigned S3, or the enterprise uploader bridged into a suspending call. The presigned path asks
 * the server for upload URLs, sends the file and its thumbnail, and confirms the main file. It
 * falls back to the legacy upload through retryUpload on most failures. STT uploads go to a
 * separate data source, and the result counts as success only when it reports code "2000".
 */
package com.brilalin.bizplay.collabo.file.repository

import android.content.Context
import app.error.ErrorLogger
import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.file.RequestColabo2FileSizeConfR001
import com.data.remote.dto.file.RequestFlowFileSaveR001
import com.data.remote.dto.file.RequestFlowStorageLimitChecker
import com.data.remote.dto.file.ResponseColabo2FileSizeConfR001Data
import com.data.remote.dto.file.ResponseFlowFileSaveR001
import com.data.remote.dto.file.ResponseFlowStorageLimitChecker
import com.talrero.krx.data.datasource.SttUploadDataSource
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.comm.util.CountingRequestBody
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import com.brilalin.bizplay.collabo.content.template.vote.RequestActGenerateS3PresignedUrl
import com.brilalin.bizplay.collabo.content.template.vote.RequestActS3PresignedUrlUploadSuccess
import com.brilalin.bizplay.collabo.content.template.vote.mapper
import com.brilalin.bizplay.collabo.content.template.vote.model.S3FileInfo
import com.brilalin.bizplay.collabo.retrofit.flow.FileUploadService
import com.brilalin.bizplay.collabo.retrofit.flow.FlowLegacyUploadService
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import com.brilalin.bizplay.collabo.tran.EnterpriseUploadFile
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.manager.FuncDeployListManager
import core.data.model.BaseResponseK
import core.data.pref.BizPref
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import core.model.ResponseColabo2FileExtensionBlockR001Data
import core.model.home.ProfilePopupData
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Hilt-injected. The application context is used to read the BizPref config values and to add
 * common request data through FlowApiUtils.addCommonData.
 */
class FileUploadRepositoryImpl @Inject constructor(
    val service: FlowService,
    val flowLagacyUploadService: FlowLegacyUploadService,
    val fileUploadService: FileUploadService,
    private val funcDeployListManager: FuncDeployListManager,
    val sttUploadDataSource: SttUploadDataSource,
    @ApplicationContext val context: Context,
) : FileUploadRepository {

    /**
     * The request is built from the stored portal, use-intt and channel ids. Because the Flow is
     * cold, the request is sent again each time the Flow is collected.
     */
    override suspend fun requestFileSizeConfR001(): Flow<ResponseColabo2FileSizeConfR001Data> {
        return flow {
            // These three values come from BizPref at collection time, not when the Flow is
            // created, so later config changes are picked up.
            val requestFileSizeConf = RequestColabo2FileSizeConfR001(
                BizPref.Config.getPtlId(context),
                BizPref.Config.getUseInttId(context),
                BizPref.Config.getChannelId(context)
            )
            val fileSizeConf = service.requestFileSizeConfR001(
                FlowApiUtils.addCommonData(
                    context,
                    requestFileSizeConf,
                    requestFileSizeConf.apiKey
                )
            )
            // The raw response is handed to emitRemote, which decides what the collector receives.
            emitRemote(fileSizeConf)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun requestFileSaveR001(request: RequestFlowFileSaveR001): Flow<ResponseFlowFileSaveR001.ResponseFlowFileSaveR001Data> {
        return flow {
            val requestFileSave = service.requestFileSaveR001(
                FlowApiUtils.addCommonData(context, request, request.apiKey)
            )
            emitRemote(requestFileSave)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun requestFileExtensionBlockR001(request: RequestColabo2FileExtensionBlockR001): Flow<ResponseColabo2FileExtensionBlockR001Data> {
        return flow {
            val requestFileExtension = service.requestFileExtensionBlockR001(
                FlowApiUtils.addCommonData(context, request, request.apiKey)
            )
            emitRemote(requestFileExtension)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * When the deploy flag STORAGE_SPACE_CHECK is null or empty, no request is sent. Instead a
     * local response with resultCd "0000" and one ResponseFlowStorageLimitChecker(true) entry is
     * emitted, so callers get a passing result without a network call.
     */
    override suspend fun requestCheckStorageLimit(request: RequestFlowStorageLimitChecker): Flow<ResponseFlowStorageLimitChecker> {
        return flow {
            val response =
                if (funcDeployListManager.getFuncDeployList().STORAGE_SPACE_CHECK.isNotNullOrEmpty()) {
                    service.checkStorageLimit(
                        FlowApiUtils.addCommonData(
                            context,
                            request,
                            request.apiKey
                        )
                    )
                } else {
                    BaseResponseK(
                        apiKey = request.apiKey, resultCd = "0000",
                        respData = listOf(ResponseFlowStorageLimitChecker(true))
                    )
                }
            emitRemote(response)
        }
    }

    /**
     * Enterprise builds ignore requestBody and progressCallback. Other builds use the legacy
     * multipart upload when the AWS_PRESIGNED_URL_UPLOAD flag is empty. Otherwise they use the
     * presigned path, which still gets requestBody so it can fall back to the legacy upload.
     */
    override suspend fun uploadFile(
        requestBody: RequestBody,
        info: S3FileInfo,
        progressCallback: CountingRequestBody.Listener?,
    ): Result<FileRec> {
        return if (!Conf.IS_ENTERPRISE)
            if (funcDeployListManager.getFuncDeployList().AWS_PRESIGNED_URL_UPLOAD.isEmpty())
                uploadFileLegacy(requestBody)
            else uploadFileRenewal(info, requestBody, listener = progressCallback)
        else
            suspendCancellableCoroutine {
                val photoFileItems = arrayListOf<PhotoFileItem>()
                val fileItems = arrayListOf<AttachFileItem>()
                val fileUri = info.fileUri
                val filePath = info.file.absolutePath

                // A non-empty thumbName marks the file as a photo, and no thumbName means an
                // attachment. So exactly one of the two lists holds a single item, and the other
                // is passed empty.
                if (info.thumbName?.isNotNullOrEmpty() == true) {
                    photoFileItems.add(PhotoFileItem().apply {
                        imageMimeType = info.mimeType
                        imageUri = fileUri
                        imageUrl = filePath
                    })
                } else {
                    fileItems.add(AttachFileItem().apply {
                        fileMimeType = info.mimeType
                        this.fileUri = fileUri
                        this.fileUrl = filePath
                    })
                }

                EnterpriseUploadFile(context).uploadEditorFiles(
                    photoFileItems,
                    fileItems,
                    UploadFileResumeCallback(it)
                )

                // The cancel handler is registered after the upload is started. It runs if the
                // caller is cancelled while waiting for the callback.
                it.invokeOnCancellation(UploadFileCancelHandler)
            }
    }

    /**
     * Returns true only when the data source's result has resultCode "2000". Exceptions are logged
     * and produce false, not a throw. Upload percentages are forwarded to progressListener as they
     * arrive.
     */
    override suspend fun uploadSttFile(
        fileUri: String,
        fileType: String,
        fileName: String,
        userProfilePopupData: ProfilePopupData,
        progressListener: (Int) -> Unit,
    ): Boolean {
        var isSuccess = false
        PrintLog.printSingleLog(
            "LMH", "File Param : " + fileUri + ", " + fileType + ", " + fileName
        )
        try {
            // supervisorScope keeps a failed upload from cancelling the caller; the STT server takes
            // the file itself (/meta/upload), so no second request goes with it.
            supervisorScope {
                // Inside supervisorScope, a failure of this child does not cancel the scope.
                // await() rethrows the child's exception, and the catch below turns it into a null
                // result.
                val uploadResultDeferred = async {
                    sttUploadDataSource.sendVoiceRecordFileForSttServer(fileUri, fileName, userProfilePopupData) { percentage ->
                        progressListener(percentage)
                    }
                }

                val uploadResult = try {
                    uploadResultDeferred.await()
                } catch (e: Throwable) {
                    PrintLog.printException(e)
                    null
                }
                // A null result, from an exception, or any other code leaves isSuccess false.
                isSuccess = uploadResult?.resultCode == "2000"
                PrintLog.printSingleLog(
                    "LMH", "STT 서버 전송 성공 여부 " + isSuccess
                )
                PrintLog.printSingleLog(
                    "LMH", "STT 서버 DTO " + uploadResult
                )
            }
        } catch (e: Throwable) {
            // Anything else thrown out of the scope is logged here, and the method returns the
            // current isSuccess value.
            PrintLog.printException(e)
        }
        return isSuccess
    }

    /**
     * The order is: request presigned URLs, check resultCd, check the first respData entry and its
     * rsltCd, read atchSrno, upload each URL, then map the first fileRec. For example, with both
     * codes "0000" and URLs for gubun "F" and "T", both files are uploaded and only "F" is
     * confirmed. Server error codes, an empty respData, a failed upload or an exception all go to
     * retryUpload.
     */
    private suspend fun uploadFileRenewal(
        fileInfo: S3FileInfo,
        requestFile: RequestBody,
        listener: CountingRequestBody.Listener?,
    ): Result<FileRec> {
        return try {
            PrintLog.printSingleLog("SG2", "FileUploadRepositoryImpl ACT_GENERATE_S3_PRESIGNED_URL 요청")
            // Optional metadata is sent as an empty string when absent, so the request always
            // carries every field.
            val requestS3Url = RequestActGenerateS3PresignedUrl(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                fileInfo.fileName,
                fileInfo.fileSize,
                fileInfo.thumbName ?: "",
                fileInfo.width ?: "",
                fileInfo.height ?: "",
                fileInfo.voiceWaveform ?: "",
                fileInfo.playtime ?: ""
            )
            val responseS3Url = service.checkAwsS3Url(
                FlowApiUtils.addCommonData(context, requestS3Url, requestS3Url.apiKey)
            )
            if (responseS3Url.resultCd != "0000") return retryUpload(requestFile)
            PrintLog.printSingleLog("SG2", "FileUploadRepositoryImpl ACT_GENERATE_S3_PRESIGNED_URL 성공")
            val respData = responseS3Url.respData.firstOrNull() ?: return retryUpload(requestFile)
            PrintLog.printSingleLog("SG2", "FileUploadRepositoryImpl ACT_GENERATE_S3_PRESIGNED_URL respData.rsltCd : ${respData.rsltCd}")
            if (respData.rsltCd != "0000") return retryUpload(requestFile)
            // A missing attachment serial number fails at once, without the legacy fallback.
            val atchSrno = respData.fileRec.firstOrNull()?.atchSrno
                ?: return Result.failure(Throwable())
            // all() stops at the first false, so URLs after a failed upload are never tried. The
            // Boolean from checkAwsS3UploadSuccess is ignored, so a failed confirmation does not
            // change the result.
            val isSuccessUploadPresignedUrls = respData.presignedUrlRec.all {
                uploadAwsS3PresignedUrl(it.presignedUrl, it.gubun, fileInfo, listener = listener).also { isSuccess ->
                    if (isSuccess) {
                        PrintLog.printSingleLog("SG2", "FileUploadRepositoryImpl 업로드 성공")
                        if (it.gubun == "F") checkAwsS3UploadSuccess(atchSrno)
                    } else {
                        PrintLog.printSingleLog("SG2", "uploadFileRenewal s3 upload is not success")
                    }
                }
            }
            // fileRec is known to be non-empty here because atchSrno was read from its first
            // element above.
            if (isSuccessUploadPresignedUrls) return Result.success(respData.fileRec[0].mapper())
            retryUpload(requestFile)
        } catch (e: Exception) {
            ErrorLogger.printLog("uploadFileRenewal : ", e.message, "SG2")
            retryUpload(requestFile)
        }
    }

    /**
     * Returns true for cases it skips: a "T" entry with no usable thumbnail, or any gubun other
     * than "F" or "T". Skipped entries therefore do not fail the all() check in uploadFileRenewal.
     * Only an unsuccessful response or an exception gives false.
     */
    private suspend fun uploadAwsS3PresignedUrl(
        presignedUrl: String,
        gubun: String,
        info: S3FileInfo,
        listener: CountingRequestBody.Listener? = null,
    ) : Boolean {
        try {
            val uploadFile: File
            val uploadFileName: String?
            if(gubun == "F") {
                uploadFile = info.file
                uploadFileName = info.fileName
            } else if(gubun == "T") {
                if(info.thumbName.isNotNullOrBlank() && info.thumbFile != null) {
                    uploadFile = info.thumbFile!!
                    uploadFileName = info.thumbName ?: info.fileName
                } else {
                    return true
                }
            } else return true
            PrintLog.printSingleLog("SG2", "FileUploadRepositoryImpl 업로드 요청($gubun) : $presignedUrl")
            // With the FILE_CONTENT_TYPE_OCTET_STREAM_AOS flag empty, the file's own MIME type is
            // used; otherwise the body goes out as application/octet-stream. An unparsable MIME
            // type turns into a null media type.
            val fileRequestBody = if(funcDeployListManager.getFuncDeployList().FILE_CONTENT_TYPE_OCTET_STREAM_AOS.isNullOrEmpty()) {
                uploadFile.asRequestBody(info.mimeType.toMediaTypeOrNull())
            } else {
                uploadFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            }
            // Only the part's body is passed on, so the request sends the file bytes wrapped in
            // CountingRequestBody, and the "UPLOAD" part name and file name are not sent. The
            // listener sees upload progress through that wrapper.
            val multipartBody = MultipartBody.Part.createFormData("UPLOAD", uploadFileName, CountingRequestBody(fileRequestBody, listener))
            val res = fileUploadService.uploadAwsS3(presignedUrl, multipartBody.body)
            // isSuccessful is true for HTTP status codes 200 to 299.
            val isSuccess = res.isSuccessful
            PrintLog.printSingleLog("SG2", "FileUploadRepositoryImpl 업로드 결과($gubun) : $isSuccess")
            return isSuccess
        } catch (ioe: IOException) {
            ErrorLogger.printLog("uploadAwsS3PresignedUrl : ", ioe.message, "SG2")
        } catch (e: Exception) {
            ErrorLogger.printLog("uploadAwsS3PresignedUrl : ", e.message, "SG2")
        }
        return false
    }

    /**
     * [requestBody]에 multipart 파일을 담아서 서버에 업로드 요청을 합니다.
     * 파일 업로드 결과로 파일에 대한 정보를 [FileRec] 타입으로 받습니다.
     * <br></br><br></br>
     * @param requestBody 파일 업로드 요청에 필요한 [RequestBody]
     * @return 파일 업로드 결과를 담은 [Result]
     */
    private suspend fun uploadFileLegacy(requestBody: RequestBody): Result<FileRec> =
        try {
            val response = flowLagacyUploadService.uploadImage(requestBody)
            PrintLog.printSingleLog("SG2", "uploadFileLegacy 업로드 ${response.resultCd}")
            // On "0000" the first fileRec is returned as is. The "notAllowed.fileExtension" error
            // code becomes the failure message, so callers can tell a blocked extension apart from
            // other failures, which carry an empty Throwable.
            if (response.resultCd == "0000") Result.success(response.fileRec[0])
            else {
                when (response.commonHead?.data?.errorInternationalCode) {
                    "notAllowed.fileExtension" -> Result.failure(Throwable("notAllowed.fileExtension"))
                    else -> Result.failure(Throwable())
                }
            }
        } catch (ioe: IOException) {
            // Network and other exceptions become the same empty-message failure as an unknown
            // server error.
            PrintLog.printException(ioe)
            Result.failure(Throwable())
        } catch (e: Exception) {
            PrintLog.printException(e)
            Result.failure(Throwable())
        }

    /**
     * In IS_MORNING_MATE builds, the presigned path fails without a fallback. Otherwise the same
     * request body is sent again through the legacy upload.
     */
    private suspend fun retryUpload(requestBody: RequestBody) : Result<FileRec> {
        PrintLog.printSingleLog("SG2", "FileUploadRepositoryImpl retryUpload")
        return if(Conf.IS_MORNING_MATE) Result.failure(Throwable())
        else uploadFileLegacy(requestBody)
    }

    /**
     * Asks the server to confirm the upload for atchSrno. Returns true only when resultCd is
     * "0000". Other codes are logged with their message, and both those codes and exceptions give
     * false.
     */
    private suspend fun checkAwsS3UploadSuccess(atchSrno: String) : Boolean {
        try {
            val request = RequestActS3PresignedUrlUploadSuccess(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                atchSrno,
            )
            PrintLog.printSingleLog("SG2", "FileUploadRepositoryImpl 업로드 결과 요청")
            val res = service.checkAwsS3UploadSuccess(FlowApiUtils.addCommonData(context, request, request.apiKey))
            val isSuccess = res.resultCd == "0000"
            if(isSuccess) {
                PrintLog.printSingleLog("SG2", "FileUploadRepositoryImpl 업로드 결과 성공")
                return true
            } else {
                PrintLog.printSingleLog("SG2", "FileUploadRepositoryImpl 업로드 결과 실패 : ${res.resultCd}, ${res.resultMsg}")
            }
        } catch (ioe: IOException) {
            ErrorLogger.printLog("checkAwsS3UploadSuccess : ", ioe.message, "SG2")
        } catch (e: Exception) {
            ErrorLogger.printLog("checkAwsS3UploadSuccess : ", e.message, "SG2")
        }

        return false
    }
}
