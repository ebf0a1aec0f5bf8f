/*
 * Sends file-viewer, attachment, folder, chat-message and Google Docs preview requests to the
 * injected FlowService. Each request first goes through FlowApiUtils.addCommonData together with
 * the application context and its apiKey, and the result is what gets sent. getFileViewerInfo is a
 * plain suspend call, and every other method returns a cold Flow that makes its call only when
 * collected. The request* flows emit their single response on Dispatchers.IO, while the Google
 * Docs flow runs on the collector's dispatcher and rejects responses that have no driveId.
 */
package com.data.remote.datasource.file

import android.content.Context

import com.data.remote.dto.file.RequestGDriveItem
import com.data.remote.dto.file.ResponseGoogleDocsLink
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheck
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileCheckReqData
import com.brilalin.bizplay.collabo.content.file.model.RequestActFileList
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2AtchR001
import com.brilalin.bizplay.collabo.content.file.model.RequestColabo2FileFldR001
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileCheckRespData
import com.brilalin.bizplay.collabo.content.file.model.ResponseActFileList
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchL101
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchR001
import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2FileFldR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService

import com.brilalin.sws.comm.debug.PrintLog

import core.data.model.BaseResponse
import core.data.model.BaseResponseK
import core.data.model.FlowDeliveryMessageException
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class FileViewerDataSourceImpl @Inject constructor(
    private val service: FlowService,
    @ApplicationContext private val context: Context
) : FileViewerDataSource{

    /**
     * Wraps the request in RequestActFileCheck only to read its apiKey. The unwrapped request is
     * what passes through addCommonData to the service, and the response is returned directly
     * rather than as a Flow.
     */
    override suspend fun getFileViewerInfo(request: RequestActFileCheckReqData): BaseResponseK<ResponseActFileCheckRespData>
    = FlowApiUtils.addCommonData(context, request, RequestActFileCheck(request).apiKey).let { data ->
        service.getFileViewerInfo(data)
    }


    /**
     * There is no flowOn here, so addCommonData and the service call run on whichever dispatcher
     * collects this flow.
     */
    override fun getGoogleDocsPreview(request: RequestGDriveItem): Flow<ResponseGoogleDocsLink> = flow {
        FlowApiUtils.addCommonData(context, request, request.apiKey).let { data ->
            val response = service.getGoogleDocsPreview(data)
            // Whatever emitRemote emits reaches the map below as ResponseGoogleDocsLink values.
            emitRemote(response)
        }
    }.map {
        PrintLog.printSingleLog("XYZ", "GoogleDocs Get $it")
        // A null, empty or whitespace-only driveId ends the flow with FlowDeliveryMessageException
        // instead of emitting. For example, a driveId of " " throws, so collectors only receive
        // links that carry a non-blank driveId.
        if (it.driveId.isNullOrBlank()) {
            throw FlowDeliveryMessageException("접근 권한이 없거나, URL 혹은 driveId 가 잘못됨")
        }
        it
    }

    /**
     * Although marked suspend, this only builds the flow. The request is prepared and sent once
     * per collection, and flowOn(Dispatchers.IO) moves that work off the collector's thread. Any
     * exception from the service reaches the collector.
     */
    override suspend fun requestActFileList(request: RequestActFileList): Flow<ResponseActFileList> {
        return flow{
            emit(service.requestActFileList(
                FlowApiUtils.addCommonData(context, request, request.apiKey)))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Uses the same single-emission IO flow as requestActFileList, for the attachment list call.
     */
    override suspend fun requestColabo2AtchL101(request: RequestColabo2AtchL101): Flow<ResponseColabo2AtchL101> {
        return flow{
            emit(service.requestColabo2AtchL101(
                FlowApiUtils.addCommonData(context, request, request.apiKey)))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Uses the same single-emission IO flow, for the single attachment call.
     */
    override suspend fun requestColabo2AtchR001(request: RequestColabo2AtchR001): Flow<ResponseColabo2AtchR001> {
        return flow{
            emit(service.requestColabo2AtchR001(
                FlowApiUtils.addCommonData(context, request, request.apiKey)))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Uses the same single-emission IO flow, but the emitted value is the BaseResponse wrapper
     * rather than the unwrapped data.
     */
    override suspend fun requestColabo2ChatMsgR001(request: RequestColabo2ChatMsgR001): Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>> {
        return flow{
            emit(service.requestColabo2ChatMsgR001(
                FlowApiUtils.addCommonData(context, request, request.apiKey)))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Uses the same single-emission IO flow, for the file folder call.
     */
    override suspend fun requestColabo2FileFldR001(request: RequestColabo2FileFldR001): Flow<ResponseColabo2FileFldR001> {
        return flow{
            emit(service.requestColabo2FileFldR001(
                FlowApiUtils.addCommonData(context, request, request.apiKey)))
        }.flowOn(Dispatchers.IO)
    }
}
