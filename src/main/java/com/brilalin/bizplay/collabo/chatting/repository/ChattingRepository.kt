/*
 * Declares the contract the chat screens use for both remote chat API calls and local database
 * work, split by the two marker comments into network and database sections. Results come back in
 * three styles: Kotlin Flows, RxJava Singles, or plain suspend return values, so each call site
 * must collect, subscribe or suspend to get a result. Network methods take one request object
 * each, while the database methods are mostly keyed by a roomSrno string. The two
 * deleteChatMessage overloads are picked by argument type: a String gives a suspend Int, a
 * RequestColabo2ChatMessageReadU002 gives a Flow<Unit>.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.ChatRoomInfo
import com.data.remote.dto.chat.RequestActChatTranslation
import com.data.remote.dto.chat.RequestActDeleteChatReactionEmoji
import com.data.remote.dto.chat.RequestActForeignLanguageExist
import com.data.remote.dto.chat.RequestActGetReactionEmojiList
import com.data.remote.dto.chat.RequestActPostChatReactionEmoji
import com.data.remote.dto.chat.RequestActSingleChatTranslation
import com.data.remote.dto.chat.RequestChatBotInfoR001
import com.data.remote.dto.chat.RequestChatBotResponseApi
import com.data.remote.dto.chat.RequestChatRoomInfo
import com.data.remote.dto.chat.RequestColabo2ChatC001
import com.data.remote.dto.chat.RequestColabo2ChatC002
import com.data.remote.dto.chat.RequestColabo2ChatListR001
import com.data.remote.dto.chat.RequestColabo2ChatMessageReadU002
import com.data.remote.dto.chat.RequestColabo2ChatMsgU001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceSeeU001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU004
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU005
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU008
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU009
import com.data.remote.dto.chat.RequestColabo2EmotiR001
import com.data.remote.dto.chat.RequestColabo2EmotiR002
import com.data.remote.dto.chat.RequestColabo2GetJoinState
import com.data.remote.dto.chat.RequestDetectLanguage
import com.data.remote.dto.chat.RequestFlowChatLostCheckR001
import com.data.remote.dto.chat.ResponseActDeleteChatReactionEmoji
import com.data.remote.dto.chat.ResponseActGetReactionEmojiList
import com.data.remote.dto.chat.ResponseActPostChatReactionEmoji
import com.domain.entity.chat.ChatBotInfo
import com.domain.entity.chat.ChatCreateRoom
import com.domain.entity.chat.ChatWritingMessage
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActPostApprovalButton
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestLdapAuthApi
import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatExportAll
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatSendienceR001
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatTheme
import com.brilalin.bizplay.collabo.chatting.model.RequestActChatThemeList
import com.brilalin.bizplay.collabo.chatting.model.RequestActSetChatManager
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatNoticeR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatNoticeSeeU001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatSendienceR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatU002
import com.brilalin.bizplay.collabo.chatting.model.RequestFlowChatSrchMsgR001
import com.brilalin.bizplay.collabo.chatting.model.RequestReminderChatBotResponseApi
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatSendienceR001Data
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatTheme
import com.brilalin.bizplay.collabo.chatting.model.ResponseActChatThemeList
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatListR001
import com.brilalin.bizplay.collabo.chatting.model.ResponseColabo2ChatSendienceR001Data
import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import com.brilalin.bizplay.collabo.chatting.room.data.ChatMessageDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.ChatThemeDTOItem
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestActPreviousChatList
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestColabo2ChatSendienceU007
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseActPreviousChatList

import core.data.model.BaseResponse
import core.data.model.BaseResponseK
import core.data.model.response.ResponseActPostApprovalButton
import core.data.model.response.ResponseColabo2ChatMsgR001
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatNoticeR001
import core.data.model.response.ResponseColabo2ChatNoticeSeeU001
import core.data.model.response.ResponseColabo2ChatU002
import core.data.model.response.ResponseLdapAuthApi

import io.reactivex.Single

import java.util.ArrayList

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

import org.json.JSONArray

/**
 * 채팅방 목록 대쉬 보드 관련 Repository 인터페이스
 */
