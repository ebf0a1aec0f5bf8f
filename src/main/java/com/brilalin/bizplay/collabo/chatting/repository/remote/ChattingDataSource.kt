/*
 * Declares the chat data operations that the chat code calls, each taking one request object and
 * giving back one response type. Older operations return an RxJava Single, which delivers one
 * success value or one error. Newer ones return a kotlinx Flow, most of them from a suspend
 * function, so a coroutine is needed to obtain the Flow before it can be collected. A second
 * group, from insertChatTheme to the end, reads and writes stored chat lists, messages, themes and
 * translation status, mostly keyed by roomSrno strings, and returns plain values rather than
 * streams. ChattingListDataSourceModule binds ChattingDataSourceImpl to this interface as a
 * singleton.
 */
package com.brilalin.bizplay.collabo.chatting.repository.remote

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
import com.brilalin.bizplay.collabo.chatting.room.data.ChatListDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.ChatMessageDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.ChatThemeDTOItem
import com.brilalin.bizplay.collabo.main.data.RequestColabo2InvtR001
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestActPreviousChatList
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestColabo2ChatSendienceU007
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseActPreviousChatList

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

import io.reactivex.Single

import java.util.ArrayList

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

/**
 * Hilt hands every injection point the same implementation instance, so any state an
 * implementation keeps is shared by all callers of these methods.
 */
interface ChattingDataSource {

    fun updateChatPrevMessage(request: RequestColabo2ChatU002):Single<ResponseColabo2ChatU002>

    fun sendOutAllParticipant(request: RequestActChatExportAll):Single<ResponseActChatExportAll>

    /**
     * Takes the same request type as exitChatRoom below, but returns the result wrapped in
     * BaseResponseK inside a Single, while exitChatRoom gives only a Flow<Unit>; a caller
     * switching between them loses the response body.
     */
    fun sendOutParticipant(request: RequestColabo2ChatSendienceD001):Single<BaseResponseK<ResponseColabo2ChatSendienceD001>>

    /**
     * A Flow<Unit> carries no data, so the only success signal is normal completion, and a failure
     * can reach the caller only as an exception from collect.
     */
    suspend fun exitChatRoom(request: RequestColabo2ChatSendienceD001): Flow<Unit>

    fun updateChatAlarmSetting(request: RequestColabo2SetU101):Single<ResponseColabo2SetU101>

    fun getInvitationInfo(request: RequestColabo2InvtR001):Single<ResponseColabo2InvtR001>

    fun getChatSocketIdList(request: RequestColabo2ChatSocketIdListR001):Single<ResponseColabo2ChatSocketIdListR001>

    fun updateChatNoticeMessage(request: RequestColabo2ChatNoticeSeeU001):Single<ResponseColabo2ChatNoticeSeeU001>

    /**
     * Like exitChatRoom, the outcome is known only from the Flow completing or throwing, so
     * callers needing confirmation must wait for collection to finish.
     */
    suspend fun updateUseGoogleTranslation(request: RequestColabo2ChatSendienceU009): Flow<Unit>

    /**
     * Shares RequestColabo2ChatSendienceU001 with updateChatPushAlarm, which returns Flow<Unit>
     * instead of a typed Single response.
     */
    fun updateChatRoomPushSetting(request: RequestColabo2ChatSendienceU001):Single<ResponseColabo2ChatSendienceU001>

    fun getChatNoticeMessage(request: RequestColabo2ChatNoticeR001):Single<ResponseColabo2ChatNoticeR001>

    /**
     * Uses the same request type as getInitChatMessages; this variant returns the whole response
     * as a Single, while getInitChatMessages emits the data wrapped in BaseResponse through a
     * Flow.
     */
    fun getChatMessages(request: RequestColabo2ChatMsgR001):Single<ResponseColabo2ChatMsgR001>

    /**
     * Shares RequestFlowChatSrchMsgR001 with searchChat, which is suspend and wraps a different
     * response type in BaseResponseK, so one request object can feed either call.
     */
    fun getChatSearchMessage(request: RequestFlowChatSrchMsgR001):Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>

    /**
     * Not suspend, so it can be called outside a coroutine; only collecting the returned Flow
     * needs one.
     */
    fun getParticipantList(request: RequestColabo2ChatSendienceR001):Flow<BaseResponseK<ResponseColabo2ChatSendienceR001Data>>

    fun searchParticipantList(request: RequestActChatSendienceR001):Flow<BaseResponseK<ResponseActChatSendienceR001Data>>

    fun getChatRoomInfo(request: RequestColabo2ChatC001):Single<BaseResponseK<ResponseColabo2ChatC001>>

    fun getChatMessageReadInfo(request: RequestColabo2ChatMsgReadC002):Flow<BaseResponseK<ResponseColabo2ChatMsgReadC002Data>>

    fun getGroupChatRoomInfo(request: RequestColabo2ChatC002):Single<BaseResponseK<ResponseColabo2ChatC002>>

    fun requestActPostApprovalButton(request: RequestActPostApprovalButton):Single<ResponseActPostApprovalButton>

    fun getActKyowonChatBotApi(request: RequestActKyowonChatBotApi):Single<ResponseActKyowonChatBotApi>

    /**
     * Not suspend, unlike the translation and room calls below; the Flow can be built anywhere and
     * collected later.
     */
    fun getInitChatMessages(request: RequestColabo2ChatMsgR001):Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>

