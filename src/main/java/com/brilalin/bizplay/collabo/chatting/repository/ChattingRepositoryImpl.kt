/*
 * Answers the chat screens' data requests by delegating to three injected sources. The first is a
 * general chat data source covering stored messages, themes, translation status and many server
 * calls. The second is a remote source returning server DTOs, and the third is a local source
 * holding per-room draft messages. Most methods return the source's Flow, Single or suspend result
 * unchanged. The rest map responses into domain objects, into booleans read from "Y" flags, or
 * into the room chat serial of the first response row. Apart from the injected sources the class
 * keeps no state, and its map steps run only when a caller collects the Flow or subscribes to the
 * Single.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import android.content.Context
import com.data.remote.datasource.chat.ChattingLocalDataSource
import com.data.remote.datasource.chat.ChattingRemoteDataSource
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
import com.data.remote.dto.chat.RequestColabo2ChatR001
import com.data.remote.dto.chat.mapper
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
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import core.model.ChatMessageReplyItem
import core.model.TranslationData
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
import com.brilalin.bizplay.collabo.chatting.repository.remote.ChattingDataSource
import com.brilalin.bizplay.collabo.chatting.room.data.ChatMessageDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.ChatThemeDTOItem
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestActPreviousChatList
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestColabo2ChatSendienceU007
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseActPreviousChatList
import core.data.manager.FuncDeployListManager
import core.data.model.BaseResponse
import core.data.model.BaseResponseK
import core.data.model.response.ResponseColabo2ChatSendienceD001
import core.data.model.response.ResponseActSetChatManager
import core.data.model.response.ResponseActChatExportAll
import core.data.model.response.ResponseActPostApprovalButton
import core.data.model.response.ResponseColabo2ChatMsgR001
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatNoticeR001
import core.data.model.response.ResponseColabo2ChatNoticeSeeU001
import core.data.model.response.ResponseColabo2ChatU002
import core.data.model.response.ResponseLdapAuthApi
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt supplies the application Context, not an Activity one, so keeping it for the repository's
 * lifetime does not hold a screen. Among the methods shown, the context is read only when
 * upsertWritingMessage converts a draft to JSON.
 */