interface ChattingRepository {

    // Network
    suspend fun getChatBotInfo(request: RequestChatBotInfoR001): Flow<ChatBotInfo>

    /**
     * Not a suspend function, so the Flow can be obtained from ordinary code, but the created room
     * only reaches the caller once the Flow is collected.
     */
    fun createChatRoom(request: RequestColabo2ChatC001): Flow<ChatCreateRoom>

    /**
     * Same ChatCreateRoom result as createChatRoom, so callers can handle both creation paths with
     * one code path; only the request type, RequestColabo2ChatC002, differs.
     */
    fun createDvsnChatRoom(request: RequestColabo2ChatC002): Flow<ChatCreateRoom>

    /**
     * Declared suspend and returning a Flow, so a coroutine is needed both to make the call and to
     * collect the room info.
     */
    suspend fun getChatRoom(request: RequestChatRoomInfo): Flow<ChatRoomInfo>

    /**
     * Like getChatRoom, this needs a coroutine for the call itself and again for collecting the
     * list response.
     */
    suspend fun getChatRoomList(request: RequestColabo2ChatListR001): Flow<ResponseColabo2ChatListR001>

    /**
     * The data is wrapped in BaseResponse, so callers unwrap it before reading
     * ResponseColabo2ChatMsgR001Data; getChatMessages takes the same request type but returns an
     * RxJava Single.
     */
    fun getInitChatMessages(request: RequestColabo2ChatMsgR001): Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>

    /**
     * Uses a separate request type from the initial load, RequestActPreviousChatList, and also
     * wraps its result in BaseResponse.
     */
    fun getPrevChatMessage(request: RequestActPreviousChatList): Flow<BaseResponse<ResponseActPreviousChatList>>

    /**
     * Emits Unit, so a collector learns only that the update finished or failed, with no server
     * data.
     */
    fun updateChatMessageLink(request: RequestColabo2ChatMsgU001): Flow<Unit>

    /**
     * An RxJava Single, so the caller subscribes and receives exactly one response or one error.
     */
    fun updateChatNoticeMessage(request: RequestColabo2ChatNoticeSeeU001): Single<ResponseColabo2ChatNoticeSeeU001>

    /**
     * Also a Single, mixing RxJava into an interface that is otherwise mostly Flow-based; callers
     * need the matching subscribe and dispose handling.
     */
    fun updateChatPrevMessage(request: RequestColabo2ChatU002): Single<ResponseColabo2ChatU002>

    /**
     * The request type comes from the retrofit.flow.data package rather than the chat model
     * packages.
     */
    suspend fun updateChatNoticeStatus(request: RequestColabo2ChatSendienceU007): Flow<Unit>

    /**
     * Suspend call whose Flow carries only completion.
     */
    suspend fun updateChatPushAlarm(request: RequestColabo2ChatSendienceU001): Flow<Unit>

    /**
     * Emits a Boolean rather than Unit, so the collector receives a value from this update and not
     * just completion.
     */
    suspend fun updateChatRoomFix(request: RequestColabo2ChatSendienceU005) : Flow<Boolean>

    /**
     * Returns the remote ResponseActChatTheme; the local theme goes through selectChatTheme and
     * insertChatTheme, which use different types.
     */
    suspend fun updateChatTheme(request: RequestActChatTheme) : Flow<ResponseActChatTheme>

    /**
     * Completion-only Flow, like the other sendience option updates.
     */
    suspend fun updateSecretMessageOption(request: RequestColabo2ChatSendienceU004) : Flow<Unit>

    /**
     * 채팅방 나가기 요청
     */
    suspend fun exitChatRoom(request: RequestColabo2ChatSendienceD001) : Flow<Unit>

    /**
     * 채팅방 참여자 내보내기 요청
     */
    fun sendOutParticipant(request: RequestColabo2ChatSendienceD001) : Single<String>

