/*
 * Sends chat requests to a remote service and hands back the results. Each method takes a request
 * DTO and calls FlowApiUtils.addCommonData with the application context and the DTO's own apiKey.
 * It then passes the resulting param to the FlowService method of the same purpose and gives the
 * response to emitRemote inside a flow builder. These flows are cold, so no request is sent until
 * a collector subscribes, and each new collection sends it again. getChattingMessage is the one
 * suspend method; it returns its result directly instead of through a flow.
 */
package com.data.remote.datasource.chat

import android.content.Context
import com.data.remote.dto.chat.RequestChatBotInfoR001
import com.data.remote.dto.chat.RequestChatBotResponseApi
import com.data.remote.dto.chat.RequestColabo2ChatC001
import com.data.remote.dto.chat.RequestColabo2ChatC002
import com.data.remote.dto.chat.RequestColabo2ChatMessageReadU002
import com.data.remote.dto.chat.RequestColabo2ChatMsgC001
import com.data.remote.dto.chat.RequestColabo2ChatMsgU001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceSeeU001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU004
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU005
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU008
import com.data.remote.dto.chat.RequestColabo2EmotiR001
import com.data.remote.dto.chat.RequestColabo2EmotiR002
import com.data.remote.dto.chat.RequestColabo2GetJoinState
import com.data.remote.dto.chat.RequestFlowChatLostCheckR001
import com.data.remote.dto.chat.ResponseChatBotInfoR001
import com.data.remote.dto.chat.ResponseChatBotResponseApi
import com.data.remote.dto.chat.ResponseColabo2ChatMsgC001
import com.data.remote.dto.chat.ResponseColabo2ChatSendienceU005
import com.data.remote.dto.chat.ResponseColabo2EmotiR001
import com.data.remote.dto.chat.ResponseColabo2EmotiR002
import com.data.remote.dto.chat.ResponseColabo2GetJoinState
import com.data.remote.dto.chat.ResponseFlowChatLostCheckR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.model.response.ResponseColabo2ChatC001
import core.data.model.response.ResponseColabo2ChatC002
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatSendienceD001
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import core.data.utils.isResponseError
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Holds only the injected application context and FlowService, so no state carries over between
 * calls to its methods.
 */
class ChattingRemoteDataSourceImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val flowService: FlowService
):ChattingRemoteDataSource {
    /**
     * 채팅 메시지 유실 체크
     */
    override fun checkLostChatMessage(request: RequestFlowChatLostCheckR001): Flow<ResponseFlowChatLostCheckR001> =
        flow {
            // The request goes in together with its own apiKey, so the caller's DTO decides which
            // key is used when the common data is added. The param that comes back, not the raw
            // request, is what reaches the service.
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            // This runs inside the flow builder, so the network call starts only when the flow is
            // collected. Collecting the same flow twice sends two requests.
            val response = flowService.checkLostChatMessage(param)
            // The flow's output is whatever emitRemote emits for this response. The collector
            // receives nothing from this method until this step runs.
            emitRemote(response)
        }
    /**
     * 채팅 메시지 전송
     */
    override fun createChatMessage(request: RequestColabo2ChatMsgC001): Flow<ResponseColabo2ChatMsgC001> =
        flow {
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            val response = flowService.createChatMessage(param)
            emitRemote(response)
        }

    /**
     * 채팅방 생성
     */
    override fun createChatRoom(request: RequestColabo2ChatC001): Flow<ResponseColabo2ChatC001> =
        flow {
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            val response = flowService.createChatRoom(param)
            emitRemote(response)
        }

    /**
     * 부서 채팅방 생성
     */
    override fun createDvsnChatRoom(request: RequestColabo2ChatC002): Flow<ResponseColabo2ChatC002> =
        flow {
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            val response = flowService.createDvsnChatRoom(param)
            emitRemote(response)
        }

    /**
     * 채팅 메시지 삭제
     */
    override fun deleteChatMessage(request: RequestColabo2ChatMessageReadU002): Flow<Unit> =
        flow {
            // This flow's element type is Unit, as are those for the notice cancels, the link
            // update and the secret option change. Collectors of these get no response payload
            // from the server.
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            val response = flowService.deleteChatMessage(param)
            emitRemote(response)
        }

    /**
     * 공지등록 취소 (전체)
     */
    override fun deleteChatNoticeAll(request: RequestColabo2ChatSendienceU008): Flow<Unit> =
        flow {
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            val response = flowService.deleteChatNoticeAll(param)
            emitRemote(response)
        }

    /**
     * 공지등록 취소 (본인)
     */
    override fun deleteChatNoticeMe(request: RequestColabo2ChatSendienceSeeU001): Flow<Unit> =
        flow {
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            val response = flowService.deleteChatNoticeMe(param)
            emitRemote(response)
        }

    /**
     * 채팅방 삭제
     */
    override fun deleteChatRoom(request: RequestColabo2ChatSendienceD001): Flow<ResponseColabo2ChatSendienceD001> =
        flow {
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            // Unlike the message delete and the notice cancels, room deletion yields a typed
            // response, ResponseColabo2ChatSendienceD001, that callers can read.
            val response = flowService.deleteChatRoom(param)
            emitRemote(response)
        }

    /**
     * 채팅 봇 조회
     */
    override fun getChatBotInfo(
        request: RequestChatBotInfoR001
    ): Flow<ResponseChatBotInfoR001> =
        flow {
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            val response = flowService.getChatBotInfo(param)
            emitRemote(response)
        }

    /**
     * 채팅 봇 응답 조회
     */
    override fun getChatBotResponseApi(
        request: RequestChatBotResponseApi
    ): Flow<ResponseChatBotResponseApi> =
        flow {
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            val response = flowService.getChatBotResponseApi(param)
            emitRemote(response)
        }

    /**
     * 채팅 메시지 조회
     */
    override suspend fun getChattingMessage(request: RequestColabo2ChatMsgR001): ResponseColabo2ChatMsgR001Data? {
        // This is a suspend function rather than a flow, so the request is built and sent at once
        // in the caller's coroutine. It is not deferred until a collection.
        val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
        val response = flowService.requestColabo2ChatMsgR001(param)
       // The value returned by isResponseError is used as the response body holder, and respData
       // is read from it below.
       val data = response.isResponseError()

        // Returns only the first entry. If respData holds three items, only the first comes back;
        // an empty list or a null respData yields null, so callers must handle null.
        return data.respData?.firstOrNull()
    }

    /**
     * 부서 참여 상태 조회
     */
    override fun getDvsnJoinState(
        request: RequestColabo2GetJoinState
    ): Flow<ResponseColabo2GetJoinState> =
        flow {
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            val response = flowService.getDvsnJoinState(param)
            emitRemote(response)
        }

    /**
     * 이모티콘 카테고리 리스트 조회
     */
    override fun getEmoticonCategoryList(
        request: RequestColabo2EmotiR002
    ): Flow<ResponseColabo2EmotiR002> =
        flow {
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            // The category list and the item list go to two different service calls,
            // getChatEmoticonCategoryList and getChatEmoticonList. Swapping the request types
            // between them would reach the wrong endpoint.
            val response = flowService.getChatEmoticonCategoryList(param)
            emitRemote(response)
        }

    /**
     * 이모티콘 리스트 조회
     */
    override fun getEmoticonList(
        request: RequestColabo2EmotiR001
    ): Flow<ResponseColabo2EmotiR001> =
        flow {
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            val response = flowService.getChatEmoticonList(param)
            emitRemote(response)
        }

    /**
     * 채팅 메시지 링크 정보 업데이트
     */
    override fun updateChatMessageLink(request: RequestColabo2ChatMsgU001): Flow<Unit> =
        flow {
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            val response = flowService.updateChatMessageLink(param)
            emitRemote(response)
        }
    /**
     * 채팅방 고정 설정 변경
     */
    override fun updateChatRoomFix(
        request: RequestColabo2ChatSendienceU005
    ): Flow<ResponseColabo2ChatSendienceU005> =
        flow {
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            // Changing the room's fixed setting returns a typed ResponseColabo2ChatSendienceU005.
            // The secret-option change below returns Unit, even though both update room settings.
            val response = flowService.updateChatRoomFix(param)
            emitRemote(response)
        }

    /**
     * 보안 메시지 옵션 변경
     */
    override fun updateSecretMessageOption(
        request: RequestColabo2ChatSendienceU004
    ): Flow<Unit> =
        flow {
            val param = FlowApiUtils.addCommonData(appContext, request, request.apiKey)
            // Every method in this class repeats the addCommonData step inline, getChattingMessage
            // included. A change to how requests are prepared must therefore be made in each
            // method separately.
            val response = flowService.updateSecretMessageOption(param)
            emitRemote(response)
        }
}
