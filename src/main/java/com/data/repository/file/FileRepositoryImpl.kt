/*
 * Gives the app's file features one repository: it saves download history, stores remote images in
 * the album, checks whether an attachment may be viewed or saved, and lists attachments and
 * folders. Most methods hand the request straight to a remote data source and return its result or
 * Flow unchanged. The work is in two methods. downloadImage downloads every image first and then
 * saves each one in turn. getFileViewerInfo may run a SAVE-mode check before the real viewer
 * request, and it always emits exactly one pair, even when a request fails.
 */
package com.data.repository.file

import android.content.Context
import android.os.RemoteException

import com.data.local.datasource.LocalImageSaveManager
import com.data.remote.datasource.RemoteImageDownloader
import com.data.remote.datasource.file.FileDownloadDatasource
import com.data.remote.datasource.file.FileViewerDataSource
import com.data.remote.dto.file.RequestFlowFileDownHstrC001
import com.data.remote.dto.file.RequestGDriveItem
import com.data.remote.dto.file.ResponseGoogleDocsLink
import com.domain.repository.FileRepository
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.comm.util.FileExtension
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileList
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2AtchR001
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2FileFldR001
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheckFileRec
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileList
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchR001
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2FileFldR001
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank

import core.conf.Conf
import core.data.manager.FuncDeployListManager
import core.data.model.BaseResponse
import core.data.model.BaseResponseK
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.utils.isResponseError

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty

import logging.ErrorLogger

/**
 * 파일 관련 Repository 구현체
 */