    /**
     * 채팅방 삭제하기 요청
     */
    fun deleteChatRoom(request: RequestColabo2ChatSendienceD001) : Flow<JSONArray>

    /**
     * 채팅 메시지 삭제 요청 (개별)
     */
    suspend fun deleteChatMessage(roomChatSrno: String) : Int

    /**
     * 채팅 메시지 삭제 요청 (전체)
     */
    suspend fun deleteChatAllMessage(roomSrno: String) : Int

    /**
     * 전송 실패한 채팅 메시지 삭제 요청
     */
    suspend fun deleteChatFailMessage(roomSrno: String) : Int

    /**
     * 채팅 메시지 읽음 처리
     */
    fun deleteChatMessage(request: RequestColabo2ChatMessageReadU002) : Flow<Unit>

    /**
     * 채팅 공지 읽음 처리 > 본인 까지만
     */
    fun deleteChatNoticeMe(request: RequestColabo2ChatSendienceSeeU001) : Flow<Unit>

    /**
     * Single counterpart of getInitChatMessages: same request type, but it returns
     * ResponseColabo2ChatMsgR001 without the BaseResponse wrapper.
     */
    fun getChatMessages(request: RequestColabo2ChatMsgR001) : Single<ResponseColabo2ChatMsgR001>

    /**
     * 채팅 검색
     */
    fun getChatSearchMessage(request: RequestFlowChatSrchMsgR001) : Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>

    /**
     * 채팅방 참여자 전체 내보내기 요청
     */
    fun sendOutAllParticipant(request: RequestActChatExportAll) : Single<String>

    /**
     * 채팅 공지 읽음 처리 > 전체
     */
    fun deleteChatNoticeAll(request: RequestColabo2ChatSendienceU008) : Flow<Unit>

    /**
     * Items are ChatEmoticon.ChatEmoticonIcon, the nested type of the ChatEmoticon values that
     * getChatEmoticonCategoryList returns.
     */
    suspend fun getChatEmoticonList(request: RequestColabo2EmotiR001) : Flow<List<ChatEmoticon.ChatEmoticonIcon>>

    /**
     * Returns whole ChatEmoticon values, unlike getChatEmoticonList, which returns only their
     * nested icon type.
     */
    suspend fun getChatEmoticonCategoryList(request: RequestColabo2EmotiR002) : Flow<List<ChatEmoticon>>

    /**
     * One of three reaction emoji calls: read here, post and delete below, each with its own
     * request and response type.
     */
    suspend fun getReactionEmojiList(request: RequestActGetReactionEmojiList): Flow<ResponseActGetReactionEmojiList>
    
    /**
     * Emits the server's ResponseActPostChatReactionEmoji, so callers can use the returned data
     * instead of only knowing that the call completed.
     */
    suspend fun updateChatReactionEmoji(request: RequestActPostChatReactionEmoji) : Flow<ResponseActPostChatReactionEmoji>

    /**
     * Mirror of updateChatReactionEmoji with its own delete request and response types.
     */
    suspend fun deleteChatReactionEmoji(request: RequestActDeleteChatReactionEmoji) : Flow<ResponseActDeleteChatReactionEmoji>

    /**
     * Completion-only Flow.
     */
    suspend fun updateUseGoogleTranslation(request: RequestColabo2ChatSendienceU009) : Flow<Unit>

    /**
     * Single, so one notice response or one error per subscription.
     */
    fun getChatNoticeMessage(request: RequestColabo2ChatNoticeR001) : Single<ResponseColabo2ChatNoticeR001>

    /**
     * Not suspending, unlike getForeignLanguageExist, which also emits a Boolean.
     */
    fun getDvsnJoinState(request: RequestColabo2GetJoinState) : Flow<Boolean>

    /**
     * Needs a coroutine to call and then a collector to read the Boolean.
     */
    suspend fun getForeignLanguageExist(request: RequestActForeignLanguageExist) : Flow<Boolean>

    /**
     * Emits a single String per collected value rather than a response object.
     */
    suspend fun getDetectLanguage(request: RequestDetectLanguage) : Flow<String>

