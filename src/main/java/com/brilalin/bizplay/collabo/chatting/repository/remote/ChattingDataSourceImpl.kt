/*
 * Serves as the chat data source: it turns request models into server calls and reads or writes
 * the local chat cache through a DAO. Each remote method passes its request, the application
 * context and an API key to FlowApiUtils.addCommonData, then sends the resulting body either
 * through FlowApiService, which returns an RxJava Single, or through FlowService inside a cold
 * Kotlin flow. The flow-based methods do nothing until collected and repeat the call on every
 * collection, while the Single-based ones build the body as soon as they are called. The local
 * methods wrap each DAO call in a try-catch, log the failure and return a fallback value instead
 * of throwing, so callers see a failure only as that fallback.
 */
package com.brilalin.bizplay.collabo.chatting.repository.remote

import android.content.Context

import com.data.remote.dto.chat.RequestActChatTranslation
import com.data.remote.dto.chat.RequestActDeleteChatReactionEmoji
import com.data.remote.dto.chat.RequestActForeignLanguageExist
import com.data.remote.dto.chat.RequestActGetReactionEmojiList
import com.data.remote.dto.chat.RequestActPostChatReactionEmoji
import com.data.remote.dto.chat.RequestActSingleChatTranslation
import com.data.remote.dto.chat.RequestColabo2ChatC001
import com.data.remote.dto.chat.RequestColabo2ChatListR001
import com.data.remote.dto.chat.RequestColabo2ChatR001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU002
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU009
import com.data.remote.dto.chat.RequestColabo2ChatU001
import com.data.remote.dto.chat.RequestDetectLanguage
import com.data.remote.dto.chat.ResponseActChatTranslation
import com.data.remote.dto.chat.ResponseActDeleteChatReactionEmoji
import com.data.remote.dto.chat.ResponseActForeignLanguageExist
import com.data.remote.dto.chat.ResponseActGetReactionEmojiList
import com.data.remote.dto.chat.ResponseActPostChatReactionEmoji
import com.data.remote.dto.chat.ResponseActSingleChatTranslation
import com.data.remote.dto.chat.ResponseChatRoomInfo
import com.data.remote.dto.chat.ResponseChatRoomInfoLegacy
import com.data.remote.dto.chat.ResponseColabo2ChatSendienceU002
import com.data.remote.dto.chat.ResponseColabo2ChatU001
import com.data.remote.dto.chat.ResponseDetectLanguage
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActPostApprovalButton
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestLdapAuthApi
import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.bizplay.collabo.chatting.model.mapper
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatExportAll
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatMsgAllRead
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatSendienceR001
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatTheme
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatThemeList
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatUnreadList
import com.brilalin.bizplay.collabo.chatting.model.RequestActKyowonChatBotApi
import com.brilalin.bizplay.collabo.chatting.model.RequestActSetChatManager
import com.brilalin.bizplay.collabo.chatting.model.RequestChatting
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatC002
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgReadC002
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatNoticeR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatNoticeSeeU001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatSendienceR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatSocketIdListR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatU002
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2SetU101
import com.brilalin.bizplay.collabo.chatting.model.RequestFlowChatSrchMsgR001
import com.brilalin.bizplay.collabo.chatting.model.RequestReminderChatBotResponseApi
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatMsgAllRead
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatSendienceR001Data
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatTheme
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatThemeList
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatUnreadList
import com.brilalin.bizplay.collabo.chatting.model.ResponseChatting
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatListR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatMsgReadC002Data
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatSendienceR001Data
import com.brilalin.bizplay.collabo.chatting.model.ResponseFlowChatSrchMsgR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import com.brilalin.bizplay.collabo.chatting.room.ChattingDao
import com.brilalin.bizplay.collabo.chatting.room.data.ChatListDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.ChatMessageDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.ChatThemeDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.ChatTranslationStatusDTOItem
import com.brilalin.bizplay.collabo.main.data.RequestColabo2InvtR001
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestActPreviousChatList
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestColabo2ChatSendienceU007
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseActPreviousChatList
import com.brilalin.sws.comm.debug.PrintLog