class FileRepositoryImpl @Inject constructor(
    private val fileViewerDataSource: FileViewerDataSource,
    private val fileDownloadDatasource: FileDownloadDatasource,
    private val remoteImageDownloader: RemoteImageDownloader,
    private val localImageSaveManager: LocalImageSaveManager,
    private val funcDeployListManager: FuncDeployListManager,
    @ApplicationContext private val context: Context,
) : FileRepository {

    /**
     * Holds the log tag used by every PrintLog and error-log call in getFileViewerInfo.
     */
    companion object {
        const val TAG = "ActFileCheckUseCase"
    }

    /**
     * file 다운로드 History 저장
     *
     * @param request RequestFlowFileDownHstrC001
     */
    override suspend fun addFlowFileDownloadHistory(request: RequestFlowFileDownHstrC001): BaseResponseK<Unit> {
        // Passes the request straight to the download data source; no checks are done here.
        return fileDownloadDatasource.addFlowFileDownloadHistory(request)
    }

    /**
     * image download
     *
     * @param imageUrls List<String>
     */
    override suspend fun downloadImage(imageUrls: List<String>): Result<Unit> {
        // All images are fetched before any are saved, so a download failure means nothing is
        // written to the album.
        val result = remoteImageDownloader.requestImageToByteList(imageUrls)

        // 실패 시 처리
        if (result.isFailure) {
            return Result.failure(RemoteException("Fail Save Image"))
        }

        // 다운로드한 이미지 스트림과 이름을 꺼내서 Local에 저장
        val list = result.getOrNull() ?: return Result.failure(NullPointerException())
        // Saving goes in list order and stops at the first failure. Images saved before it stay in
        // the album even though the whole call returns failure.
        list.forEach { (inputStream, name) ->
            val resultSave = localImageSaveManager.saveToAlbum(inputStream, name)
            if (resultSave.isFailure) {
                return Result.failure(RemoteException("Fail Save Image"))
            }
        }

        return Result.success(Unit)
    }

    /**
     * 파일 뷰어 정보 조회
     * @param request RequestActFileCheckReqData
     */
    override suspend fun getFileViewerInfo(
        request: RequestActFileCheckReqData,
    ): Flow<Pair<ResponseActFileCheckFileRec, String?>> {
        // Read once when getFileViewerInfo is called, not each time the returned flow is
        // collected.
        val isImageCheckEnabled = funcDeployListManager.getFuncDeployList().CHECK_IMAGE_VALIDATION.isNotNullOrBlank()

        // Step one may produce a SAVE-mode result; step two emits either that result or the result
        // of a request in the caller's mode.
        return flow {
            // 미디어 파일이면 SAVE 모드로 먼저 조회해 저장 가능 여부 확인
            val result: Pair<ResponseActFileCheckFileRec?, String?> = if (!FileExtension.isMediaFile(request.atchRec.firstOrNull()?.orcpFileNm)
                || request.mode == "SAVE" || !isImageCheckEnabled
            ) {
                // The pre-check is skipped when the first attachment is not a media file, when the
                // caller already asks for SAVE, or when the image check is off.
                Pair(null, null)
            } else {
                // A thrown error here is logged and treated as "no pre-check result", so the
                // normal request below still runs.
                val response = runCatching {
                    fileViewerDataSource.getFileViewerInfo(
                        request.copy(mode = "SAVE")
                    )
                }.onFailure {
                    MediaInfoErrorLogger.logError("getVideoViewInfo // onError // error >> ", it, TAG)
                }.getOrNull()
                if (response == null) {
                    Pair(null, null)
                } else {
                    // Its return value is not used, so the code goes on to read respData either
                    // way.
                    response.isResponseError()
                    val responseFileInfo = response.respData?.firstOrNull()
                    if (responseFileInfo == null) {
                        // With no data entry at all, the result is the same as skipping the
                        // pre-check.
                        Pair(null, null)
                    } else if (responseFileInfo.fileRec.isEmpty()) {
                        // An empty record list gives an empty record with no message, so the
                        // normal request runs afterwards.
                        Pair(ResponseActFileCheckFileRec(), null)
                    } else {
                        when (val errMsg = responseFileInfo.errorMsg) {
                            null -> {
                                responseFileInfo.fileRec.firstOrNull()?.apply {
                                    downloadFile = "DOC-VIEWER"
                                }.let { Pair(it, "CanSave") }
                            }

                            else -> {
                                // A server error message is carried in the second slot and comes
                                // out with the later normal-request result. Example: mode "VIEW",
                                // SAVE check returns "X", so the flow emits (viewer record, "X").
                                Pair(ResponseActFileCheckFileRec(), errMsg)
                            }
                        }
                    }
                }
            }.also { (fileInfo, msg) ->
                PrintLog.printSingleLog(TAG, "get getVideoViewInfo result [info] : $fileInfo \n [msg] : $msg")
            }

            // Both conditions must hold for the SAVE result to be emitted and the second request
            // skipped.
            if (result.second == "CanSave" && result.first != null) {
                // Takes the key from the first attachment, in upper case, or an empty string if
                // there is none, e.g. "ab12" becomes "AB12".
                result.first?.randKey = run {
                    val path = request.atchRec.firstOrNull()
                    path?.randKey?.uppercase(Locale.ROOT) ?: ""
                }
                // The record is labelled with the caller's mode, not SAVE, even though it came
                // from the SAVE-mode request.
                result.first?.downloadFile = request.mode
                emit(Pair(result.first!!, result.second))
            } else {
                val response = try {
                    // Sent with the caller's original mode, unlike the pre-check copy.
                    fileViewerDataSource.getFileViewerInfo(request)
                } catch (t: Throwable) {
                    ErrorLogger.logError("getFileViewInfo // onError // error >> ", t, TAG)
                    return@flow
                }

                response.isResponseError()

                // This entry is nullable, so each branch below reads it with safe calls.
                val responseData = response.respData.firstOrNull()
                val responseFileInfo = when {
                    // Branches go in order: an empty record list wins over an error message, and
                    // both win over real records.
                    responseData?.fileRec?.isEmpty() == true -> ResponseActFileCheckFileRec()
                    responseData?.errorMsg != null -> ResponseActFileCheckFileRec().apply {
                        // Otherwise the error is dropped and the caller gets a blank record with
                        // no message.
                        if (Conf.IS_PSNM || isImageCheckEnabled) {
                            errMsg = responseData.errorMsg.orEmpty()
                        }
                    }
                    else -> responseData?.fileRec?.firstOrNull()
                } ?: ResponseActFileCheckFileRec()
                responseFileInfo.downloadFile = request.mode
                PrintLog.printSingleLog(TAG, "getFileViewInfo // onSuccess // responseFileInfo >> $responseFileInfo")

                responseFileInfo.randKey = run {
                    val path = request.atchRec.firstOrNull()
                    path?.randKey?.uppercase(Locale.ROOT) ?: ""
                }
                PrintLog.printSingleLog(TAG, "getFileViewInfo // onSuccess // randKey >> ${responseFileInfo.randKey}")
                PrintLog.printSingleLog(TAG, "getFileViewInfo // onSuccess // response >> $response")
                PrintLog.printSingleLog(TAG, "getFileViewInfo // onSuccess // errMsg >> ${responseFileInfo.errMsg}")

                // The second slot holds the pre-check's error message, or null. It is never
                // "CanSave" here when a SAVE record exists.
                emit(Pair(responseFileInfo, result.second))
            }
        }.onEmpty {
            // Any path that emits nothing (here, only a thrown normal request) ends with an empty
            // record and no message.
            emit(Pair(ResponseActFileCheckFileRec(), null))
        }
    }

    /**
     * google docs preview
     * @param request RequestGDriveItem
     */
    override fun getGoogleDocsPreview(request: RequestGDriveItem): Flow<ResponseGoogleDocsLink> {
        // Not suspend: returns the data source's Flow as is, so the request happens when that Flow
        // is collected, as the data source defines.
        return fileViewerDataSource.getGoogleDocsPreview(request)
    }

    /**
     * 첨부 파일 리스트 조회
     * @param request RequestActFileList
     */
    override suspend fun requestActFileList(request: RequestActFileList): Flow<ResponseActFileList> {
        // Like the methods below, this forwards the request and returns the data source's Flow
        // unchanged.
        return fileViewerDataSource.requestActFileList(request)
    }

    /**
     * @param request RequestColabo2AtchL101
     */
    override suspend fun requestColabo2AtchL101(request: RequestColabo2AtchL101): Flow<ResponseColabo2AtchL101> {
        // Forwards the request unchanged to the viewer data source.
        return fileViewerDataSource.requestColabo2AtchL101(request)
    }

    /**
     * @param request RequestColabo2AtchR001
     */
    override suspend fun requestColabo2AtchR001(request: RequestColabo2AtchR001): Flow<ResponseColabo2AtchR001> {
        // Forwards the request unchanged to the viewer data source.
        return fileViewerDataSource.requestColabo2AtchR001(request)
    }

    /**
     * @param request RequestColabo2ChatMsgR001
     */
    override suspend fun requestColabo2ChatMsgR001(request: RequestColabo2ChatMsgR001): Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>> {
        // The result is wrapped in BaseResponse exactly as the data source returns it.
        return fileViewerDataSource.requestColabo2ChatMsgR001(request)
    }

    /**
     * @param request RequestColabo2FileFldR001
     */
    override suspend fun requestColabo2FileFldR001(request: RequestColabo2FileFldR001): Flow<ResponseColabo2FileFldR001> {
        // Forwards the request unchanged; any error handling is left to the collector.
        return fileViewerDataSource.requestColabo2FileFldR001(request)
    }


}