    /**
     * Returns adapter-level ChatMessageItem values, so the translated list can go to the adapter
     * without mapping.
     */
    suspend fun getChatTranslation(request: RequestActChatTranslation) : Flow<List<ChatMessageItem>>

    /**
     * Single-message counterpart of getChatTranslation, emitting one ChatMessageItem.
     */
    suspend fun getSingleTranslation(request: RequestActSingleChatTranslation) : Flow<ChatMessageItem>

    /**
     * Wrapped in BaseResponseK, a different wrapper from the BaseResponse used for message lists.
     */
    fun getParticipantList(request: RequestColabo2ChatSendienceR001) : Flow<BaseResponseK<ResponseColabo2ChatSendienceR001Data>>

    /**
     * Suspend call with a completion-only Flow.
     */
    suspend fun getChatBotResponseApi(request: RequestChatBotResponseApi) : Flow<Unit>

    /**
     * Also wrapped in BaseResponseK, with its own request and data types separate from
     * getParticipantList.
     */
    fun searchParticipantList(request: RequestActChatSendienceR001) : Flow<BaseResponseK<ResponseActChatSendienceR001Data>>

    /**
     * LDAP 인증 요청 REST API
     */
    fun authorizeAd(request: RequestLdapAuthApi) : Single<ResponseLdapAuthApi>

    /**
     * Single, so one approval response or one error per subscription.
     */
    fun requestActPostApprovalButton(request: RequestActPostApprovalButton) : Single<ResponseActPostApprovalButton>

    /**
     * Single<String>, like sendOutParticipant and sendOutAllParticipant.
     */
    fun changeUserStatus(request: RequestActSetChatManager) : Single<String>

    /**
     * Suspend call that also needs its Flow collected.
     */
    suspend fun requestChatThemeList(request: RequestActChatThemeList) : Flow<ResponseActChatThemeList>

    /**
     * Result is wrapped in BaseResponseK.
     */
    suspend fun updateReminderChatBot(request: RequestReminderChatBotResponseApi) : Flow<BaseResponseK<ResponseReminderChatBotResponseApi>>

    // Database
    suspend fun insertChatMessage(list : ArrayList<ChatMessageDTOItem>)

    /**
     * Not suspending; collecting the Flow yields the ChatWritingMessage stored for that roomSrno.
     */
    fun selectWritingMessage(roomSrno: String) : Flow<ChatWritingMessage>

    /**
     * Takes a whole ChatWritingMessage while the select and delete calls take only a roomSrno, and
     * emits a Boolean result.
     */
    fun upsertWritingMessage(message: ChatWritingMessage) : Flow<Boolean>

    /**
     * Keyed by roomSrno like selectWritingMessage, and emits a Boolean result.
     */
    fun deleteWritingMessage(roomSrno: String) : Flow<Boolean>

    /**
     * Returns the same ArrayList<ChatMessageDTOItem> type that insertChatMessage accepts, so rows
     * read here can be passed back to it directly.
     */
    suspend fun selectChatMessage(roomSrno: String) : ArrayList<ChatMessageDTOItem>

    /**
     * Returns the local ChatLocalTheme, a different type from the ChatThemeDTOItem that
     * insertChatTheme takes.
     */
    suspend fun selectChatTheme(roomSrno: String): ChatLocalTheme

    /**
     * Takes the DTO form, while reads come back as ChatLocalTheme, so each direction uses its own
     * type.
     */
    suspend fun insertChatTheme(item: ChatThemeDTOItem)

    /**
     * 체크 로스트 체크 API 요청
     */
    fun checkLostChatMessage(request: RequestFlowChatLostCheckR001) : Flow<List<String>>

    /**
     * Status is a free String keyed by roomSrno.
     */
    suspend fun upsertTranslationStatus(roomSrno: String, status: String)

    /**
     * Non-null String return, so an implementation must still return some String for a room with
     * nothing stored.
     */
    suspend fun selectTranslationStatus(roomSrno: String) : String
}