import core.data.model.BaseResponse
import core.data.model.BaseResponseK
import core.data.model.response.ResponseActChatExportAll
import core.data.model.response.ResponseActKyowonChatBotApi
import core.data.model.response.ResponseActPostApprovalButton
import core.data.model.response.ResponseActSetChatManager
import core.data.model.response.ResponseColabo2ChatC001
import core.data.model.response.ResponseColabo2ChatC002
import core.data.model.response.ResponseColabo2ChatMsgR001
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatNoticeR001
import core.data.model.response.ResponseColabo2ChatNoticeSeeU001
import core.data.model.response.ResponseColabo2ChatSendienceD001
import core.data.model.response.ResponseColabo2ChatSendienceU001
import core.data.model.response.ResponseColabo2ChatSocketIdListR001
import core.data.model.response.ResponseColabo2ChatU002
import core.data.model.response.ResponseColabo2InvtR001
import core.data.model.response.ResponseColabo2SetU101
import core.data.model.response.ResponseLdapAuthApi
import core.data.retrofit.service.FlowApiService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

import logging.ErrorLogger

/**
 * Hilt builds this class through the injected constructor, and context is the application context,
 * so holding it does not tie the instance to an activity. The injected ioDispatcher is used only
 * by the two bulk deletes further down. The flows that switch threads use Dispatchers.IO directly,
 * so replacing the injected dispatcher, for example in a test, does not change where they run.
 */
class ChattingDataSourceImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val service: FlowApiService,
    private val flowService: FlowService,
    internal val dao: ChattingDao,
    @Dispatcher(FlowDispatcher.IO) val ioDispatcher: CoroutineDispatcher,
) : ChattingDataSource {

    /** 그룹톡방 리스트 */
    override suspend fun getNewChatRoomList(request: RequestChatting): Flow<ResponseChatting> {
        // The flow is cold: the body is built and getChatting is called only when a collector
        // starts, and again on each new collection. flowOn(Dispatchers.IO) moves that work off the
        // collector's thread, and emit passes the response through unchanged. The body never
        // suspends before collection, so the suspend modifier only forces callers into a
        // coroutine.
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.getChatting(requestBody)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /** 채팅방 정보 확인(단체/일대일) */
    override fun getChatRoomInfo(request: RequestColabo2ChatC001): Single<BaseResponseK<ResponseColabo2ChatC001>> {
        // Unlike the flow methods, addCommonData runs immediately on the calling thread when this
        // method is invoked, even if the returned Single is never subscribed. No scheduler is
        // applied here, so choosing threads is left to the subscriber.
        val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.getColabo2ChatC001(requestBody)
    }

    /** 참여자 확인 */
    override fun getParticipantList(request: RequestColabo2ChatSendienceR001): Flow<BaseResponseK<ResponseColabo2ChatSendienceR001Data>> {
        // There is no flowOn here, so building the body and calling the service both run in
        // whatever context collects this flow.
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.getParticipantList(requestBody)
            emit(response)
        }
    }

    /** 그룹톡방 정보 확인 */
    override suspend fun getChatRoom(request: RequestColabo2ChatR001): Flow<ResponseChatRoomInfo> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.getChatRoom(requestBody)
            // The raw response goes to the shared emitRemote helper, which decides what the
            // collector receives as a ResponseChatRoomInfo. The neighbouring methods that use
            // plain emit hand the response over as is.
            emitRemote(response)
        }
    }

    /** 그룹 메시지 초대 */
    override fun getInvitationInfo(request: RequestColabo2InvtR001): Single<ResponseColabo2InvtR001> {
        // The API key is the fixed string given here, not request.apiKey, so the key sent does not
        // depend on what the request object carries.
        val requestBody = FlowApiUtils.addCommonData(context, request, "COLABO2_INVT_R001")
        return service.getColabo2InvtR001(requestBody)
    }

    /** 생성시 사원 조회 */
    override fun getGroupChatRoomInfo(request: RequestColabo2ChatC002): Single<BaseResponseK<ResponseColabo2ChatC002>> {
        // This method also uses a fixed key string instead of the request's own apiKey.
        val requestBody = FlowApiUtils.addCommonData(context, request, "COLABO2_CHAT_C002")
        return service.getColabo2ChatC002(requestBody)
    }

    /** 그룹톡방 메시지 첫 조회 */
    override fun getInitChatMessages(request: RequestColabo2ChatMsgR001): Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>> {
        // This fetches the first page of messages on Dispatchers.IO and emits the whole
        // BaseResponse wrapper, so the collector has to unwrap and check it.
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.requestColabo2ChatMsgR001(requestBody)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /** 그룹톡방 메시지 이전 조회 */
    override fun getPrevChatMessage(request: RequestActPreviousChatList): Flow<BaseResponse<ResponseActPreviousChatList>> {
        // Older messages are fetched with no flowOn, so the call runs on the collector's context,
        // unlike the first-page fetch above.
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.getPrevChatMessage(requestBody)
            emit(response)
        }
    }

    /** 그룹톡방 메시지 최신 조회 */
    override fun getChatMessages(request: RequestColabo2ChatMsgR001): Single<ResponseColabo2ChatMsgR001> {
        // This takes the same request type as getInitChatMessages but goes through FlowApiService
        // and returns a Single, so one request model has both a flow path and an Rx path.
        val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.getChatMessages(requestBody)
    }

    /** 채팅방 내 검색 조회 */
    override fun getChatSearchMessage(request: RequestFlowChatSrchMsgR001): Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>> {
        // Both search methods take RequestFlowChatSrchMsgR001, but this one calls
        // getChatSearchMessage and emits the message-list wrapper used by the message fetches.
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.getChatSearchMessage(requestBody)
            emit(response)
        }
    }

    /**
     * This one calls getFlowChatSrchMsgR001 instead and emits a BaseResponseK of the
     * search-specific response, again without flowOn.
     */
    override suspend fun searchChat(request: RequestFlowChatSrchMsgR001): Flow<BaseResponseK<ResponseFlowChatSrchMsgR001>> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.getFlowChatSrchMsgR001(requestBody)
            emit(response)
        }
    }

    override fun changeUserStatus(request: RequestActSetChatManager): Single<ResponseActSetChatManager> {
        // The key is fixed to the given string rather than taken from the request.
        val requestBody = FlowApiUtils.addCommonData(context, request, "ACT_SET_CHAT_MANAGER")
        return service.changeUserStatus(requestBody)
    }

    /** 메시지 읽음 정보 조회 */
    override fun getChatMessageReadInfo(request: RequestColabo2ChatMsgReadC002): Flow<BaseResponseK<ResponseColabo2ChatMsgReadC002Data>> {
        // Read-info lookups run on Dispatchers.IO, and the wrapper is emitted without any check.
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.getChatMessageReadInfo(requestBody)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /** 공지 메시지 확인 */
    override fun getChatNoticeMessage(request: RequestColabo2ChatNoticeR001): Single<ResponseColabo2ChatNoticeR001> {
        // Both the notice lookup and the socket-id lookup below send fixed key strings and return
        // the service's Single untouched.
        val requestBody = FlowApiUtils.addCommonData(context, request, "COLABO2_CHAT_NOTICE_R001")
        return service.getChatNoticeMessages(requestBody)
    }

    override fun getChatSocketIdList(request: RequestColabo2ChatSocketIdListR001): Single<ResponseColabo2ChatSocketIdListR001> {
        val requestBody = FlowApiUtils.addCommonData(context, request, "COLABO2_CHAT_SOCKET_ID_LIST_R001")
        return service.getColabo2ChatSocketIdListR001(requestBody)
    }

    /** 그룹톡방 퇴장 */
    override suspend fun exitChatRoom(request: RequestColabo2ChatSendienceD001): Flow<Unit> {
        // The declared type is Flow<Unit>, so the collector learns only that emitRemote let the
        // exit go through, and gets none of the response payload.
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.exitChatRoom(requestBody)
            emitRemote(response)
        }
    }

    /** 참여자 내보내기 */
    override fun sendOutParticipant(request: RequestColabo2ChatSendienceD001): Single<BaseResponseK<ResponseColabo2ChatSendienceD001>> {
        // This takes the same request type as exitChatRoom but returns the full BaseResponseK as a
        // Single, so callers can inspect the result of removing someone else.
        val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.sendOutParticipant(requestBody)
    }

    /** 참여자 알림 설정 */
    override fun updateChatRoomPushSetting(request: RequestColabo2ChatSendienceU001): Single<ResponseColabo2ChatSendienceU001> {
        // This method and updateChatPushAlarm below both take RequestColabo2ChatSendienceU001.
        // This one returns the service's Single with its response body, while the other yields
        // only Unit through emitRemote.
        val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.getColabo2ChatSendienceU001(requestBody)
    }

    /**
     * This sends the room-independent alarm setting request under a fixed key string.
     */
    override fun updateChatAlarmSetting(request: RequestColabo2SetU101): Single<ResponseColabo2SetU101> {
        val requestBody = FlowApiUtils.addCommonData(context, request, "COLABO2_SET_U101")
        return service.getColabo2SetU101(requestBody)
    }

    /** 참여자 알림 설정 변경 */
    override suspend fun updateChatPushAlarm(request: RequestColabo2ChatSendienceU001): Flow<Unit> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            // Only the emitRemote outcome reaches the collector; the response body itself is not
            // exposed.
            val response = flowService.updateChatPushAlarm(requestBody)
            emitRemote(response)
        }
    }

    /** 그룹톡방명 설정 (개별) */
    override suspend fun updateChatRoomNameMe(request: RequestColabo2ChatSendienceU002): Flow<ResponseColabo2ChatSendienceU002> {
        // Renaming for this user only and renaming for everyone below use different request types
        // and FlowService endpoints. Both go through emitRemote without flowOn.
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.updateChatNameMe(requestBody)
            emitRemote(response)
        }
    }

    /** 그룹톡방명 설정 (전체) */
    override suspend fun updateChatRoomNameAll(request: RequestColabo2ChatU001): Flow<ResponseColabo2ChatU001> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.updateChatNameAll(requestBody)
            emitRemote(response)
        }
    }

    /** 전체 사용자 동일 채팅방 삭제 */
    override fun sendOutAllParticipant(request: RequestActChatExportAll): Single<ResponseActChatExportAll> {
        // The export-all request is built with a fixed key string, whatever apiKey the request
        // holds.
        val requestBody = FlowApiUtils.addCommonData(context, request, "ACT_CHAT_EXPORT_ALL")
        return service.sendOutAllParticipant(requestBody)
    }

    /** 상대방 조회(프로필 더보기) */
    override fun searchParticipantList(request: RequestActChatSendienceR001): Flow<BaseResponseK<ResponseActChatSendienceR001Data>> {
        // This is a profile lookup that emits the raw BaseResponseK and runs on the collector's
        // context.
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.searchParticipantList(requestBody)
            emit(response)
        }
    }

    /** 공지 메시지 확인 처리 */
    override fun updateChatNoticeMessage(request: RequestColabo2ChatNoticeSeeU001): Single<ResponseColabo2ChatNoticeSeeU001> {
        // Marking a notice as seen uses a fixed key string, while registering a notice below uses
        // the request's own apiKey.
        val requestBody = FlowApiUtils.addCommonData(context, request, "COLABO2_CHAT_NOTICE_SEE_U001")
        return service.updateChatNoticeMessage(requestBody)
    }

    /** 공지 메시지 등록 Data Refresh */
    override suspend fun updateChatNoticeStatus(request: RequestColabo2ChatSendienceU007): Flow<Unit> {
        // The collector receives only Unit, so this works as a completion signal that the notice
        // state was refreshed on the server.
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.updateChatNoticeStatus(requestBody)
            emitRemote(response)
        }
    }

    /**
     * Here the key comes from the request, unlike most of the other Single-based calls that pass
     * fixed strings.
     */
    override fun updateChatPrevMessage(request: RequestColabo2ChatU002): Single<ResponseColabo2ChatU002> {
        val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.updateChatPrevMessage(requestBody)
    }

    /**
     * Adding and deleting a reaction, and listing reactions, take three separate request types and
     * three FlowService endpoints. All three pass their response through emitRemote, with no
     * flowOn.
     */
    override suspend fun updateChatReactionEmoji(request: RequestActPostChatReactionEmoji): Flow<ResponseActPostChatReactionEmoji> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.updateChatReactionEmoji(requestBody)
            emitRemote(response)
        }
    }

    override suspend fun deleteChatReactionEmoji(request: RequestActDeleteChatReactionEmoji): Flow<ResponseActDeleteChatReactionEmoji> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.deleteChatReactionEmoji(requestBody)
            emitRemote(response)
        }
    }

    override suspend fun getReactionEmojiList(request: RequestActGetReactionEmojiList): Flow<ResponseActGetReactionEmojiList> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.getReactionEmojiList(requestBody)
            emitRemote(response)
        }
    }

    /**
     * The foreign-language check and language detection below follow the same emitRemote pattern,
     * and both run on the collector's context.
     */
    override suspend fun getForeignLanguageExist(request: RequestActForeignLanguageExist): Flow<ResponseActForeignLanguageExist> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.getForeignLanguageExist(requestBody)
            emitRemote(response)
        }
    }

    override suspend fun getDetectLanguage(request: RequestDetectLanguage): Flow<ResponseDetectLanguage> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.detectLanguage(requestBody)
            emitRemote(response)
        }
    }

    /** 그룹톡방 정보 확인 (Legacy) */
    override suspend fun getChatRoomLegacy(request: RequestColabo2ChatListR001): Flow<ResponseChatRoomInfoLegacy> {
        // This takes the same RequestColabo2ChatListR001 as getChatRoomList but calls a separate
        // endpoint and filters through emitRemote instead of emitting the raw list response.
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.getChatRoomLegacy(requestBody)
            emitRemote(response)
        }
    }

    /** 그룹톡방 목록 조회 */
    override suspend fun getChatRoomList(request: RequestColabo2ChatListR001): Flow<ResponseColabo2ChatListR001> {
        // The room list is fetched on Dispatchers.IO and emitted unchanged, so errors encoded in
        // the response body are left to the collector.
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.getColabo2ChatListR001(requestBody)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /** 범용 - 정책/약관/동의 팝업 */
    override fun requestActPostApprovalButton(request: RequestActPostApprovalButton): Single<ResponseActPostApprovalButton> {
        // This builds the approval-button request with the request's own key and returns the
        // service's Single as is.
        val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.getActPostApprovalButton(requestBody)
    }

    /** 구글 번역 사용 여부 변경 */
    override suspend fun updateUseGoogleTranslation(request: RequestColabo2ChatSendienceU009): Flow<Unit> {
        // Only Unit is emitted after emitRemote handles the response. The local on/off copy is
        // kept separately through upsertTranslationStatus, which this method does not call.
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.updateUseGoogleTranslation(requestBody)
            emitRemote(response)
        }
    }

    /**
     * Theme update, theme list, unread list and read-all all emit the raw response on
     * Dispatchers.IO, with no emitRemote step.
     */
    override suspend fun updateChatTheme(request: RequestActChatTheme): Flow<ResponseActChatTheme> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.updateChatTheme(requestBody)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun requestChatThemeList(request: RequestActChatThemeList): Flow<ResponseActChatThemeList> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.requestChatThemeList(requestBody)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun requestChatUnreadList(request: RequestActChatUnreadList): Flow<ResponseActChatUnreadList> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.requestChatUnreadList(requestBody)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun requestChatReadAll(request: RequestActChatMsgAllRead): Flow<ResponseActChatMsgAllRead> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.requestChatReadAll(requestBody)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Single-message translation and whole-chat translation call different FlowService methods.
     * The whole-chat path calls getChatGoogleTranslation, and both pass through emitRemote.
     */
    override suspend fun getSingleTranslation(request: RequestActSingleChatTranslation): Flow<ResponseActSingleChatTranslation> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.getSingleTranslation(requestBody)
            emitRemote(response)
        }
    }

    override suspend fun getChatTranslation(request: RequestActChatTranslation): Flow<ResponseActChatTranslation> {
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.getChatGoogleTranslation(requestBody)
            emitRemote(response)
        }
    }

    /**
     * 구글 번역 onOff 상태 조회
     * */
    override suspend fun selectTranslationStatus(roomSrno: String): String {
        // This reads the cached status for one room. Any exception is logged and turned into an
        // empty string, so a failed read looks the same to callers as a room whose stored status
        // is empty.
        return try {
            dao.selectTranslationStatus(roomSrno)
        } catch (e: Exception) {
            ErrorLogger.log("selectTranslationStatus : ", e.message, "SG2")
            ""
        }
    }

    /**
     * The room id and status are wrapped in a ChatTranslationStatusDTOItem for the DAO's upsert. A
     * failure is only logged, so callers get no signal that the write did not happen.
     */
    override suspend fun upsertTranslationStatus(
        roomSrno: String,
        status: String) {

        try {
            dao.upsertTranslationStatus(ChatTranslationStatusDTOItem(roomSrno, status))

        } catch (e: Exception) {
            ErrorLogger.log("upsertTranslationStatus : ", e.message, "SG2")
        }
    }

    /**
     * The chatbot request uses the request's own apiKey and is handed straight to FlowApiService.
     */
    override fun getActKyowonChatBotApi(request: RequestActKyowonChatBotApi): Single<ResponseActKyowonChatBotApi> {
        val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.getActKyowonChatBotApi(requestBody)
    }

    /**
     * This returns the DAO's result, or 0 when the delete throws, so a 0 may mean either nothing
     * matched or the delete failed.
     */
    override suspend fun deleteChatMessage(roomChatSrno: String): Int {
        return try {
            dao.deleteChatMessage(roomChatSrno)
        } catch (e: Exception) {
            ErrorLogger.log("deleteChatMessage : ", e.message, "SG2")
            0
        }
    }

    /**
     * This runs on the injected ioDispatcher through withContext, unlike the single-message delete
     * above, which runs in the caller's context. A failure gives 0, as above.
     */
    override suspend fun deleteAllChatMessage(roomSrno: String): Int {
        return try {
            withContext(ioDispatcher) { dao.deleteAllChatMessage(roomSrno) }
        } catch (e: Exception) {
            ErrorLogger.log("deleteAllChatMessage : ", e.message, "SG2")
            0
        }
    }

    /**
     * This removes the failed messages of one room on ioDispatcher and returns the DAO's count, or
     * 0 on exception.
     */
    override suspend fun deleteAllFailMessage(roomSrno: String): Int {
        return try {
            withContext(ioDispatcher) { dao.deleteFailChatMessage(roomSrno) }
        } catch (e: Exception) {
            ErrorLogger.log("deleteAllChatMessage : ", e.message, "SG2")
            0
        }
    }

    override suspend fun deleteChatList(roomSrno: String): Int {
        return try {
            // An empty roomSrno is treated as "every room": "" calls deleteAllChatList, while a
            // non-empty id such as "1001" calls deleteChatList("1001") for that room only.
            if(roomSrno.isEmpty()) dao.deleteAllChatList() else dao.deleteChatList(roomSrno)
        } catch (e: Exception) {
            ErrorLogger.log("deleteChatList : ", e.message, "SG2")
            0
        }
    }

    /**
     * The result is null when the DAO finds no theme for the room. If the DAO throws, the result
     * is a ChatLocalTheme built from three empty strings instead, so callers can tell "no row"
     * from "read failed" only by null.
     */
    override suspend fun selectChatTheme(roomSrno: String): ChatLocalTheme? {
        return try {
            dao.selectChatTheme(roomSrno)?.mapper()
        } catch (e: Exception) {
            PrintLog.printSingleLog("SG2", "selectChatTheme : " + e.message)
            // This failure is printed through PrintLog rather than sent to ErrorLogger, as are the
            // other select failures below.
            ChatLocalTheme("", "", "")
        }
    }

    /**
     * The insert error is logged and swallowed, so callers continue as if the theme was stored.
     */
    override suspend fun insertChatTheme(chatTheme: ChatThemeDTOItem) {
        try {
            dao.insertChatTheme(chatTheme)
        } catch (e: Exception) {
            ErrorLogger.log("insertChatTheme : ", e.message, "SG2")
        }
    }

    override suspend fun selectChatMessage(roomSrno: String): ArrayList<ChatMessageDTOItem> {
        return try {
            // The DAO's list is copied into a new ArrayList through an array, so callers can
            // change the returned list without touching the DAO's result. An exception yields an
            // empty list, the same as a room with no cached messages.
            dao.selectChatMessage(roomSrno).toTypedArray().toCollection(ArrayList())
        } catch (e: Exception) {
            PrintLog.printSingleLog("SG2", "selectChatMessage : " + e.message)
            ArrayList()
        }
    }

    /**
     * The whole batch goes to the DAO in one call, and any exception is logged and swallowed.
     */
    override suspend fun insertChatMessage(list: ArrayList<ChatMessageDTOItem>) {
        try {
            dao.insertChatMessage(list)
        } catch (e: Exception) {
            ErrorLogger.log("insertChatMessage : ", e.message, "SG2")
        }
    }

    /**
     * Every cached room entry is read with no filter and copied into a fresh ArrayList. If the
     * read fails, the result is an empty list.
     */
    override suspend fun selectChatList(): ArrayList<ChatListDTOItem> {
        return try {
            dao.selectChatList().toTypedArray().toCollection(ArrayList())
        } catch (e: Exception) {
            PrintLog.printSingleLog("SG2", "selectChatList : " + e.message)
            ArrayList()
        }
    }

    /**
     * The whole list is written in one DAO call, and a failure is only logged, under the label
     * passed below.
     */
    override suspend fun insertChatList(list: ArrayList<ChatListDTOItem>) {
        try {
            dao.insertChatList(list)
        } catch (e: Exception) {
            ErrorLogger.log("deleteAllChatList : ", e.message, "SG2")
        }
    }

    /** LDAP(AD) 사용자 인증 API */
    override fun authorizeAd(request: RequestLdapAuthApi): Single<ResponseLdapAuthApi> {
        // The AD authentication request uses the request's apiKey and returns the service's Single
        // without a scheduler.
        val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
        return service.authorizeAd(requestBody)
    }

    /** 리마인더 챗봇 응답 전송 */
    override suspend fun updateReminderChatBot(request: RequestReminderChatBotResponseApi): Flow<BaseResponseK<ResponseReminderChatBotResponseApi>> {

        // The reminder chatbot response is sent on Dispatchers.IO, and the raw BaseResponseK is
        // emitted, so the collector must check it for success.
        return flow {
            val requestBody = FlowApiUtils.addCommonData(context, request, request.apiKey)
            val response = flowService.requestReminderChatBotResponseApi(requestBody)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }
}