    /**
     * Each of these four calls suspends just to return its Flow, so callers do two steps inside a
     * coroutine: await the call, then collect the result.
     */
    suspend fun getChatTranslation(request: RequestActChatTranslation): Flow<ResponseActChatTranslation>
    suspend fun getForeignLanguageExist(request: RequestActForeignLanguageExist): Flow<ResponseActForeignLanguageExist>
    suspend fun getSingleTranslation(request: RequestActSingleChatTranslation): Flow<ResponseActSingleChatTranslation>
    suspend fun getDetectLanguage(request: RequestDetectLanguage): Flow<ResponseDetectLanguage>

    suspend fun getNewChatRoomList(request: RequestChatting): Flow<ResponseChatting>
    /**
     * getChatRoomLegacy takes the same RequestColabo2ChatListR001 but emits
     * ResponseChatRoomInfoLegacy, so the response type alone decides which model the caller
     * receives.
     */
    suspend fun getChatRoomList(request: RequestColabo2ChatListR001): Flow<ResponseColabo2ChatListR001>
    suspend fun getChatRoom(request: RequestColabo2ChatR001): Flow<ResponseChatRoomInfo>
    suspend fun getChatRoomLegacy(request: RequestColabo2ChatListR001): Flow<ResponseChatRoomInfoLegacy>
    /**
     * The two rename calls take different request types, RequestColabo2ChatU001 here and
     * RequestColabo2ChatSendienceU002 in updateChatRoomNameMe, and are not interchangeable.
     */
    suspend fun updateChatRoomNameAll(request: RequestColabo2ChatU001): Flow<ResponseColabo2ChatU001>
    suspend fun updateChatRoomNameMe(request: RequestColabo2ChatSendienceU002): Flow<ResponseColabo2ChatSendienceU002>
    /**
     * The only Flow in this block whose item is wrapped in BaseResponseK, so callers must unwrap
     * it, unlike the plain responses around it.
     */
    suspend fun updateReminderChatBot(request: RequestReminderChatBotResponseApi): Flow<BaseResponseK<ResponseReminderChatBotResponseApi>>
    /**
     * Emits Unit only; success is known from completion alone.
     */
    suspend fun updateChatNoticeStatus(request: RequestColabo2ChatSendienceU007): Flow<Unit>
    suspend fun requestChatThemeList(request: RequestActChatThemeList): Flow<ResponseActChatThemeList>
    suspend fun requestChatUnreadList(request: RequestActChatUnreadList): Flow<ResponseActChatUnreadList>
    suspend fun requestChatReadAll(request: RequestActChatMsgAllRead): Flow<ResponseActChatMsgAllRead>
    /**
     * Reading, deleting and posting reactions each use their own request and response pair, so a
     * change to one call does not alter the others.
     */
    suspend fun getReactionEmojiList(request: RequestActGetReactionEmojiList): Flow<ResponseActGetReactionEmojiList>
    suspend fun deleteChatReactionEmoji(request: RequestActDeleteChatReactionEmoji): Flow<ResponseActDeleteChatReactionEmoji>
    suspend fun updateChatReactionEmoji(request: RequestActPostChatReactionEmoji): Flow<ResponseActPostChatReactionEmoji>
    /**
     * Sends the theme change through a request, while insertChatTheme below stores a
     * ChatThemeDTOItem locally; keeping both in step is the caller's job.
     */
    suspend fun updateChatTheme(request: RequestActChatTheme): Flow<ResponseActChatTheme>
    suspend fun updateChatPushAlarm(request: RequestColabo2ChatSendienceU001): Flow<Unit>

    fun changeUserStatus(request: RequestActSetChatManager):Single<ResponseActSetChatManager>
    fun authorizeAd(request: RequestLdapAuthApi):Single<ResponseLdapAuthApi>

    suspend fun searchChat(request: RequestFlowChatSrchMsgR001) : Flow<BaseResponseK<ResponseFlowChatSrchMsgR001>>
    /**
     * Declared without suspend, unlike searchChat above it, so the Flow is available from plain
     * code.
     */
    fun getPrevChatMessage(request: RequestActPreviousChatList): Flow<BaseResponse<ResponseActPreviousChatList>>


    // 번역 템플릿 사용 이력 관련
    suspend fun insertChatTheme(item: ChatThemeDTOItem)
    /**
     * Writes the status that selectTranslationStatus reads back under the same roomSrno key.
     */
    suspend fun upsertTranslationStatus(roomSrno: String, status: String)
    /**
     * Nullable result: callers must handle null rather than assume a status was stored for the
     * room.
     */
    suspend fun selectTranslationStatus(roomSrno: String): String?
    suspend fun selectChatTheme(roomSrno: String): ChatLocalTheme?

    // insert 부분
    suspend fun insertChatList(list: ArrayList<ChatListDTOItem>)
    /**
     * Takes a whole ArrayList per call, so a batch of messages is written in one suspend call.
     */
    suspend fun insertChatMessage(list: ArrayList<ChatMessageDTOItem>)

    // select 부분
    suspend fun selectChatList(): ArrayList<ChatListDTOItem>
    /**
     * The return type cannot be null, so a room with no stored messages has to come back as an
     * empty list or as an exception.
     */
    suspend fun selectChatMessage(roomSrno: String): ArrayList<ChatMessageDTOItem>

    // delete 부분
    suspend fun deleteChatList(roomSrno: String): Int
    /**
     * Keyed by roomChatSrno, a single message's key, not roomSrno like the other deletes; the Int
     * result is what the implementation reports for the delete.
     */
    suspend fun deleteChatMessage(roomChatSrno: String): Int
    suspend fun deleteAllFailMessage(roomSrno: String): Int
    /**
     * The extension deleteAllChatMessageCount in this package calls the no-argument
     * dao.deleteAllChatMessage when roomSrno is empty, and the room-keyed overload otherwise.
     */
    suspend fun deleteAllChatMessage(roomSrno: String): Int
}