class ChattingRepositoryImpl @Inject constructor(
    @ApplicationContext internal val context: Context,
    private val chattingDataSource: ChattingDataSource,
    internal val chattingRemoteDataSource: ChattingRemoteDataSource,
    private val chattingLocalDataSource: ChattingLocalDataSource,
    internal val funcDeployListManager: FuncDeployListManager
) : ChattingRepository {

    override suspend fun insertChatMessage(list: ArrayList<ChatMessageDTOItem>) {
        chattingDataSource.insertChatMessage(list)
    }

    override suspend fun selectChatMessage(roomSrno: String): ArrayList<ChatMessageDTOItem> {
        // Returns what is stored for one room, keyed by roomSrno; nothing is merged with server
        // data at this layer.
        return chattingDataSource.selectChatMessage(roomSrno)
    }

    override suspend fun insertChatTheme(item: ChatThemeDTOItem) {
        chattingDataSource.insertChatTheme(item)
    }

    override suspend fun selectChatTheme(roomSrno: String): ChatLocalTheme {
        // A room with no saved theme gets a ChatLocalTheme of three empty strings instead of null,
        // so the return type stays non-null and every room without a row yields the same value.
        return chattingDataSource.selectChatTheme(roomSrno) ?: ChatLocalTheme("", "", "")
    }

    override suspend fun deleteChatMessage(roomChatSrno: String): Int {
        // Keyed by a single message's roomChatSrno, unlike the roomSrno-keyed deletes below; the
        // Int is passed through from the data source.
        return chattingDataSource.deleteChatMessage(roomChatSrno)
    }

    /**
     * Deletes only the room's failed messages, keyed by roomSrno. The returned Int is passed
     * through from the data source.
     */
    override suspend fun deleteChatFailMessage(roomSrno: String): Int {
        return chattingDataSource.deleteAllFailMessage(roomSrno)
    }

    override suspend fun deleteChatAllMessage(roomSrno: String): Int {
        return chattingDataSource.deleteAllChatMessage(roomSrno)
    }

    override fun selectWritingMessage(roomSrno: String): Flow<ChatWritingMessage> {
        // filterNotNull drops null emissions, so a room without a draft emits nothing at all
        // rather than an empty ChatWritingMessage; a collector waiting for a first value keeps
        // waiting until a draft is stored.
        return chattingLocalDataSource.selectWritingMessage(roomSrno)
            .filterNotNull()
            .map {
                // The string read here is the one upsertWritingMessage writes through the same
                // local source for the same roomSrno, so ChatConvertUtil's two conversions must
                // stay compatible with each other.
                ChatWritingMessage(
                    it.roomSrno,
                    ChatConvertUtil.convertStringToElement(
                        it.message
                    )
                )
            }
    }

    override fun upsertWritingMessage(message: ChatWritingMessage): Flow<Boolean> {
        // The draft is serialised as soon as this function is called, not when the returned Flow
        // is collected, because the try block is an argument evaluated before the data source
        // call.
        return chattingLocalDataSource.upsertWritingMessage(message.roomSrno,
            try {
                // Any conversion exception is swallowed and an empty string is stored instead, so
                // a failed conversion still leads to a write rather than an error on the Flow.
                ChatConvertUtil.convertElementToJSONArray(context, message.message).toString()
            } catch (e: Exception) {
                ""
            }
        )
    }

    override fun deleteWritingMessage(roomSrno: String): Flow<Boolean> {
        // deleteChatRoom also calls this, to remove the draft when the user leaves a room himself.
        return chattingLocalDataSource.deleteWritingMessage(roomSrno)
    }

    override fun getInitChatMessages(request: RequestColabo2ChatMsgR001): Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>> {
        return chattingDataSource.getInitChatMessages(request)
    }

    /**
     * Flow results need a coroutine collector and Single results need an Rx subscriber; this class
     * never converts one into the other, so callers must use the matching library.
     */
    override fun getChatMessages(request: RequestColabo2ChatMsgR001): Single<ResponseColabo2ChatMsgR001> {
        return chattingDataSource.getChatMessages(request)
    }

    override fun getPrevChatMessage(request: RequestActPreviousChatList): Flow<BaseResponse<ResponseActPreviousChatList>> {
        return chattingDataSource.getPrevChatMessage(request)
    }

    override fun updateChatPrevMessage(request: RequestColabo2ChatU002): Single<ResponseColabo2ChatU002> {
        return chattingDataSource.updateChatPrevMessage(request)
    }

    override fun sendOutAllParticipant(request: RequestActChatExportAll): Single<String> {
        // The export-all response is reduced to the roomChatSrno of its first respData row; if
        // that list is empty, the index throws inside map and RxJava delivers the exception as
        // onError.
        return chattingDataSource.sendOutAllParticipant(request).map(::extractExportAllRoomSrno)
    }

    override fun sendOutParticipant(request: RequestColabo2ChatSendienceD001): Single<String> {
        // Same reduction as sendOutAllParticipant, done through extractSendienceRoomSrno on the
        // BaseResponseK wrapper, with the same error when respData is empty.
        return chattingDataSource.sendOutParticipant(request).map(::extractSendienceRoomSrno)
    }

    override fun updateChatMessageLink(request: RequestColabo2ChatMsgU001): Flow<Unit> {
        return chattingRemoteDataSource.updateChatMessageLink(request)
    }

    override fun deleteChatMessage(request: RequestColabo2ChatMessageReadU002): Flow<Unit> {
        // This overload, picked by its request type, goes only to the remote source; the suspend
        // deleteChatMessage(String) above removes the stored copy, so callers needing both must
        // call both.
        return chattingRemoteDataSource.deleteChatMessage(request)
    }

    override fun requestActPostApprovalButton(request: RequestActPostApprovalButton): Single<ResponseActPostApprovalButton> {
        return chattingDataSource.requestActPostApprovalButton(request)
    }

    /**
     * The created room's serials, type and members.
     */
    override fun createChatRoom(request: RequestColabo2ChatC001): Flow<ChatCreateRoom> {
        // Each sendienceRec entry is copied positionally into SendienceRec's constructor, so the
        // arguments must follow that class's parameter order; swapping two String fields would
        // still compile.
        return chattingRemoteDataSource.createChatRoom(request).map {
            ChatCreateRoom(
                roomSrno = it.roomSrno,
                roomChatSrno = it.roomChatSrno,
                roomGb = it.roomGb,
                sendienceRec = it.sendienceRec.map { rec ->
                    ChatCreateRoom.SendienceRec(
                        rec.roomSrno, rec.roomName, rec.inRcvrUserId, rec.sendienceGb, rec.inRcvrUseInttId,
                        rec.rcvrRgsnDttm, rec.sendUserId, rec.sendUseInttId, rec.outAuth, rec.leaveYn,
                        rec.leaveDttm, rec.pushAlamYn, rec.profilePhoto, rec.rcvrUserName, rec.rcvrCorpName,
                        rec.rcvrDvsnName,
                    )
                },
            )
        }
    }

    /**
     * Same mapping as createChatRoom, for the department room call (no member list).
     */
    override fun createDvsnChatRoom(request: RequestColabo2ChatC002): Flow<ChatCreateRoom> {
        // sendienceRec is not passed, so the result carries whatever default ChatCreateRoom
        // declares for it.
        return chattingRemoteDataSource.createDvsnChatRoom(request).map {
            ChatCreateRoom(
                roomSrno = it.roomSrno,
                roomChatSrno = it.roomChatSrno,
                roomGb = it.roomGb,
            )
        }
    }

    override fun deleteChatNoticeMe(request: RequestColabo2ChatSendienceSeeU001): Flow<Unit> {
        return chattingRemoteDataSource.deleteChatNoticeMe(request)
    }

    override fun deleteChatNoticeAll(request: RequestColabo2ChatSendienceU008): Flow<Unit> {
        return chattingRemoteDataSource.deleteChatNoticeAll(request)
    }

    override fun getChatSearchMessage(request: RequestFlowChatSrchMsgR001): Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>> {
        return chattingDataSource.getChatSearchMessage(request)
    }

    override fun getChatNoticeMessage(request: RequestColabo2ChatNoticeR001): Single<ResponseColabo2ChatNoticeR001> {
        return chattingDataSource.getChatNoticeMessage(request)
    }

    override fun updateChatNoticeMessage(request: RequestColabo2ChatNoticeSeeU001): Single<ResponseColabo2ChatNoticeSeeU001> {
        return chattingDataSource.updateChatNoticeMessage(request)
    }

    /**
     * Each response becomes the list of its lost-message ids, keeping response order.
     */
    override fun checkLostChatMessage(request: RequestFlowChatLostCheckR001): Flow<List<String>> {
        // An empty roomChatSrnoRec still emits an empty list, so collectors always get one value
        // per response, even when no message ids are reported.
        return chattingRemoteDataSource.checkLostChatMessage(request)
            .map { response ->
                response.roomChatSrnoRec.map { it.roomChatSrno }
            }
    }

    override fun authorizeAd(request: RequestLdapAuthApi): Single<ResponseLdapAuthApi> {
        return chattingDataSource.authorizeAd(request)
    }

    override fun searchParticipantList(request: RequestActChatSendienceR001): Flow<BaseResponseK<ResponseActChatSendienceR001Data>> {
        return chattingDataSource.searchParticipantList(request)
    }

    override fun getParticipantList(request: RequestColabo2ChatSendienceR001): Flow<BaseResponseK<ResponseColabo2ChatSendienceR001Data>> {
        return chattingDataSource.getParticipantList(request)
    }

    override fun changeUserStatus(request: RequestActSetChatManager): Single<String> {
        // Unlike the other two extractors, a null roomChatSrno becomes an empty string; an empty
        // respData still makes the index throw and the Single fail.
        return chattingDataSource.changeUserStatus(request).map(::extractSetManagerRoomSrno)
    }

    /**
     * Each emoticon pack becomes a ChatEmoticon with its off/on icon paths.
     */
    override suspend fun getChatEmoticonCategoryList(request: RequestColabo2EmotiR002): Flow<List<ChatEmoticon>> {
        return ChatEmoticonCategoryListFlow(chattingRemoteDataSource.getEmoticonCategoryList(request), this)
    }

    /**
     * Each emoticon becomes a ChatEmoticonIcon with its display path and its server path.
     */
    override suspend fun getChatEmoticonList(request: RequestColabo2EmotiR001): Flow<List<ChatEmoticon.ChatEmoticonIcon>> {
        return ChatEmoticonListFlow(chattingRemoteDataSource.getEmoticonList(request), this)
    }

    override fun getDvsnJoinState(request: RequestColabo2GetJoinState): Flow<Boolean> {
        // Only the exact string "Y" maps to true; "N", a lowercase "y", an empty value or anything
        // else maps to false.
        return chattingRemoteDataSource.getDvsnJoinState(request).map {
            when (it.existYn) {
                "Y" -> true
                else -> false
            }
        }
    }

    override suspend fun getDetectLanguage(request: RequestDetectLanguage): Flow<String> {
        // Each response is reduced to its sourceLanguage string, so callers see one language code
        // per response.
        return chattingDataSource.getDetectLanguage(request).map { it.sourceLanguage }
    }

    override suspend fun getChatTranslation(request: RequestActChatTranslation): Flow<List<ChatMessageItem>> {
        // Every msgRec entry becomes a ChatMessageItem carrying only its keys and translated text.
        // For example, entries with replyCntn "" and "hi" give replyRec null and a one-item reply
        // list respectively, and an empty msgRec emits an empty list.
        return chattingDataSource.getChatTranslation(request).map { response ->
            response.msgRec.map { translatedItem(it.roomSrno, it.roomChatSrno, it.cntn, it.replyCntn) }
        }
    }

    /**
     * Only the EXIST_YN flag is emitted, as true for "Y".
     */
    override suspend fun getForeignLanguageExist(request: RequestActForeignLanguageExist): Flow<Boolean> {
        return chattingDataSource.getForeignLanguageExist(request).map { it.existYn == "Y" }
    }

    override suspend fun getSingleTranslation(request: RequestActSingleChatTranslation): Flow<ChatMessageItem> {
        // Same conversion as one getChatTranslation entry, applied to the single-message response.
        return chattingDataSource.getSingleTranslation(request).map {
            translatedItem(it.roomSrno, it.roomChatSrno, it.cntn, it.replyCntn)
        }
    }

    // 번역 결과를 원문 메시지 번호에 붙일 번역 데이터로 만든다 (답장 번역은 첫 답장 항목에)
    private fun translatedItem(roomSrno: String, roomChatSrno: String, cntn: String, replyCntn: String) =
        ChatMessageItem(
            roomSrno = roomSrno,
            roomChatSrno = roomChatSrno,
            translationData = TranslationData(cntn = cntn),
            replyRec = if (replyCntn.isEmpty()) null else arrayListOf(
                ChatMessageReplyItem(translationData = TranslationData(cntn = replyCntn))
            ),
        )

    override suspend fun selectTranslationStatus(roomSrno: String): String {
        // A missing status comes back as an empty string through orEmpty, so callers always
        // compare against a non-null String.
        return chattingDataSource.selectTranslationStatus(roomSrno).orEmpty()
    }

    override suspend fun upsertTranslationStatus(roomSrno: String, status: String) {
        return chattingDataSource.upsertTranslationStatus(roomSrno, status)
    }

    override suspend fun getReactionEmojiList(request: RequestActGetReactionEmojiList): Flow<ResponseActGetReactionEmojiList> {
        return chattingDataSource.getReactionEmojiList(request)
    }

    override suspend fun updateChatReactionEmoji(request: RequestActPostChatReactionEmoji): Flow<ResponseActPostChatReactionEmoji> {
        return chattingDataSource.updateChatReactionEmoji(request)
    }

    override suspend fun deleteChatReactionEmoji(request: RequestActDeleteChatReactionEmoji): Flow<ResponseActDeleteChatReactionEmoji> {
        return chattingDataSource.deleteChatReactionEmoji(request)
    }

    override suspend fun updateSecretMessageOption(request: RequestColabo2ChatSendienceU004): Flow<Unit> {
        return chattingRemoteDataSource.updateSecretMessageOption(request)
    }

    override suspend fun updateChatPushAlarm(request: RequestColabo2ChatSendienceU001): Flow<Unit> {
        return chattingDataSource.updateChatPushAlarm(request)
    }

    override suspend fun updateChatRoomFix(request: RequestColabo2ChatSendienceU005): Flow<Boolean> {
        return chattingRemoteDataSource.updateChatRoomFix(request).map {
            // The flag is read from resultCd here, not from existYn as in getDvsnJoinState; again
            // only "Y" counts as true.
            when (it.resultCd) {
                "Y" -> true
                else -> false
            }
        }
    }

    override suspend fun updateUseGoogleTranslation(request: RequestColabo2ChatSendienceU009): Flow<Unit> {
        return chattingDataSource.updateUseGoogleTranslation(request)
    }

    override suspend fun updateChatNoticeStatus(request: RequestColabo2ChatSendienceU007): Flow<Unit> {
        return chattingDataSource.updateChatNoticeStatus(request)
    }

    /**
     * The chatbot's profile and connection settings, copied field by field.
     */
    override suspend fun getChatBotInfo(request: RequestChatBotInfoR001): Flow<ChatBotInfo> {
        return chattingRemoteDataSource.getChatBotInfo(request).map {
            // The response fields map one to one onto ChatBotInfo, so a field added to the
            // response reaches callers only once it is copied here as well.
            ChatBotInfo(
                chatbotId = it.chatbotId,
                chatbotNm = it.chatbotNm,
                userId = it.userId,
                engineUrl = it.engineUrl,
                themeColor = it.themeColor,
                prflPhtg = it.prflPhtg,
                flnm = it.flnm,
                connectionTimeoutSec = it.connectionTimeoutSec,
                connectionTimeoutMsg = it.connectionTimeoutMsg,
            )
        }
    }

    override suspend fun getChatBotResponseApi(request: RequestChatBotResponseApi): Flow<Unit> {
        // The empty map turns every response into Unit, so callers learn only that a response
        // arrived, while errors still propagate through the Flow.
        return chattingRemoteDataSource.getChatBotResponseApi(request)
            .map {  }
    }

    override suspend fun updateReminderChatBot(request: RequestReminderChatBotResponseApi): Flow<BaseResponseK<ResponseReminderChatBotResponseApi>> {
        return chattingDataSource.updateReminderChatBot(request)
    }

    override suspend fun requestChatThemeList(request: RequestActChatThemeList): Flow<ResponseActChatThemeList> {
        return chattingDataSource.requestChatThemeList(request)
    }

    override suspend fun updateChatTheme(request: RequestActChatTheme): Flow<ResponseActChatTheme> {
        return chattingDataSource.updateChatTheme(request)
    }

    override suspend fun exitChatRoom(request: RequestColabo2ChatSendienceD001): Flow<Unit> {
        return chattingDataSource.exitChatRoom(request)
    }

    override suspend fun getChatRoom(request: RequestChatRoomInfo): Flow<ChatRoomInfo> {
        // Both branches build a new request from the same userId, rgsnDttm and roomSrno and
        // convert the result to ChatRoomInfo with the imported mapper extension. In the legacy
        // branch an empty listRec makes first() throw NoSuchElementException, which ends the Flow
        // with that error.
        return if (request.chatInfoUpgrade.not()) {
            // The legacy list call is reused for one room: the room is selected by roomSrno and
            // its first row is mapped.
            chattingDataSource.getChatRoomLegacy(
                RequestColabo2ChatListR001(
                    userId = request.userId,
                    rgsnDttm = request.rgsnDttm,
                    roomSrno = request.roomSrno,
                )
            ).map { it.listRec.first().mapper() }
        } else {
            // The upgraded call asks for 30 rows and forwards roomKind.
            chattingDataSource.getChatRoom(
                RequestColabo2ChatR001(
                    userId = request.userId,
                    rgsnDttm = request.rgsnDttm,
                    roomSrno = request.roomSrno,
                    pgPerCnt = "30",
                    roomKind = request.roomKind
                )
            ).map { it.mapper() }
        }
    }

    override suspend fun getChatRoomList(request: RequestColabo2ChatListR001): Flow<ResponseColabo2ChatListR001> {
        return chattingDataSource.getChatRoomList(request)
    }

    override fun deleteChatRoom(request: RequestColabo2ChatSendienceD001): Flow<JSONArray> {
        // Each deletion response becomes a one-element JSONArray holding an object with a single
        // roomChatSrno key, and callers receive that shape.
        return chattingRemoteDataSource.deleteChatRoom(request)
            .map {
                JSONArray().apply {
                    put(
                        JSONObject().apply {
                            // With Android's org.json, put with a null value removes the key
                            // rather than storing null, so the object carries roomChatSrno only
                            // when the response has one.
                            put("roomChatSrno", it.roomChatSrno)
                        }
                    )
                }
            }
            .map {
                // Only when the user leaves the room himself, the room's draft is deleted before
                // the array goes on. The array is passed on unchanged in both branches.
                if (request.inRcvrUserId == request.userId) {
                    // collect() runs the draft delete to completion inside this map step. The
                    // array is therefore emitted only after the draft is gone, and a failure of
                    // that delete ends this Flow with its error.
                    deleteWritingMessage(request.roomSrno).collect()
                }
                // The step's value is the array, not the result of the delete; the Boolean emitted
                // by deleteWritingMessage is discarded.
                it
            }
    }

    companion object {
        /** The room chat serial of the export message; respData[0] must exist. */
        @JvmStatic
        fun extractExportAllRoomSrno(response: ResponseActChatExportAll): String = response.respData[0].roomChatSrno

        /** The room chat serial of the removal message; respData[0] must exist. */
        @JvmStatic
        fun extractSendienceRoomSrno(response: BaseResponseK<ResponseColabo2ChatSendienceD001>): String =
            response.respData[0].roomChatSrno

        /** The room chat serial of the manager-change message, "" when the server leaves it out. */
        @JvmStatic
        fun extractSetManagerRoomSrno(response: ResponseActSetChatManager): String = response.respData[0].roomChatSrno ?: ""
    }
}
