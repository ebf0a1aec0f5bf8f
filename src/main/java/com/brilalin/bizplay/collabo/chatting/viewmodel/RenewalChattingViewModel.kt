/*
 * Drives one chat room screen: it loads messages from the server, the socket and a local database,
 * keeps them in the ChatStateImpl buffers (complete, sending, fail and the merged chatList), and
 * pushes each new snapshot to the view as ViewEvent.SubmitList. Server calls go through injected
 * use cases, the repository's Rx or Flow calls, or GlobalScope for writes that must outlive the
 * screen, and most results end in syncData. syncData edits the buffers while holding a lock on
 * each list and then posts the list. socketConnect registers connect callbacks that fill the gap
 * since the last known message and mark the room read, while receiveSocketMessage forwards this
 * room's socket payloads through socketReceiveData. Outgoing messages wait in chatSendingList and
 * leave one at a time through ViewEvent.SendNextMessage; failures move to chatFailList, and
 * saveDatabaseMessage writes them to local storage as failed.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.log.SignalLogger
import app.support.ErrorLogger
import com.brilalin.bizplay.collabo.BuildConfig
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.adapter.item.isGoogleTranslationMessage
import com.brilalin.bizplay.collabo.adapter.item.isImageFileVoice
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActPostApprovalButton
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestLdapAuthApi
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil.convertViewType
import com.brilalin.bizplay.collabo.chatting.ChattingErrorLogger
import com.brilalin.bizplay.collabo.chatting.adapter.RenewalChatAdapter
import com.brilalin.bizplay.collabo.chatting.adapter.RenewalChatAdapter.SimpleChatMessageType
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.bizplay.collabo.chatting.model.ChatMessageData
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchState
import com.brilalin.bizplay.collabo.chatting.model.ChatSideEffect
import com.brilalin.bizplay.collabo.chatting.model.ChatState
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.chatting.model.ReminderChatBotResponseModel
import com.brilalin.bizplay.collabo.chatting.model.RequestActSetChatManager
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatNoticeR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatNoticeSeeU001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatSendienceR001
import com.brilalin.bizplay.collabo.chatting.model.RequestReminderChatBotResponseApi
import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import com.brilalin.bizplay.collabo.chatting.model.ResultData
import com.brilalin.bizplay.collabo.chatting.model.RoomInfoRequestType
import com.brilalin.bizplay.collabo.chatting.model.SecretState
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.chatting.room.data.ChatMessageDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.mapper
import com.brilalin.bizplay.collabo.chatting.socket.CHAT0012
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0003
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0012
import com.brilalin.bizplay.collabo.chatting.socket.renewal.etc.SocketRequestRandomChat
import com.brilalin.bizplay.collabo.chatting.socket.renewal.list.SocketList0004
import com.brilalin.bizplay.collabo.chatting.socket.toCHAT0022
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingViewModel.ChattingViewModelEvent
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.DateTimeUtils
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.ServiceConst
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.StringUtil
import com.brilalin.bizplay.collabo.comm.util.VideoMeetUtil
import com.brilalin.bizplay.collabo.comm.util.toJSONObjectOrEmptyObject
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.eventbus.BottomBadgeCountEventBus
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestActPreviousChatList
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestColabo2ChatSendienceU007
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseActPreviousChatList
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.toIntOrZero
import com.custom.library.ui.SwipeBack.SizeLogger
import com.data.remote.datasource.socket.ChatSocketManager
import com.data.remote.datasource.socket.SocketStatus
import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.ChatRoomInfo
import com.data.remote.dto.chat.RequestActChatTranslation
import com.data.remote.dto.chat.RequestActDeleteChatReactionEmoji
import com.data.remote.dto.chat.RequestActPostChatReactionEmoji
import com.data.remote.dto.chat.RequestActSingleChatTranslation
import com.data.remote.dto.chat.RequestChatBotInfoR001
import com.data.remote.dto.chat.RequestChatBotResponseApi
import com.data.remote.dto.chat.RequestChatRoomInfo
import com.data.remote.dto.chat.RequestChatSocketIdList
import com.data.remote.dto.chat.RequestColabo2ChatC001
import com.data.remote.dto.chat.RequestColabo2ChatC002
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
import com.data.remote.dto.chat.RequestFlowChatLostCheckR001
import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.file.RequestColabo2FileSizeConfR001
import com.data.remote.dto.file.RequestFlowFileSaveR001
import com.data.remote.dto.file.RequestFlowStorageLimitChecker
import com.data.remote.dto.file.ResponseGoogleDocsLink
import com.data.remote.dto.reminder.RequestActColaboReminderCheck
import com.data.remote.dto.task.RequestEmailExportC001
import com.data.remote.dto.video.RequestColabo2VideoConferenceC002
import com.data.remote.dto.video.RequestColabo2VideoConferenceR001
import com.data.remote.dto.video.ResponseVideoConferenceC002
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.base.EventFlow
import com.domain.entity.base.LoadingState
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.chat.ChatApprovalInfo
import com.domain.entity.chat.ChatBotInfo
import com.domain.entity.chat.ChatCreateMessage
import com.domain.entity.chat.ChatCreateRoom
import com.domain.entity.chat.ChatWritingMessage
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.entity.file.FilePolicy
import com.domain.entity.file.GoogleDocsLinkResult
import com.domain.entity.video.KtBizMeet
import com.domain.entity.video.VideoConferenceItem
import com.domain.usecase.BaseUseCase
import com.domain.usecase.BaseUseCase.LaunchPolicy
import com.domain.usecase.chat.CheckLostChatMessageUseCase
import com.domain.usecase.chat.CreateChatRoomUseCase
import com.domain.usecase.chat.CreateDvsnChatRoomUseCase
import com.domain.usecase.chat.DeleteChatMessageUseCase
import com.domain.usecase.chat.DeleteChatNoticeAllUseCase
import com.domain.usecase.chat.DeleteChatNoticeMeUseCase
import com.domain.usecase.chat.DeleteChatReactionEmojiUseCase
import com.domain.usecase.chat.DeleteChatRoomUseCase
import com.domain.usecase.chat.DeleteChatWritingMessageUseCase
import com.domain.usecase.chat.GetChatBotInfoUseCase
import com.domain.usecase.chat.GetChatBotResponseApiUseCase
import com.domain.usecase.chat.GetChatEmoticonCategoryListUseCase
import com.domain.usecase.chat.GetChatEmoticonListUseCase
import com.domain.usecase.chat.GetChatRoomInfoUseCase
import com.domain.usecase.chat.GetChatSendienceListUseCase
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.GetChatSocketIdListUseCase
import com.domain.usecase.chat.GetChatTranslationUseCase
import com.domain.usecase.chat.GetChatWritingMessageUseCase
import com.domain.usecase.chat.GetDvsnJoinStateUseCase
import com.domain.usecase.chat.GetForeignLanguageExistUseCase
import com.domain.usecase.chat.GetPrevChattingMessageUseCase
import com.domain.usecase.chat.PostChatReactionEmojiUseCase
import com.domain.usecase.chat.ReadChattingMessageUseCase
import com.domain.usecase.chat.SearchChatSendienceListUseCase
import com.domain.usecase.chat.UpdateChatPushAlarmUseCase
import com.domain.usecase.chat.UpdateChatRoomFixUseCase
import com.domain.usecase.chat.UpdateChattingMessageLinkUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.domain.usecase.chat.UpdateSecretMessageOptionUseCase
import com.domain.usecase.chat.UpdateUseGoogleTranslationUseCase
import com.domain.usecase.chat.UpsertChatWritingMessageUseCase
import com.domain.usecase.ecommerce.ProductCheckInfoUseCase
import com.domain.usecase.file.CheckFileSaveUseCase
import com.domain.usecase.file.CheckFileStorageLimitUseCase
import com.domain.usecase.file.GetFileExtensionBlockListUseCase
import com.domain.usecase.file.GetFileUploadLimitUseCase
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth
import com.domain.usecase.parsing.GetLinkPreviewUseCase
import com.domain.usecase.post.GetExportEmailUseCase
import com.domain.usecase.profile.GetProfileUseCase
import com.domain.usecase.reminder.CheckReminderUseCase
import com.domain.usecase.video.CreateVideoConferenceUseCase
import com.domain.usecase.video.GetVideoConferenceUseCase
import com.google.gson.Gson
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.talrero.krx.LogPrinter
import com.talrero.ksfc.SsoLogger
import core.conf.Conf
import core.data.manager.FuncDeployListManager
import core.data.model.BaseResponse
import core.data.model.FlowListener
import core.data.model.ResponseErrorException
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.model.response.ResponseActPostApprovalButtonData
import core.data.model.response.ResponseColabo2ChatMsgR001
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import core.data.model.response.ResponseColabo2ChatNoticeR001
import core.data.model.response.ResponseColabo2ChatNoticeSeeU001
import core.data.model.response.ResponseLdapAuthApi
import core.data.pref.BizPref
import core.data.pref.BizPref.Config
import core.data.utils.FlowApiUtils
import core.data.utils.isResponseError
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.model.ApprovalStatus
import core.model.ChatBotMessageItem
import core.model.ChatMessageFileItem
import core.model.ChatMessageImageItem
import core.model.ChatMessageReplyItem
import core.model.GoogleTranslateChatMessageState
import core.model.MentionDisplay
import core.model.ResponseColabo2ChatNoticeR001Data
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import core.model.ResponseLdapAuthApiData
import core.model.home.ProfilePopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.socket.client.Socket
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import kotlin.text.toIntOrNull
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.ThrowableLogPrinter
import logging.ThrowableLogger
import messagelog.MessageLogger
import org.json.JSONArray
import org.json.JSONObject



/**
 * The constructor takes the application context, a SavedStateHandle, the socket manager, the
 * repository, many single-purpose use cases and an IO dispatcher. savedStateHandle is not stored
 * as a property; only the intentLazy initializer reads it to recover the screen's Intent.
 */
@HiltViewModel
open class RenewalChattingViewModel @Inject constructor(
    @ApplicationContext
    internal val context: Context,
    savedStateHandle: SavedStateHandle,
    val chatSocketManager: ChatSocketManager,
    internal val chattingRepository: ChattingRepository,
    internal val checkReminderUseCase: CheckReminderUseCase,
    internal val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    internal val readChatMessageUseCase: ReadChattingMessageUseCase,
    internal val getPrevChattingMessageUseCase: GetPrevChattingMessageUseCase,
    internal val getChatSendienceListUseCase: GetChatSendienceListUseCase,
    internal val searchChatSendienceListUseCase: SearchChatSendienceListUseCase,
    internal val postChatReactionEmojiUseCase: PostChatReactionEmojiUseCase,
    internal val deleteChatReactionEmojiUseCase: DeleteChatReactionEmojiUseCase,
    internal val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
    internal val getForeignLanguageExistUseCase: GetForeignLanguageExistUseCase,
    internal val updateUseGoogleTranslationUseCase: UpdateUseGoogleTranslationUseCase,
    internal val getChatTranslationUseCase: GetChatTranslationUseCase,
    internal val checkFileStorageLimitUseCase: CheckFileStorageLimitUseCase,
    internal val getChatSocketIdListUseCase: GetChatSocketIdListUseCase,
    internal val productCheckInfoUseCase: ProductCheckInfoUseCase,
    internal val getChatRoomInfoUseCase: GetChatRoomInfoUseCase,
    internal val getChatEmoticonCategoryListUseCase: GetChatEmoticonCategoryListUseCase,
    internal val getChatEmoticonListUseCase: GetChatEmoticonListUseCase,
    internal val updateChatRoomFixUseCase: UpdateChatRoomFixUseCase,
    internal val getFileExtensionBlockListUseCase: GetFileExtensionBlockListUseCase,
    internal val getFileUploadLimitUseCase: GetFileUploadLimitUseCase,
    internal val checkFileSaveUseCase: CheckFileSaveUseCase,
    internal val getProfileUseCase: GetProfileUseCase,
    internal val getChatBotInfoUseCase: GetChatBotInfoUseCase,
    internal val updateChattingMessageLinkUseCase: UpdateChattingMessageLinkUseCase,
    internal val getChatBotResponseApiUseCase: GetChatBotResponseApiUseCase,
    internal val getLinkPreviewUseCase: GetLinkPreviewUseCase,
    internal val createVideoConferenceUseCase: CreateVideoConferenceUseCase,
    internal val getVideoConferenceUseCase: GetVideoConferenceUseCase,
    internal val checkLostChatMessageUseCase: CheckLostChatMessageUseCase,
    internal val updateSecretMessageOptionUseCase: UpdateSecretMessageOptionUseCase,
    internal val exportEmailUseCase: GetExportEmailUseCase,
    internal val updateChatPushAlarmUseCase: UpdateChatPushAlarmUseCase,
    internal val deleteChatNoticeAllUseCase: DeleteChatNoticeAllUseCase,
    internal val deleteChatNoticeMeUseCase: DeleteChatNoticeMeUseCase,
    internal val dvsnJoinStateUseCase: GetDvsnJoinStateUseCase,
    internal val deleteChatMessageUseCase: DeleteChatMessageUseCase,
    internal val createDvsnChatRoomUseCase: CreateDvsnChatRoomUseCase,
    internal val deleteChatRoomUseCase: DeleteChatRoomUseCase,
    internal val createChatRoomUseCase: CreateChatRoomUseCase,
    internal val getChatWritingMessageUseCase: GetChatWritingMessageUseCase,
    internal val upsertChatWritingMessageUseCase: UpsertChatWritingMessageUseCase,
    internal val deleteChatWritingMessageUseCase: DeleteChatWritingMessageUseCase,
    internal val funcDeployListManager: FuncDeployListManager,
    internal val getGoogleDocsLinkWithOAuth: GetGoogleDocsLinkWithOAuth,
    @Dispatcher(FlowDispatcher.IO) internal val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
// Every change to the message buffers from outside goes through here. The work runs on
// ioDispatcher inside viewModelScope, so results are handed to the view with postValue rather than
// by setting value. Most branches lock one list at a time, so two calls can interleave between
// chatCompleteList and chatList but never inside a single list. Any exception in a branch is
// caught at the end, and that branch then posts nothing.
fun syncData(syncType: SyncDataType) = viewModelScope.launch(ioDispatcher) {
    try {
        when(syncType) {
            is SyncDataType.Delete -> {
                // Both buffers are scanned. The index i tells the non-isAll path which buffer
                // removeChatMessageItem must act on: 0 is chatCompleteList and 1 is chatList.
                listOf(chatState.chatCompleteList, chatState.chatList)
                    .forEachIndexed { i, items ->
                        synchronized(items) {
                            // Matching is by roomChatSrno only; when a buffer does not hold the
                            // message, the result is -1 and that buffer is left alone.
                            val deleteIndex =
                                items.indexOfFirst { it.roomChatSrno == syncType.roomChatSrno }
                            if (deleteIndex != -1) {
                                // isAll keeps the row in place: the message is replaced by a copy
                                // with cntn set to "X" and its reactions cleared, so it stays in
                                // the list as a deleted row. When isAll is false, the row is taken
                                // out of the buffer instead.
                                if (syncType.isAll) {
                                    val hideMessageItem = items[deleteIndex].copy(
                                        cntn = "X",
                                        reactionRec = emptyList()
                                    ).apply {
                                        // apply runs on the new copy before it is stored, so the
                                        // view type is recomputed from the cleared content with
                                        // the current user id, deploy list and roomKind.
                                        convertViewType(
                                            item = this,
                                            userId = BizPref.Config.getUserId(context),
                                            funcDeployList = funcDeployList,
                                            roomKind = roomKind
                                        )
                                    }
                                    // The item is stored back before the reply scan runs, so the
                                    // loop below starts at the replaced row.
                                    items[deleteIndex] = hideMessageItem
                                    // 원문삭제이면 이 원문에 답장한 메시지의 답장 내용을 바꾸기
                                    for(index in deleteIndex until items.size) {
                                        // Replies always come later than the message they answer,
                                        // so the scan starts at deleteIndex and never looks at
                                        // earlier rows.
                                        val item = items[index]
                                        // Only reply messages (msgGb "R") whose first quoted
                                        // record points at the deleted message are touched; a
                                        // reply with no replyRec gives null and does not match.
                                        if(item.msgGb == "R" && syncType.roomChatSrno == item.replyRec?.getOrNull(0)?.roomChatSrno) {
                                            // Every quoted record keeps its other fields and only
                                            // its cntn changes to the CHAT_A_079 string, so the
                                            // reply bubble shows that text in place of the deleted
                                            // content.
                                            val replyMessageItem = item.replyRec?.map { replyItem ->
                                                replyItem.copy(cntn = context.getString(R.string.CHAT_A_079))
                                            } as? ArrayList<ChatMessageReplyItem>
                                            items[index] = item.copy(replyRec = replyMessageItem)
                                        }
                                    }
                                }
                                else {

                                    // removeChatMessageItem returns the removed row, so its
                                    // visibility flags can still be read after it has left the
                                    // buffer.
                                    val hideMessageItem = when(i) {
                                        // 버퍼에서 아이템 제거
                                        0 -> chatState.removeChatMessageItem(chatState.chatCompleteList, deleteIndex)
                                        else -> chatState.removeChatMessageItem(chatState.chatList, deleteIndex)
                                    }

                                    // 숨길 아이템이 프로필 보여야 하였다면
                                    // 새로 셋팅할 아이템의 타입이 이전과 같지 않은 경우는 제외한다.
                                    if(hideMessageItem.prflVisibility == true) {
                                        // After the removal, the row that followed the deleted one
                                        // now sits at deleteIndex. That row takes over the profile
                                        // picture. Example: in [A, B, C], deleting B
                                        // (prflVisibility true) leaves C at index 1, and C gets
                                        // prflVisibility true when it qualifies.
                                        val prev = items.getOrNull(deleteIndex)
                                        // 이전 아이템과 똑같은 타입이 아니거나 시스템 메시지이면 제외
                                        val prevItem = prev?.takeUnless {

                                            // The two rows are compared by their simplified view
                                            // type, so that different bubble layouts of the same
                                            // kind still count as a match.
                                            val hgBeforeVh = RenewalChatAdapter.SimpleChatMessageType.getViewTypeOfMessageType(hideMessageItem.viewType)
                                            val itemVh = RenewalChatAdapter.SimpleChatMessageType.getViewTypeOfMessageType(it.viewType)

                                            // takeUnless turns the neighbour into null when the
                                            // kinds differ or the removed row was a system
                                            // message, and in that case no row takes the flag.
                                            hgBeforeVh != itemVh ||
                                            hgBeforeVh == RenewalChatAdapter.SimpleChatMessageType.SystemMessage
                                        }

                                        prevItem?.let {
                                            items[deleteIndex] = it.copy(prflVisibility = true)
                                        }
                                    }


                                    // 숨길 아이템의 시간이 보여야 하였다면
                                    if(hideMessageItem.timeVisibility == true) {
                                        // The time label moves the other way, to the row before
                                        // the removed one. When the removed row was first
                                        // (deleteIndex 0), getOrNull(-1) is null and no label
                                        // moves.
                                        val prev = items.getOrNull(deleteIndex - 1)
                                        // 이전 아이템과 똑같은 타입이 아니거나 시스템 메시지이면 제외
                                        val prevItem = prev?.takeUnless {

                                            val hgBeforeVh = RenewalChatAdapter.SimpleChatMessageType.getViewTypeOfMessageType(hideMessageItem.viewType)
                                            val itemVh = RenewalChatAdapter.SimpleChatMessageType.getViewTypeOfMessageType(it.viewType)

                                            hgBeforeVh != itemVh ||
                                            hgBeforeVh == RenewalChatAdapter.SimpleChatMessageType.SystemMessage
                                        }

                                        prevItem?.let {
                                            items[(deleteIndex - 1)] = it.copy(timeVisibility = true)
                                        }
                                    }

                                }
                            }

                        }
                    }

                // viewState is the same object as chatState, so the list posted here is the
                // chatList buffer that was just edited.
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.Highlight -> {
                // A highlight first clears the single row that carries searchHighlightBackground
                // in each buffer. Only the first such row is found, so at most one highlight is
                // expected per list.
                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        // 기존 하이라이트 제거
                        val removeHighlightIndex =
                            items.indexOfFirst { it.searchHighlightBackground == true }
                        if (removeHighlightIndex != -1) {
                            // copy makes a new item instead of changing the shared one, so the
                            // view's diffing sees a changed row.
                            items[removeHighlightIndex] =
                                items[removeHighlightIndex].copy(searchHighlightBackground = false).apply {
                                    PrintLog.printSingleLog("SG2", "syncData() : Highlight remove! : $cntn")
                                }
                        }

                        // When isHighlight is false, the branch only clears the old highlight;
                        // setHighlightMessage uses this to turn the highlight off.
                        if(syncType.isHighlight) {
                            // 하이라이트 항목 설정
                            val highlightIndex =
                                items.indexOfFirst { it.msgGb != "D" && it.roomChatSrno == syncType.roomChatSrno }
                            if (highlightIndex != -1) {
                                items[highlightIndex] = items[highlightIndex].copy(searchHighlightBackground = true)
                            }
                        }

                    }
                }
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.Reaction -> {
                // The reaction payload is parsed into a CHAT0022 message that carries the full
                // reaction set of one message, so the old reactionRec is replaced as a whole and
                // not merged.
                val message = syncType.jsonObject.toCHAT0022()
                PrintLog.printSingleLog("LCM", "receive 0022 $message")

                // One list is built and put into both buffers, so the two copies of the message
                // show the same reactions.
                val reactionList = ArrayList<ReactionDisplay>()
                // Emojis with a count of zero or less are dropped. Example: records (a, "2") and
                // (b, "0") give a single display for a with count 2.
                message.REACTION_REC
                    .filter { it.COUNT.toIntOrZero() > 0 }
                    .forEach {
                        // The image URL comes from chatReactionEmojis by emoji code and is empty
                        // until setChatEmojis has loaded the emoji set. select is true only when
                        // the current user id is among the reacting users.
                        reactionList.add(
                            ReactionDisplay(
                            emojiCode = it.EMOJI_CODE,
                            url = chatReactionEmojis
                                .value
                                .firstOrNull() { emoji -> emoji.code == it.EMOJI_CODE }
                                ?.path.orEmpty(),
                            count = it.COUNT.toIntOrZero(),
                            select = it.REACTION_USER_REC.map { user -> user.USER_ID }
                                .contains(BizPref.Config.getUserId(context))
                        )
                        )
                    }

                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val index = items.indexOfFirst { it.roomChatSrno == message.ROOM_CHAT_SRNO }
                        if (index != -1) {
                            items[index] = items[index].copy(reactionRec = reactionList)
                        }
                    }
                }
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.BombTimer -> {
                // The timer arrives as seconds in a string and is stored in milliseconds. A null
                // or blank value becomes "0", and therefore 0 ms. Example: "5" gives 5 × 1000 =
                // 5000.
                val interval = (syncType.bombTimer.takeIf { it.isNotNullOrBlank() } ?: "0").toIntOrZero() * 1_000
                // The timer map is shared with syncSecretTimer, which counts it down and removes
                // the message when it reaches zero.
                chatState.putSecretTimer(syncType.roomChatSrno, interval)
                // This event does not post a list; syncSecretTimer is left to update the UI.
                syncSecretTimer()
            }
            is SyncDataType.LinkPreview -> {
                // All seven preview fields are copied from the fetched link data, and
                // linkVisibility is switched on so the preview card is drawn.
                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val index = items.indexOfFirst { it.roomChatSrno == syncType.roomChatSrno }
                        if (index != -1) {
                            items[index] = items[index].copy(
                                previewCntn = syncType.linkData.previewCntn,
                                previewGb = syncType.linkData.previewGubun,
                                previewImg = syncType.linkData.previewImage,
                                previewLink = syncType.linkData.previewLink,
                                previewTtl = syncType.linkData.previewTitle,
                                previewType = syncType.linkData.previewType,
                                previewVideo = syncType.linkData.previewVideo,
                                linkVisibility = true
                            )
                        }
                    }
                }
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.VideoConference -> {
                // The conference item carries the roomChatSrno that getVideoConferenceInfo stamped
                // onto it, which is how the matching row is found here.
                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val index = items.indexOfFirst { it.roomChatSrno == syncType.item.roomChatSrno }
                        if (index != -1) {
                            items[index] = items[index].copy(videoData = syncType.item)
                        }
                    }
                }
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.ChangeTranslationStatus -> {
                // The status passed in is the current one, and the row receives the opposite.
                // Example: ORIGINAL becomes TRANSLATED, while TRANSLATED, TRANSLATING or any other
                // value becomes ORIGINAL.
                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val index = items.indexOfFirst { it.roomChatSrno == syncType.roomChatSrno }
                        if (index != -1) {
                            items[index] = items[index].copy(
                                translationStatus = if(syncType.translationStatus == GoogleTranslateChatMessageState.ORIGINAL) {
                                    GoogleTranslateChatMessageState.TRANSLATED
                                } else {
                                    GoogleTranslateChatMessageState.ORIGINAL
                                }
                            )
                        }
                    }
                }
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.ChangeTranslationData -> {
                // Each translated item is looked up in both buffers. Items that are no longer
                // loaded are skipped.
                val lists = listOf(chatState.chatCompleteList, chatState.chatList)
                syncType.items.forEach { translationItem ->
                    lists.forEach { items ->
                        synchronized(items) {
                            val index = items.indexOfFirst { it.roomChatSrno == translationItem.roomChatSrno }
                            if (index != -1) {
                                // also acts on the copy that was just stored, so the status and
                                // reply changes below reach the stored row. When the response has
                                // no status, TRANSLATED is used.
                                items[index] = items[index].copy(translationData = translationItem.translationData).also { item ->
                                    item.setGoogleTranslateStatus(translationItem.translationStatus ?: GoogleTranslateChatMessageState.TRANSLATED)
                                    // Only the first quoted record of a reply receives a
                                    // translation, and it is set on that record object directly
                                    // rather than on a new copy.
                                    if(translationItem.replyRec.isNotNullOrEmpty()) {
                                        item.replyRec?.firstOrNull()?.let { reply ->
                                            reply.translationData = translationItem.replyRec?.firstOrNull()?.translationData
                                            reply.translationStatus = translationItem.translationStatus
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            SyncDataType.StartTranslation -> {
                // Rows that have no translation status yet and pass
                // isGoogleTranslationMessage(true) are marked TRANSLATING, so the view can show
                // progress before the batch result arrives.
                listOf(chatState.chatCompleteList, chatState.chatList).forEachIndexed { i, items ->
                    synchronized(items) {
                        // map builds the new list before the buffer is cleared below. Without that
                        // order, the clear would empty the same list the new contents were read
                        // from.
                        val list = items.map {
                            var item = it
                            if(it.translationStatus == null && it.isGoogleTranslationMessage(true)) {
                                item = item.copy().apply {
                                    setGoogleTranslateStatus(GoogleTranslateChatMessageState.TRANSLATING)
                                }
                            }
                            item
                        }

                        // The index from forEachIndexed tells which buffer is being rebuilt,
                        // because clearChatMessageList and addAllChatMessageItem take the target
                        // buffer as an argument.
                        when(i) {
                            0 -> {
                                chatState.clearChatMessageList(chatState.chatCompleteList)
                                chatState.addAllChatMessageItem(chatState.chatCompleteList, list)
                            }
                            else -> {
                                chatState.clearChatMessageList(chatState.chatList)
                                chatState.addAllChatMessageItem(chatState.chatList, list)
                            }
                        }
                    }
                }
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            SyncDataType.ClearTranslationData -> {
                // Stopping translation rebuilds both buffers with every row copied and its
                // translation data cleared, using the same map-then-clear order as
                // StartTranslation.
                listOf(chatState.chatCompleteList, chatState.chatList).forEachIndexed { i, items ->
                    synchronized(items) {
                        val list = items.map {
                            it.copy().apply {
                                clearGoogleTranslateData()
                            }
                        }
                        when(i) {
                            0 -> {
                                chatState.clearChatMessageList(chatState.chatCompleteList)
                                chatState.addAllChatMessageItem(chatState.chatCompleteList, list)
                            }
                            else -> {
                                chatState.clearChatMessageList(chatState.chatList)
                                chatState.addAllChatMessageItem(chatState.chatList, list)
                            }
                        }
                    }
                }
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.StopVoiceRecord -> {
                // The player's position is saved on the row along with isPlaying = false, so the
                // row keeps its seek value after playback stops.
                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val chatItemIndex = items.indexOfFirst { syncType.roomChatSrno == it.roomChatSrno }
                        if(chatItemIndex != -1) {
                            items[chatItemIndex] = items[chatItemIndex].copy(isPlaying = false, currentSeek = syncType.currentSeek)
                        }
                    }
                }
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.ApprovalReminderStatus -> {
                // The approval status comes from onApprovalButtonSuccess after the server has
                // accepted the button action.
                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val chatItemIndex = items.indexOfFirst { syncType.roomChatSrno == it.roomChatSrno }
                        if(chatItemIndex != -1) {
                            items[chatItemIndex] = items[chatItemIndex].copy(approvalStatus = syncType.status)
                        }
                    }
                }
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }


            is SyncDataType.ResendFailMessage -> {
                // A failed message is looked up by roomChatSrno and moved back to the sending
                // queue.
                synchronized(chatState.chatFailList) {
                    viewState.chatFailList.firstOrNull { it.roomChatSrno == syncType.roomChatSrno }?.also {

                        // Message kinds I, G, F and S, and replies that carry files, are sent
                        // again with isUpload set to true so their attachments are uploaded again;
                        // plain text gets false.
                        val isFail =
                            it.msgGb in listOf("I", "G", "F", "S")
                                    || (it.msgGb == "R" && it.fileRec.isNotNullOrEmpty())

                        // The copy goes into the sending list with isFail cleared before it is
                        // removed from the fail list, so the message is in at least one list the
                        // whole time.
                        chatState.addChatMessageItem(
                            chatState.chatSendingList,
                            it.copy(isUpload = isFail, isFail = false)
                        )

                        chatState.removeChatMessageItem(chatState.chatFailList, it.roomChatSrno.orEmpty())

                    }
                }


                // makeChatList rebuilds the merged chatList from the complete, sending and fail
                // buffers, so the resent row moves to the sending position.
                synchronized(chatState.chatList) {
                    chatState.makeChatList()
                }

                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.ReadCount -> {

                // The read-count payload comes in two shapes. NOT_READ_CNT_REC lists ranges, each
                // with an exact unread count. Without it, there is a single range and no count,
                // which means each message in the range drops by one.
                val jsonObject = syncType.jsonObject
                // Each Triple holds the start id, the end id and the exact count; the count is
                // null for the decrement-by-one case.
                val list = mutableListOf<Triple<Int, Int, String?>>() // startId, endId, NOT_READ_CNT

                // Only the ranges form triggers a badge refresh in the bottom navigation.
                if(jsonObject.has("NOT_READ_CNT_REC")) {
                    val arr = jsonObject.getJSONArray("NOT_READ_CNT_REC")
                    // 읽음개수 업데이트 됐으면 하단 뱃지 업데이트
                    BottomBadgeCountEventBus.sendChatBadgeUpdateEvent()
                    // The ids come as strings, and toInt throws on non-numeric text. The exception
                    // is caught at the end of syncData, and no list is then posted.
                    for(i in 0 until arr.length()) {
                        arr[i].let { it as JSONObject }
                            .also {
                                val startId = it.getString("START_ROOM_CHAT_SRNO").toInt()
                                val endId = it.getString("END_ROOM_CHAT_SRNO").toInt()
                                val count = it.getString("NOT_READ_CNT")
                                list.add(Triple(startId, endId, count))
                            }
                    }
                }
                else {
                    // The single-range form adds one triple with a null count.
                    val startId = jsonObject.getString("START_ROOM_CHAT_SRNO").toInt()
                    val endId = jsonObject.getString("END_ROOM_CHAT_SRNO").toInt()
                    list.add(Triple(startId, endId, null))
                }

                // Both buffers are updated so the merged list and the complete list agree on
                // unread counts.
                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        // The run label lets the first row without a numeric id end the whole pass
                        // over that buffer, not just skip that row.
                        run loop@{
                            items.forEachIndexed { index, item ->

                                // 채팅아이디가 없는 아이템을 만나면 이후 아이템은 감소를 안 함
                                val itemId = item.roomChatSrno.toIntOrZero()
                                // toIntOrZero maps a non-numeric id, such as a temporary uuid, to
                                // 0. Such rows and everything after them are left unchanged.
                                if(itemId == 0) return@loop

                                // A row matches a range when start < id ≤ end, or when start ==
                                // end == id. Example: for range (100, 105), ids 101 to 105 match
                                // and 100 does not; the range (103, 103) matches only 103.
                                for(value in list) {
                                    // 범위 내
                                    // 혹은 범위 재설정일때
                                    if((value.first < itemId && itemId <= value.second) ||
                                        (value.first == value.second && value.first == itemId)) {
                                        // An exact count from the server replaces the stored value
                                        // as it is.
                                        if(value.third != null) {
                                            val chatMessage = items[index].copy(notReadCnt = value.third)
                                            items[index] = chatMessage
                                        }
                                        else {
                                            // The new value is the stored count minus one; an
                                            // empty count or "0" gives 0. Example: "3" gives 2. It
                                            // is computed from item, the row as it was before this
                                            // pass, so two overlapping null-count ranges still
                                            // lower the count by only one.
                                            val value = item.notReadCnt?.takeIf {
                                                it.isNotEmpty() && it != "0"
                                            }?.toInt()?.minus(1) ?: 0

                                            // System messages are never lowered, and a count is
                                            // only written when it goes down, so a repeated event
                                            // cannot raise it again.
                                            if(!ServiceConst.Chatting.SYSTEM_MESSAGES.contains(item.msgGb)
                                                && item.notReadCnt.toIntOrZero() > value) {
                                                items[index] = items[index].copy(notReadCnt = value.toString())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This single post covers every range in the event.
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))

            }
            // Both types just rebuild chatList from the buffers, using the current translation
            // state so that translated rows keep their display.
            SyncDataType.MakeChatList, SyncDataType.LoadLocalMessage -> {
                chatState.makeChatList(true, googleTranslateUiState.value)

                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            // Every message still queued for sending is treated as failed. Example: two queued
            // messages both go to chatFailList with isUpload false and isFail true, and the queue
            // is then empty.
            SyncDataType.FailForce -> {
                synchronized(chatState.chatFailList) {
                    // The copies are added to the fail list before the sending list is cleared, so
                    // no message is dropped between the two steps.
                    chatState.addAllChatMessageItem(chatState.chatFailList, viewState.chatSendingList.map { it.copy(isUpload = false, isFail = true) })
                }
                synchronized(chatState.chatSendingList) {
                    chatState.clearChatMessageList(chatState.chatSendingList)
                }

                // Both sending flags are reset; otherwise getNextUploadItem and the text send path
                // would treat a send as still in progress and never start the next one.
                flagState.isFileMessageSending = false
                flagState.isTextMessageSending = false

                synchronized(chatState.chatList) {
                    chatState.makeChatList(true, googleTranslateUiState.value)
                }

                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))

            }
            is SyncDataType.SendFail -> {

                // Before the server assigns an id, a queued message's roomChatSrno holds its
                // temporary uuid, so the lookup is by that uuid.
                synchronized(chatState.chatSendingList) {
                    // Only the sending list is searched; a uuid that is no longer queued leaves
                    // everything unchanged.
                    val index = viewState.chatSendingList.indexOfFirst { it.roomChatSrno == syncType.uuid }
                    if(index != -1) {
                        val failItem = viewState.chatSendingList[index].copy(isUpload = false, isFail = true)

                        // chatFailList 업데이트
                        if(!viewState.chatFailList.any { it.roomChatSrno == syncType.uuid }) {
                            chatState.addChatMessageItem(chatState.chatFailList, failItem)
                        }
                        // syncSendingList looks in the sending list first, so it removes the
                        // queued entry and not the fail entry added just above. It also clears the
                        // sending flag for the message's kind, which lets the next message go out.
                        syncSendingList(failItem.roomChatSrno ?: "")
                    }
                }

                // The merged list is rebuilt so the row appears in its failed position.
                synchronized(chatState.chatList) {
                    chatState.makeChatList(true, googleTranslateUiState.value)
                }

                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))

            }
            is SyncDataType.UploadProgress -> {

                // Upload progress is written only into chatList, where a queued message appears
                // while it is sending; chatCompleteList is not touched.
                synchronized(chatState.chatList) {
                    // A message that already left the list (for example, one that has been sent)
                    // gives -1, and the update is dropped.
                    val searchIndex = viewState.chatList.indexOfFirst { it.roomChatSrno == syncType.uuid }
                    if(searchIndex != -1) {
                        val sendItem = viewState.chatList[searchIndex].copy(
                            progress = syncType.progress
                        ).also {
                            // The file index and count are set on the new copy after copy() runs,
                            // so the stored row carries the values from this event.
                            it.uploadFileIndex = syncType.index
                            it.uploadFileCount = syncType.totalCount
                        }


                        chatState.chatList[searchIndex] = sendItem

                    }

                }

                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))

            }
            is SyncDataType.UploadSuccess -> {

                // A successful upload records the storage entries returned for the files on the
                // row that is still being sent.
                synchronized(chatState.chatList) {
                    val searchIndex = viewState.chatList.indexOfFirst { it.roomChatSrno == syncType.uuid }
                    if(searchIndex != -1) {

                        // Each record is copied, so the row holds its own record objects and not
                        // the ones in the event.
                        val sendItem = viewState.chatList[searchIndex].copy().also {
                            val cloudRec = ArrayList<ChatMessageItem.FileCloudRec>()
                            syncType.cloudRec.forEach { rec ->
                                cloudRec.add(rec.copy())
                            }

                            // isImage decides whether the records go to the image list or the file
                            // list of the row.
                            if(syncType.isImage) { it.imgCloudRec = cloudRec }
                            else { it.fileColudRec = cloudRec }

                        }
                        chatState.chatList[searchIndex] = sendItem

                    }
                }

                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.UploadFail -> {

                // A failed upload moves the message from the sending queue into the fail list,
                // keeping the progress and file position it reached.
                synchronized(chatState.chatSendingList) {
                    val index = viewState.chatSendingList.indexOfFirst { it.roomChatSrno == syncType.uuid }
                    if(index != -1) {
                        // removeChatMessageItem returns the removed entry; it is the source for
                        // the failed copy.
                        val sendItem = chatState.removeChatMessageItem(chatState.chatSendingList, index)

                        // The fail list is locked while the sending list is still held.
                        // UploadStatus takes the two locks in the same order, sending first and
                        // then fail.
                        synchronized(chatState.chatFailList) {
                            // chatFailList 업데이트
                            chatState.addChatMessageItem(chatState.chatFailList, sendItem.copy(isUpload = false, isFail = true, progress = syncType.progress).also {
                                it.uploadFileIndex = syncType.index
                                it.uploadFileCount = syncType.totalCount
                            })
                        }

                    }
                }

                // The row on screen is updated separately, because makeChatList is not called in
                // this branch.
                synchronized(chatState.chatList) {
                    // Chatbot loading messages are skipped, because one of them could carry the
                    // same id as the failed upload.
                    val index = viewState.chatList.indexOfFirst { it.isChatBotLoading == false && it.roomChatSrno == syncType.uuid }
                    if(index != -1) {
                        val sendItem = viewState.chatList[index]
                        chatState.chatList[index] = sendItem.copy(isUpload = false, isFail = true, progress = syncType.progress).also {
                            it.uploadFileIndex = syncType.index
                            it.uploadFileCount = syncType.totalCount
                        }
                    }
                }

                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.UploadStatus -> {

                // UploadStatus moves a queued upload to the fail list with isUpload true and
                // isFail equal to isStop, so a stopped upload shows as failed and one that is not
                // stopped shows as still uploading.
                synchronized(chatState.chatSendingList) {
                    val index = viewState.chatSendingList.indexOfFirst { it.roomChatSrno == syncType.roomChatSrno }
                    if(index != -1) {
                        // The queued entry is removed first, so it ends up in only one of the two
                        // lists.
                        val sendItem = chatState.removeChatMessageItem(chatState.chatSendingList, index)

                        // viewState.chatFailList is the same list as chatState.chatFailList, so
                        // this lock guards the list written on the next line.
                        synchronized(viewState.chatFailList) {
                            chatState.addChatMessageItem(chatState.chatFailList, sendItem.copy(isUpload = true, isFail = syncType.isStop))
                        }

                    }
                }

                // The row on screen gets the same flags, and chatbot loading rows are again
                // excluded.
                synchronized(viewState.chatList) {
                    val index = viewState.chatList.indexOfFirst { it.isChatBotLoading == false && it.roomChatSrno == syncType.roomChatSrno }
                    // getOrNull(-1) is null, so a message that is not on screen is skipped without
                    // another check.
                    viewState.chatList.getOrNull(index)?.let {
                        chatState.chatList[index] = it.copy(isUpload = true, isFail = syncType.isStop)
                    }
                }
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.SendProgress -> {

                // Marks the message as going out: the upload part is done and the socket send is
                // under way.
                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val index =
                            items.indexOfFirst { it.roomChatSrno == syncType.uuid }
                        if (index != -1) {
                            items[index] =
                                items[index].copy(isUpload = false, isSending = true)
                        }
                    }
                }

                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.SendComplete -> {

                // This holds the message that still needs a translation, if any; it is set while
                // the buffers are locked and used after the locks are released.
                var translateTargetItem: ChatMessageItem? = null

                listOf(chatState.chatCompleteList, chatState.chatList).forEach { items ->
                    synchronized(items) {
                        val completeIndex = items.indexOfFirst { it.roomChatSrno == syncType.roomChatSrno }

                        if(completeIndex != -1) {
                            // The sent row gets its time label and link preview shown, all
                            // in-flight flags cleared, and the image and file records the server
                            // returned.
                            items[completeIndex] = items.get(completeIndex).copy(
                                timeVisibility = true,
                                isUpload = false, isSending = false, isFail = false,
                                linkVisibility = true,
                                imgRec = syncType.item.imgRec?.map {
                                    it.copy(bitmapUri = it.bitmapUri)
                                } as? ArrayList<ChatMessageImageItem>,
                                fileRec = syncType.item.fileRec?.map {
                                    it.copy()
                                } as? ArrayList<ChatMessageFileItem>
                            ).also {
                                // While room translation is on, a newly sent message that
                                // qualifies is marked TRANSLATING. The last buffer to match,
                                // chatList, supplies the item for the request below.
                                if(googleTranslateUiState.value == GoogleTranslateChatState.Translating) {
                                    if(it.isGoogleTranslationMessage(true)) {
                                        translateTargetItem = it
                                        it.setGoogleTranslateStatus(GoogleTranslateChatMessageState.TRANSLATING)
                                    }
                                }
                            }
                        }
                    }
                }

                // Only one event is posted. A translation request goes out instead of a list
                // submit, and the list update then comes with the translation result.
                translateTargetItem?.let {
                    viewEvent.postValue(ViewEvent.RequestTranslationSingle(it))
                } ?: run {
                    viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
                }
            }
            is SyncDataType.Refresh -> {
                // No buffer changes; the current chatList is reposted so the view redraws it.
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.SyncChatSendMessage -> {
                // The message is queued, the merged list rebuilt and posted before any send is
                // attempted, so the row shows before the socket work starts.
                chatState.addChatMessageItem(chatState.chatSendingList, syncType.message)
                chatState.makeChatList(true, googleTranslateUiState.value)
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
                // Alone in the queue it goes out now; otherwise it follows when the ones before it are sent.
                if (chatState.chatSendingList.size == 1) sendNextChatSendingMessage()
            }
            is SyncDataType.SyncChatCloudMessage -> {
                // Unlike SyncChatSendMessage, a cloud message only joins the queue and does not
                // start a send here.
                chatState.addChatMessageItem(chatState.chatSendingList, syncType.item)
                chatState.makeChatList(true, googleTranslateUiState.value)
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.DeleteFailMessage -> {
                // The message is dropped from memory and from local storage; the storage delete
                // runs on GlobalScope and is not awaited.
                chatState.removeChatMessageItem(chatState.chatFailList, syncType.roomChatSrno)
                // deleteUploadDataBaseMessage deletes the stored row by roomChatSrno.
                deleteUploadDataBaseMessage(syncType.roomChatSrno)
                chatState.makeChatList(true, googleTranslateUiState.value)
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.NextUploadItem -> {
                // 다음 업로드 대기 항목이 있으면 전송을 이어서 진행
                if (getNextUploadItem(syncType.roomChatSrno) != null) {
                    // getNextUploadItem skips the message that just finished, whose id is in
                    // syncType.roomChatSrno, and returns a file or image message only while no
                    // other file send is running.
                    viewEvent.postValue(ViewEvent.SendNextMessage)
                }
            }
            is SyncDataType.SyncLocalMessage -> {
                // The complete buffer is replaced by completeList followed by syncList, in that
                // order, and the fail buffer by failList.
                chatState.clearChatMessageList(chatState.chatCompleteList)
                chatState.addAllChatMessageItem(chatState.chatCompleteList, syncType.completeList + syncType.syncList)
                chatState.clearChatMessageList(chatState.chatFailList)
                chatState.addAllChatMessageItem(chatState.chatFailList, syncType.failList)
                chatState.makeChatList(true, googleTranslateUiState.value)
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.SyncChatBotMessage -> {
                // Everything queued under this uuid, including its chatbot loading row, is removed
                // before the bot's reply items are appended to the complete list.
                chatState.removeIfChatMessageItem(chatState.chatSendingList) { it.uuid == syncType.uuid }
                chatState.addAllChatMessageItem(chatState.chatCompleteList, syncType.items)
                chatState.makeChatList(true, googleTranslateUiState.value)
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.RemoveChatbotLoading -> {
                // Only the loading row with this uuid is removed; a user message queued under the
                // same uuid stays.
                chatState.removeIfChatMessageItem(chatState.chatSendingList) {
                    it.uuid == syncType.uuid && it.isChatBotLoading.orFalse()
                }
                // Sending is enabled again here because no bot reply will now come to enable it.
                flagState.isEnableSendButton = true
                chatState.makeChatList(true, googleTranslateUiState.value)
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.SyncChatNoticeMessage -> {
                // Notice messages are appended to the end of the complete list, and no duplicate
                // check is made.
                chatState.addAllChatMessageItem(chatState.chatCompleteList, syncType.items)
                chatState.makeChatList(true, googleTranslateUiState.value)
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }
            is SyncDataType.SyncChatMessage -> {
                // A null item list is treated as empty, so the list is still rebuilt and posted.
                chatState.addAllChatMessageItem(chatState.chatCompleteList, syncType.items.orEmpty())
                chatState.makeChatList(true, googleTranslateUiState.value)
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
            }

        }

    } catch (e: Exception) {
        // Exceptions such as JSONException or NumberFormatException from socket payloads stop the
        // branch and are logged; the coroutine ends without crashing the screen.
        ChatErrorLogger.log("syncData Error : ", e, "SG2")
    }
}

    // The Intent is read from SavedStateHandle under KEY_CHATTING_FRAGMENT; without one, an empty
    // Intent is used. It is lazy, so it is only read when extraChat is first needed, which happens
    // in init.
    val intentLazy: Lazy<Intent> = lazy { getChattingIntent(savedStateHandle) ?: Intent() }

    // extraChat reads this in init, so this property and intentLazy must stay declared above the
    // init block; Kotlin runs property initializers and init blocks in source order.
    val extraChatLazy: Lazy<Extra_Chat> = lazy { createExtraChat(this) }

    // The feature deploy list is read once at construction. A feature counts as enabled when its
    // entry is non-empty, and that test is used throughout for menus, lost-message checks and
    // reply support.
    val funcDeployList: FUNC_DEPLOY_LIST = funcDeployListManager.getFuncDeployList()

    // Exposed read-only through eventChatMessage.
    val messageRequestEvents: MutableEventFlow<Pair<ChatMessageData, MsgR001RequestType>> = MutableEventFlow()

    // The notice holder starts with an empty response object rather than null, so the first
    // observer callback always has a non-null value; a notice is marked seen only when one is.
    val noticeR001Data: MutableLiveData<ResponseColabo2ChatNoticeR001Data> = MutableLiveData(ResponseColabo2ChatNoticeR001Data(null, null, null, null, null, null))

    // Set by setChatNoticeData when a notice is registered or cancelled; exposed as
    // responseColabo2ChatNoticeU001.
    val noticeSeeU001Data: MutableLiveData<ResponseColabo2ChatNoticeSeeU001Data> = MutableLiveData()

    // getParticipantList replaces this list on each page. On load-more, the new page is appended
    // after the existing entries; on a fresh load, a header row is put first.
    val participantItems: MutableLiveData<ArrayList<ChatParticipantItem>> = MutableLiveData(arrayListOf())

    //멘션유저리스트 , 서제스트 결과값
    val mentionSuggestions: MutableLiveData<Pair<SuggestionsResult, ArrayList<MentionDataModel>>> = MutableLiveData()

    // Carries the (loaded messages, failed messages) pair from loadDatabaseMessage; exposed as
    // databaseMessageItems.
    private val chatMessageListsEvent =
        SingleLiveEvent<Pair<ArrayList<ChatMessageItem>, ArrayList<ChatMessageItem>>>()

    // Receives the locally stored room theme, or an empty theme on error; exposed as
    // databaseThemeItem.
    val localThemeEvents: MutableEventFlow<ChatLocalTheme> = MutableEventFlow()

    // Exposed as updateNoticeStatus.
    val stringPairEvents: MutableEventFlow<Pair<String, String>> = MutableEventFlow()

    // Set by setChatEmojis; the Reaction branch of syncData reads it through chatReactionEmojis to
    // find emoji image URLs.
    private val emojiList = MutableStateFlow<List<ChatEmoji>>(emptyList())

    // Translation state starts from Nothing, so collectors never see null.
    val googleTranslateState: MutableStateFlow<GoogleTranslateChatState> = MutableStateFlow(GoogleTranslateChatState.Nothing)

    // Receives the status code together with the product that was checked; exposed as
    // productInfoCheck.
    val productInfo: MutableLiveData<Pair<String, ProductInfoItem>> = MutableLiveData()

    // 결재 정보 - 일회성 데이터
    val approvalInfo = SingleLiveEvent<ChatApprovalInfo>()

    // Exposed read-only as linkPreviewData.
    private val linkPreviewResult: SingleLiveEvent<Pair<String, LinkPreviewData>> = SingleLiveEvent()

    // clickEmoticonPackage replaces this list with copies in which only the selected package is
    // marked clicked.
    val emoticonList: MutableLiveData<List<ChatEmoticon>> = MutableLiveData(mutableListOf())

    // This stays null until bot info is loaded.
    internal val chatBotInfo: MutableLiveData<ChatBotInfo?> = MutableLiveData(null)

    // Holds the icons of the selected package; exposed as emoticonIcons.
    private val emoticonIconList: MutableLiveData<List<ChatEmoticon.ChatEmoticonIcon>> = MutableLiveData(mutableListOf())

    // Receives the meeting link built in onVideoConferenceCreated; exposed as ktBizMeet.
    val bizMeet: MutableLiveData<KtBizMeet> = MutableLiveData()

    /** 채팅방 단발성 이벤트 관리 */
    val viewEvent = SingleLiveEvent<ViewEvent>()

    // A Channel created with no capacity argument is a rendezvous channel, so send suspends until
    // the view collects; receiveAsFlow hands each effect to one collector only.
    val sideEffectChannel = Channel<ChatSideEffect>()

    // With an unbounded extra buffer and DROP_OLDEST, emit never suspends, so sendViewModelEvent
    // returns as soon as its launch runs. The init block starts collecting these events.
    val chattingViewModelEvents = MutableSharedFlow<ChattingViewModel.ChattingViewModelEvent>(extraBufferCapacity = Int.MAX_VALUE, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Configured like chattingViewModelEvents, so emitting never suspends.
    val jsonEvents = MutableSharedFlow<JSONObject>(extraBufferCapacity = Int.MAX_VALUE, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Holds two lists of ids; exposed read-only as socketLogState.
    internal val memberIdState: MutableStateFlow<Pair<List<String>, List<String>>> = MutableStateFlow(Pair(emptyList(), emptyList()))

    // addSocketUserId keeps the ids unique; socketUserIdList hands out copies.
    val selectedIds = arrayListOf<String>()

    // Paired with chatBotInfoState in collectChatBotInfo; the bot info is fetched only after this
    // turns true.
    val chatBotReadyState = MutableStateFlow(false)

    // Holds (chatbot id, room number); collectChatBotInfo accepts a value only when the room
    // number matches this room.
    private val chatBotInfoState = MutableStateFlow<Pair<String, String>>(Pair("", ""))

    // Filled in step by step by getFileExtensionBlockList, getFileUploadLimit, checkFileSave and
    // getDvsnJoinState, and read when files are attached.
    val filePolicy: FilePolicy = FilePolicy()

    // Holds flags shared across this class, such as whether a text or file send is in progress,
    // whether server data is loaded, and whether sending is enabled.
    val flagState = FlagState()

    val resultData: ResultData = ResultData()

    // This device's id, which the server echoes as FLOW_DUID on the messages this device sent.
    val chatRoomId: String = BizPref.Device.getDEVICE_ID(context)

    // The secret-timer loop started by syncSecretTimer; it is null while no loop runs, and
    // onCleared cancels it.
    private var currentJob: Job? = null

    // Passed to convertViewType. Rooms of kind "A" or "T" are not saved locally by
    // saveDatabaseMessage.
    var roomKind: String = ""

    // 챗봇 관련 /////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 챗봇 사용자의 직급과 부서등의 정보
    var userProfile: ProfilePopupData? = null

    // The message buffers, timers and pagination for the room. viewState returns the same object
    // under the read-only ChatState type.
    val chatState = ChatStateImpl()

    // 채팅방 보안 설정 여부
    var chatSecretEnable = false

    //챗봇 여부
    var chatBotMode: Boolean = false

    //챗봇 배치 되었는지 구분하는 값
    var chatDeploy = false

    //////////////////////////////////////////////////////////////////////////////
    // 기타 처리
    //////////////////////////////////////////////////////////////////////////////
    var selectedEmoticonItem: ChatEmoticon.ChatEmoticonIcon? = null


    // 리마인더 챗봇의 등록 정보
    private var reminderChatBotResponse: ReminderChatBotResponseModel? = null


    // Only saveChatSearchState can replace the search state.
    var searchState: ChatSearchState? = null
        private set

    // searchParticipantList compares the keywords of this token with a new query, to reuse the
    // previous result when they are the same.
    var searchedToken: QueryToken? = null

    // Declared private; no code in this class reads or writes it.
    private var textValue: String = ""

    // Runs once after the property initializers above it. chatState, funcDeployList and both
    // chatbot state flows must already exist, because the calls below use them.
    init {
        // roomKind 가 "T" 인 채팅방에서만 챗봇 정보 수집
        if (extraChat.Param.roomKind == "T") {
            // The chatbot info collector is started only for rooms whose extra says kind "T".
            collectChatBotInfo()
        }
        // The attach menu is built once, from the deploy list and build flags as they are at
        // construction.
        buildAttachMenu()
        // The forwarding of socket messages starts at construction, before socketConnect is
        // called.
        receiveSocketMessage()

        // collectViewModelEvents is a suspend call, so it gets its own coroutine and the init
        // block does not wait for it.
        viewModelScope.launch {
            collectViewModelEvents()
        }
    }

    // A getter with no backing field, so it reads intentLazy each time it is used.
    private val chatIntent get() = intentLazy.value

    // After the socket connects, this sends the room-join request. The payload carries room,
    // organization and user ids under the same event name that requestRandomChat uses.
    fun onSocketConnectSuccess() {
        PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER 소켓 연결 성공, viewModelCallback")
        val jsonObject = JSONObject()
        jsonObject.put("ROOM_SRNO", extraChat.Param.getRoomSrno())
        jsonObject.put("USE_INTT_ID", BizPref.Config.getUseInttId(context))
        jsonObject.put("USER_ID", BizPref.Config.getUserId(context))
        val roomSrno: String = extraChat.Param.getRoomSrno()
        // sendData is given the room number, so the manager sends on this room's connection.
        chatSocketManager.sendData(roomSrno, "requestRandomChat" to jsonObject)
    }

    // filterIsInstance drops any element that is not an emoticon icon, so a mistyped list becomes
    // shorter and never fails.
    fun onChatEmoticonListReceived(emotiPackSrno: String, rec: List<*>) {
        viewModelScope.launch {
            updateChatEmoticonList(emotiPackSrno, rec.filterIsInstance<ChatEmoticon.ChatEmoticonIcon>())
        }
    }

    // The whole translated batch goes through syncData, so it is applied under the list locks.
    fun onChatTranslationReceived(it: List<ChatMessageItem>) {
        PrintLog.printSingleLog("SG2", "TTTRRR RR responseChatTranslation size : ${it.size}")
        syncData(SyncDataType.ChangeTranslationData(it))
    }

    // A completed connection fills the gap since the last known message and sends the read mark,
    // so unread counts are updated for messages missed while offline.
    fun onSocketConnectComplete() {
        PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER 소켓 연결 완료, viewModelCallback")
        // 소켓 연결 후 리스트 요청
        requestMissingMessages()
        // markRoomRead does nothing until the first server load is complete, so an early connect
        // does not send a read mark for an empty room.
        markRoomRead()
    }

    // Only ResponseErrorException is shown to the user, through the global error message; any
    // other error is only logged. The other on...Error handlers in this class follow the same
    // rule.
    fun onChatEmoticonListError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.printLog("getChatEmoticonList Error : ", it.message, " ", "SG2")
    }

    fun onChatTranslationError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.printLog("requestChatTranslation Error : ", it.message, " ", "SG2")
    }

    // A failed connection still runs the same gap fill and read mark as a successful one, because
    // both go over HTTP and not over the socket.
    fun onSocketConnectFailed() {
        PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER 소켓 연결 실패, viewModelCallback")
        requestMissingMessages()
        markRoomRead()
    }

    // isFunenjoy carries the CHAT_INFO_UPGRADE flag that getChatRoomInfo also sent with the
    // request.
    fun onChatRoomInfoReceived(requestType: RoomInfoRequestType, roomSrno: String, isFunenjoy: Boolean, it: ChatRoomInfo) {
        viewModelScope.launch {
            updateChatRoomInfo(requestType, this@RenewalChattingViewModel, it, roomSrno, isFunenjoy)
        }
    }

    // 이전 채팅 목록 응답을 화면용 아이템으로 변환하고 채팅 상태를 새로 채움
    fun mapPreviousChatList(roomChatSrno: String, it: BaseResponse<ResponseActPreviousChatList>): List<ChatMessageItem>? {
        // Called for its error check before the buffers are touched; its return value is not used.
        it.isResponseError()
        // Both buffers are cleared before the response is read, so a response without data leaves
        // the room empty and the method returns null.
        chatState.chatList.clear()
        chatState.chatCompleteList.clear()
        return it.respData?.first()?.let { previousChatList ->
            val domainUrl = BizPref.Config.getBizDomainUrl(context).dropLast(1)
            // domainUrl is the configured domain with its last character removed, and each record
            // is mapped to a message item with it; a null msgRec gives an empty list.
            val list = previousChatList.msgRec?.map { rec: ResponseColabo2ChatMsgR001MsgRec ->
                rec.mapper(context, domainUrl)
            } ?: emptyList()
            // Search is used both for the pagination update and for the conversion, so this
            // jump-to-message load is paged the way search results are.
            val type = MsgR001RequestType.Search
            // Missing prev and next flags are passed as empty strings.
            chatState.updateChatPagination(list.size, type, previousChatList.prevYn ?: "", previousChatList.nextYn ?: "")
            // convertResponseChatItems fills chatState from the mapped items, using roomChatSrno
            // as the anchor message and the current translation state.
            chatState.convertResponseChatItems(
                context,
                list,
                type,
                type.gb,
                roomChatSrno,
                googleTranslateState.value,
                previousChatList.nextYn ?: "",
                funcDeployList,
                roomKind
            )
            // Debug logging only; nothing is changed here.
            chatState.chatList.forEachIndexed { index, item ->
                PrintLog.printSingleLog("sds", "GET_MSG // requestPreviousChatList // item[$index] >> $item ")
            }
            // The mapped list is returned so that onPreviousChatListReceived can pass it on, even
            // though the buffers are already filled.
            list
        }
    }

    // An error result code is rethrown as a Throwable carrying that code; otherwise the first data
    // element, or null when respData is null, is returned.
    fun mapLdapAuthResponse(it: ResponseLdapAuthApi): ResponseLdapAuthApiData? {
        if (isResponseError(it.resultCd ?: "", it.resultMsg ?: "")) {
            throw Throwable(it.resultCd)
        }
        return it.respData?.get(0)
    }

    // Same rule as the other error handlers: only ResponseErrorException reaches the user.
    fun onChatRoomInfoError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.printLog("getChatRoomInfo Error : ", it.message, " ", "SG2")
    }

    // A null list means the response had no data and nothing happens. Otherwise the rebuilt list
    // is posted before the follow-up coroutine runs.
    fun onPreviousChatListReceived(roomChatSrno: String, list: List<ChatMessageItem>?) {
        if (list != null) {
            viewModelScope.launch {
                viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
                // The coroutine receives the anchor id, the loaded items and the current chatList.
                RequestPreviousChatListCoroutine(this@RenewalChattingViewModel, roomChatSrno, list, viewState.chatList).run()
            }
        }
    }

    // Only String elements are kept from the socket id list.
    fun onChatSocketIdListReceived(it: List<*>) {
        viewModelScope.launch {
            updateChatSocketIdList(it.filterIsInstance<String>(), this@RenewalChattingViewModel)
        }
    }

    fun onPreviousChatListError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        ThrowableLogPrinter.printLog("requestPreviousChatList // onError // error >> ", it, "SG2")
    }

    // Both callbacks receive the result code and the result message.
    fun onAuthorizeAdResult(
        onSuccess: (String, String) -> Unit,
        onFailure: (String, String) -> Unit,
        data: ResponseLdapAuthApiData?

    ) {
        val resultCd = data?.resultCd ?: ""
        val resultMsg = data?.resultMsg ?: ""
        LogPrinter.printLog("authorizeAd success resultCd :", resultCd, ", resultMsg :", resultMsg, "sjk")
        // "0000" is the only success code; a null data object gives an empty code and goes to
        // onFailure.
        if (resultCd == "0000") {
            onSuccess(resultCd, resultMsg)
        } else {
            onFailure(resultCd, resultMsg)
        }
    }

    fun onChatSocketIdListError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.printLog("getChatSocketIdList Error : ", it.message, " ", "SG2")
    }

    // 번역 대상이고 폭탄 메시지가 아니면 단건 번역을 요청한 뒤 번역 상태를 동기화
    fun onSingleMessageTranslated(item: ChatMessageItem, it: ChatMessageItem) {
        // The single-message update event is posted only when the response has a translation
        // status other than NONE and the message is not a bomb message.
        if (it.translationStatus != GoogleTranslateChatMessageState.NONE && item.bombYn != "Y") {
            viewModelScope.launch {
                viewEvent.postValue(ViewEvent.UpdateTranslationSingle(it))
            }
        }
        // The buffers are updated in every case, even when no update event was posted above.
        syncData(SyncDataType.ChangeTranslationData(listOf(it)))
    }

    fun onSingleTranslationError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.printLog("requestTranslateSingleMessage Error : ", it.message, " ", "SG2")
    }

    fun onAuthorizeAdError(e: Throwable) {
        PrintLog.printSingleLog("sjk", "authorizeAd failure :$e")
        PrintLog.printException(Exception(e))
    }

    // A restricted upload state picks one of two limited modes depending on the build flag; an
    // unrestricted state gives PASS in both builds.
    fun updateFileUploadExist(isUploadRestricted: Boolean) {
        if (Conf.IS_KTWORKS_INHOUSE) {
            filePolicy.fileUploadExist =
                if (isUploadRestricted) ServiceConst.FileUploadExist.ONLY_IMAGE else ServiceConst.FileUploadExist.PASS
        } else {
            filePolicy.fileUploadExist =
                if (isUploadRestricted) ServiceConst.FileUploadExist.ONLY_PDF else ServiceConst.FileUploadExist.PASS
        }
    }

    fun onSaveWritingMessageResult(isSaved: Boolean) {
        PrintLog.printErrorLog("SG2", "saveWritingMessage $isSaved")
    }

    fun onDvsnJoinStateError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        ThrowableLogPrinter.printLog("getDvsnJoinState error >> ", it, "SG2")
    }

    fun onSaveWritingMessageError(it: Throwable) {
        PrintLog.printErrorLog("SG2", "saveWritingMessage error >> $it")
    }

    // Builds an Equal search around roomChatSrno and returns the repository's Single.
    // changeUserStatus and sendOutParticipant chain this after their own calls, passing the id
    // those calls returned.
    fun requestChatMessages(roomSrno: String, renewalYn: String, roomChatSrno: String): SingleSource<ResponseColabo2ChatMsgR001> {
        val request = RequestColabo2ChatMsgR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            MsgR001RequestType.Equal.gb,
            roomChatSrno,
            renewalYn = renewalYn
        )
        // The request is built before anything subscribes, so the user id and login time are read
        // at call time.
        return chattingRepository.getChatMessages(request)
    }

    fun updateFileExtension(it: FilePolicy.FileExtension) {
        filePolicy.fileExtension = it
    }

    fun onFileExtensionBlockListError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.printLog("getFileExtensionBlockList Error : ", it.message, " ", "SG2")
    }

    // Builds the same request as requestChatMessages.
    fun requestChatMessagesForRefresh(roomSrno: String, renewalYn: String, roomChatSrno: String): SingleSource<ResponseColabo2ChatMsgR001> {
        val request = RequestColabo2ChatMsgR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            MsgR001RequestType.Equal.gb,
            roomChatSrno,
            renewalYn = renewalYn
        )
        return chattingRepository.getChatMessages(request)
    }

    // respData[0] throws IndexOutOfBoundsException when the response has no data.
    fun extractMsgRecList(it: ResponseColabo2ChatMsgR001): ArrayList<ResponseColabo2ChatMsgR001MsgRec>? {
        return it.respData[0].msgRec
    }

    fun updateFileUploadLimit(it: FilePolicy.FileUploadLimit) {
        filePolicy.fileUploadLimit = it
    }

    // Fills the gap left while the socket was down. It runs only outside chatbot mode, when
    // lost-message checking is deployed, the last message id is known, the first server load is
    // complete and no newer page is pending, which means the list already ends at the latest
    // message.
    private fun requestMissingMessages() {

        /** 소켓 연결이 끊어졌던 시간동안 비어있는 채팅 데이터 빈공간 처리  */
        if (!chatBotMode
            && funcDeployList.getLOST_CHAT().isNotNullOrEmpty()
            && viewState.endRoomChatSrno.isNotNullOrEmpty()
            && flagState.isServerDataLoaded == LoadingState.Complete
            && !viewState.chatPagination.nextMorePage
        ) {
            // The BeforeSocket request loads messages that come after endRoomChatSrno.
            PrintLog.printSingleLog("SG2", " EEEEEEEEE 소켓 연결 이후 endRoomChatSrno 기준으로 누락체크 시작!")
            // MsgR001 데이터 호출 시작
            getMsgR001(
                roomSrno      = extraChat.Param.roomSrno,
                roomChatSrno  = viewState.endRoomChatSrno,
                renewalYn     = chattingRenewalYn,
                chatSrchGb    = MsgR001RequestType.BeforeSocket.gb,
                requestType   = MsgR001RequestType.BeforeSocket)
        }
    }

    // Pagination for the participant list in getParticipantList.
    val primaryPagination: Pagination by lazy { newPagination() }

    // Pagination for mention search in searchParticipantList.
    val secondaryPagination: Pagination by lazy { newPagination() }

    fun sendSocketChatMsgR001(roomSrno: String, isDelivery: Boolean, msgGb: String, jsonArray: JSONArray) {
        GlobalScope.launch(ioDispatcher) {
        }
    }

    // Counts down self-destruct timers in 250 ms steps while any timer is left. Example: 5000 ms
    // becomes 4750, 4500, 4250, then 4000, which is a whole second, so the unread badge shows "4".
    // At 0 the message is removed and DeletedMessages is posted.
    private fun syncSecretTimer() {
        try {
            // A second call while the loop is running does nothing, so only one loop ticks the
            // shared timer map.
            if (currentJob == null) {
                currentJob = viewModelScope.launch {
                    // 250 ms is both the delay between ticks and the amount taken from every timer
                    // on each tick.
                    val updateInterval: Int = 250
                    // The loop ends once every timer has been removed from the map.
                    while (viewState.secretTimer.isNotEmpty()) {
                        // The timer map is locked for the whole tick, and the chat lists are
                        // locked inside it.
                        synchronized(viewState.secretTimer) {
                            var result = false
                            val listOfDeleteTimer = ArrayList<String>()
                            viewState.secretTimer.entries.forEach { entry ->
                                val (timerRoomChatSrno, timerMilliSecond) = entry.toPair().let {
                                    // The new value is clamped at 0, so a timer below 250 ms goes
                                    // to 0 and does not become negative.
                                    Pair(it.first, it.second.minus(updateInterval)).let { pair -> Pair(pair.first, maxOf(pair.second, 0)) }
                                }
                                // The decremented value is written back before the lists are
                                // checked.
                                chatState.putSecretTimer(timerRoomChatSrno, timerMilliSecond)
                                listOf(chatState.chatCompleteList, chatState.chatList).forEachIndexed { _, chatList ->
                                    synchronized(chatList) {
                                        // A message that is not in a list (-1) is left alone, and
                                        // its timer keeps its value in the map.
                                        val targetIndex = chatList.indexOfFirst { it.roomChatSrno == timerRoomChatSrno }
                                        // At zero the message is removed, and its id is queued to
                                        // leave the timer map once the loop over entries is
                                        // finished.
                                        if (targetIndex != -1 && timerMilliSecond == 0) {
                                            result = true
                                            listOfDeleteTimer.add(timerRoomChatSrno)
                                            // The removed row is returned so its profile and time
                                            // flags can be handed to its neighbours.
                                            chatState.removeChatMessageItem(chatList, targetIndex).apply {
                                                if (this.prflVisibility == true) {
                                                    // The message after the removed one takes over the profile
                                                    val removedType = SimpleChatMessageType.getViewTypeOfMessageType(this.viewType)
                                                    // After the removal, the next row sits at
                                                    // targetIndex; it gets the profile picture only when
                                                    // it has the same simple view type and is not a
                                                    // system message.
                                                    chatList.getOrNull(targetIndex)?.let {
                                                        if (removedType == SimpleChatMessageType.getViewTypeOfMessageType(it.viewType) && removedType != SimpleChatMessageType.SystemMessage) {
                                                            val nextItem = it.copy(
                                                                prflVisibility = true
                                                            )
                                                            chatList[targetIndex] = nextItem
                                                        }
                                                    }
                                                }
                                                if (this.timeVisibility == true) {
                                                    // The message before the removed one takes over the time label
                                                    val removedType = SimpleChatMessageType.getViewTypeOfMessageType(this.viewType)
                                                    // At targetIndex 0 there is no row before, so
                                                    // getOrNull gives null and no time label moves.
                                                    chatList.getOrNull(targetIndex - 1)?.let {
                                                        if (removedType == SimpleChatMessageType.getViewTypeOfMessageType(it.viewType) && removedType != SimpleChatMessageType.SystemMessage) {
                                                            val prevItem = it.copy(
                                                                timeVisibility = true
                                                            )
                                                            chatList[targetIndex - 1] = prevItem
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (targetIndex != -1 && timerMilliSecond % 1000 == 0) {
                                            // On every whole second, such as 4000 or 3000, the
                                            // badge shows the remaining seconds; a timer that
                                            // starts off a whole second, like 4100 ms, never lands
                                            // on one because steps are 250 ms.
                                            chatList[targetIndex] =
                                                chatList[targetIndex].copy(notReadCnt = (timerMilliSecond / 1000).toString())
                                            result = true
                                        }
                                    }
                                }
                            }
                            // Timers are removed only after the loop over entries ends, so the map
                            // is not changed structurally while it is being iterated.
                            if (result) {
                                listOfDeleteTimer.forEach {
                                    chatState.secretTimer.remove(it)
                                }
                                // viewEvent.value can be set directly because viewModelScope runs
                                // on the main dispatcher.
                                viewEvent.value = ViewEvent.DeletedMessages(listOfDeleteTimer)
                                viewEvent.value = ViewEvent.SubmitList(viewState.chatList)
                            }
                        }
                        // The delay comes after the synchronized block, because a suspending call
                        // cannot be made inside a critical section.
                        delay(updateInterval.toLong())
                    }
                    // currentJob is cleared, so the next BombTimer event can start a new loop.
                    currentJob?.cancel()
                    currentJob = null
                }
            }
        } catch (e: Exception) {
            ChatErrorLogger.log("syncSecretTimer Error : ", e, "SG2")
        }
    }

    // Removes a confirmed or failed message from the sending queue by its uuid, or from the fail
    // list if it is not queued. An empty uuid is only logged.
    internal fun syncSendingList(uuid: String) {
        if (uuid.isNotNullOrEmpty()) {
            chatState.chatSendingList.iterator().run {
                // The fail list is searched only when the sending list has no match, so a message
                // in both lists loses only its sending entry.
                if (!removePendingMessage(uuid, this)) {
                    chatState.chatFailList.iterator().run {
                        removePendingMessage(uuid, this)
                    }
                }
            }
        } else {
            PrintLog.printSingleLog("SG2", "syncSendingList uuid is Empty")
        }
    }

    // An empty roomChatSrno with isOnlySendSocket true asks RequestReadC002Coroutine for a
    // socket-only read mark for the whole room.
    private fun markRoomRead() {
        // Nothing is sent before the first server load completes or before the last message id is
        // known.
        if (flagState.isServerDataLoaded == LoadingState.Complete && viewState.endRoomChatSrno.isNotNullOrEmpty()) {
            requestREAD_C002(extraChat.Param.roomSrno, "", true, null, null)
        }
    }

    // Stores the fetched link preview for the message on the server; null preview fields are sent
    // as empty strings.
    private fun sendLinkPreview(roomSrno : String, roomChatSrno : String, linkPreviewData: LinkPreviewData) {
        updateChattingMessageLinkUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            viewModelScope,
            RequestColabo2ChatMsgU001(
                userId                          = BizPref.Config.getUserId(context),
                rgsnDttm                        = BizPref.Config.getRGSN_DTTM(context),
                roomSrno                        = roomSrno,
                roomChatSrno                    = roomChatSrno,
                chatPreviewVideo                = linkPreviewData.previewVideo.orEmpty(),
                chatPreviewType                 = linkPreviewData.previewType.orEmpty(),
                chatPreviewGb                   = linkPreviewData.previewGubun.orEmpty(),
                chatPreviewLink                 = linkPreviewData.previewLink.orEmpty(),
                chatPreviewTtl                  = linkPreviewData.previewTitle.orEmpty(),
                chatPreviewImg                  = linkPreviewData.previewImage.orEmpty(),
                chatPreviewCntn                 = linkPreviewData.previewCntn.orEmpty()
            ),
            onSuccess = { result -> onChatLinkUpdated(linkPreviewData, roomSrno, roomChatSrno, result) },
            onError = { error -> onChatMessageUpdateError(error) }
        )
    }

    // zip pairs the two flows' values in order, the first with the first and so on; it does not
    // combine the latest of each. Both StateFlows start with (false, ("", "")), which fails the
    // filter, so each must emit again before a pair can pass. take(1) means the bot info is
    // fetched only once.
    private fun collectChatBotInfo() {
        viewModelScope.launch {
            chatBotReadyState.zip(chatBotInfoState) { chatBotReady, chatBotInfo ->
                Pair(chatBotReady, chatBotInfo)
            }.filter { (chatBotReady, chatBotInfo) ->
                chatBotReady && chatBotInfo.second == extraChat.Param.roomSrno
            }.take(1).collect { (_, chatBotInfo) ->
                getChatBotInfo(chatBotInfo.first, chatBotInfo.second)
            }
        }
    }

    //****************************************************************************************************
    //******** 채팅방에서 빠져나갈때 수행되는 함수
    private fun onChatRoomLeft(
        userId: String,
        roomSrno: String,
        array: JSONArray?

    ) {

        // LeaveChatRoomAction runs with the server's response array, which may be null.
        viewModelScope.launch {
            LeaveChatRoomAction(this@RenewalChattingViewModel, userId, roomSrno, array).execute()
        }
    }

    internal fun onCreateChattingRoomError(result: Throwable) {
        if(result is ResponseErrorException) { setGlobalErrorMessage(result.isResponseError) }
        ErrorLogger.logError("createChattingRoom error >> ", result, "SG2")
    }

    // An error code is rethrown as a Throwable; otherwise the first data element is returned, and
    // an empty respData throws.
    private fun castNoticeData(result: ResponseColabo2ChatNoticeSeeU001): ResponseColabo2ChatNoticeSeeU001Data {
        if(isResponseError(result.resultCd, result.resultMsg)) throw Throwable(result.resultCd)
        return (result.respData[0])
    }

    private fun onCreateChatRoomError(result: Throwable) {
        if(result is ResponseErrorException) { setGlobalErrorMessage(result.isResponseError) }
        ErrorLogger.logError("createChatRoom error >> ", result, "SG2")
    }

    // The new room is handed to createDvsnChattingRoomEvent inside a coroutine.
    internal fun onDvsnRoomCreated(roomInfo: ChatCreateRoom) {
        viewModelScope.launch {
            createDvsnChattingRoomEvent(
            roomInfo
            )
        }
    }

    // unit is the use case's empty result. imprstYn receives the isAll flag chosen in
    // deleteChatMessage.
    fun onChatMessageDeleted(roomChatSrno: String, imprstYn: Boolean, roomSrno: String, unit: Unit){
        viewModelScope.launch {
            deleteChatMessageAndSync(
                roomChatSrno,//> 채팅 일련번호
                imprstYn,   //> 중요여부
                roomSrno    //> 방번호
            )
        }
    }

    internal fun onDeleteChatNoticeError(result: Throwable) {
        if(result is ResponseErrorException) { setGlobalErrorMessage(result.isResponseError) }
        ErrorLogger.logError("deleteChatNoticeAll error >> ", result, "SG2")
    }

    private fun onChatMessageUpdateError(result: Throwable) {
        if(result is ResponseErrorException) { setGlobalErrorMessage(result.isResponseError) }
        SsoLogger.log("updateChatMessage Error : ", result.message, " ", "SG2")
    }

    private fun onWritingMessageError(result: Throwable) {
        PrintLog.printErrorLog("SG2", "getWritingMessage error >> " + result)
    }

    private fun onExitChatRoomError(result: Throwable) {
        if(result is ResponseErrorException) { setGlobalErrorMessage(result.isResponseError) }
        ErrorLogger.logError("exitChatRoom error >> ", result, "SG2")
    }

    fun newPagination(): Pagination {
        return Pagination()
    }

    val extraChat: Extra_Chat
        get() = extraChatLazy.value

    //****************************************************************************************************
    //******** @brief  구글 문서 링크 감지/소비 이벤트를 처리하는 함수
    fun handleViewModelEvent(event: ChattingViewModelEvent){
        when(event){
            is ChattingViewModelEvent.DetectGoogleDocsLink -> {
                // The drive id from the event is the request parameter; the event's url is
                // attached to the result in onGoogleDocsLinkReceived.
                getGoogleDocsLinkWithOAuth.execute(
                    scope = viewModelScope,
                    params = event.driveId,
                    onStart = {
                        setGoogleDocsSending()
                    },
                    onSuccess = { result -> onGoogleDocsLinkReceived(event, result)},
                    onError = { e -> onGoogleDocsLinkError(e) }
                )
            }
            // Resetting to Init lets the same link be detected again later.
            ChattingViewModelEvent.ConsumeGoogleDocsLink -> {
                chatState.googleDocsLinkResult.value = GoogleDocsLinkResult.Init
            }
        }
    }

    // Any error clears the pending state to Empty, so the view stops waiting for metadata.
    private fun onGoogleDocsLinkError(t: Throwable) {
        PrintLog.printErrorLog("LMH", "Google Docs Link Get Error ${t}")
        if(t is ResponseErrorException){
            setGlobalErrorMessage(t.isResponseError)
        }
        chatState.googleDocsLinkResult.value = GoogleDocsLinkResult.Empty
    }

    //****************************************************************************************************
    //******** 채팅방 생성 결과 처리
    internal fun onChatRoomCreated(
        roomSrno: String,
        chatCreateRoom: ChatCreateRoom

    ) {

        viewModelScope.launch {
            CreateChatRoomTask(this@RenewalChattingViewModel, roomSrno, chatCreateRoom).invoke(this)
        }
    }

    ///=================== 소켓 START ====================================================================
    private fun addSocketCallback() {
        // 소켓 콜백을 등록한다.
        PrintLog.printErrorLog("SG2", "CHATSOCKETMANAGER 소켓 초기화")
        // The three callbacks are registered under the room number; clearSocketCallback removes
        // them with the same key.
        this.chatSocketManager.addCallback(
            this.extraChat.Param.roomSrno,    //> 채팅방번호
            { onSocketConnectSuccess() },
            { onSocketConnectComplete() },
            { onSocketConnectFailed() }
        )
    }

    internal fun logThrowable(result: Throwable) {
        ChattingErrorLogger.logException(result)
    }

    // A null draft means nothing was saved for the room, and the input field is left as it is.
    internal fun handleWritingMessage(message: ChatWritingMessage?) {
        if(message != null) {
            viewModelScope.launch {
                WritingMessageSuccessAction(
                    message, this@RenewalChattingViewModel
                ).execute()
            }
        }
    }

    private fun onGoogleDocsLinkReceived(
        event: ChattingViewModelEvent,
        docsLinkData: ResponseGoogleDocsLink

    ) {
        // The cast holds because the only caller is the DetectGoogleDocsLink branch. The response
        // is copied with the url the user typed.
        chatState.googleDocsLinkResult.value = GoogleDocsLinkResult.LinkMetaData(
            docsLinkData.copy(url = (event as ChattingViewModelEvent.DetectGoogleDocsLink).url))
    }

    // The link preview is already stored on the server; the local work runs in a coroutine.
    private fun onChatLinkUpdated(linkPreviewData: LinkPreviewData, roomSrno: String, roomChatSrno: String, result: Unit) {
        viewModelScope.launch {
            updateChatMessageLinkWork(
                linkPreviewData,
                roomSrno,
                roomChatSrno
            )
        }

        // Printed right after the launch, before updateChatMessageLinkWork has finished.
        PrintLog.printSingleLog("SG2","updateChatMessage success")
    }

    // setValue must run on the main thread; the only caller runs on Rx's main-thread scheduler.
    private fun setChatNoticeData(noticeData: ResponseColabo2ChatNoticeSeeU001Data?) {
        noticeSeeU001Data.setValue(noticeData)
    }

    // Errors are logged and not rethrown, so exitChattingRoom and saveDatabaseMessage carry on
    // after a failed delete.
    private suspend fun deleteDatabaseMessage(roomSrno: String) {
        try{
            val result=chattingRepository.deleteChatAllMessage(roomSrno)
            PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅메시지 삭제 성공[$roomSrno]: $result")
        }catch (e:Exception){
            MessageLogger.log("CHAT_LOCAL ]] 로컬채팅메시지 삭제 에러 : ",e.message,"SG2")
        }
    }

    private fun emptyResult(result: Unit) {}

    // Marks a Docs link request as under way so the view can show progress.
    private fun setGoogleDocsSending() {
        chatState.googleDocsLinkResult.value = GoogleDocsLinkResult.Sending
    }

    // 첨부파일(카메라, 이미지앨범, 파일선택) : LinkedHashMap < 메뉴 명칭, MenuItem 객체 >
    private fun buildAttachMenu() {
        // The menu is a LinkedHashMap keyed by its localized label, so insertion order is the
        // order on screen and entries can be removed by label. Items are added first and then
        // removed by deploy flags and build flags, in that order.
        val tempAttachMenu = LinkedHashMap<String, MenuItem>()  // 임시 첨부메뉴
        // 메뉴 명칭
        val menuNames = arrayOf(
            context.getString(R.string.CHAT_A_021),  // 카메라
            context.getString(R.string.CHAT_A_022),  // 사진
            context.getString(R.string.CHAT_A_023) // 파일선택
        )
        // 메뉴 아이콘 resId
        val menuResIds = intArrayOf(
            R.drawable.attach_camera,  // 카메라
            R.drawable.attach_image,
            R.drawable.attach_file
        )
        // menuNames and menuResIds are parallel arrays; both must stay the same length and order.
        for (i in menuNames.indices) {
            tempAttachMenu[menuNames[i]] = MenuItem(menuNames[i], menuResIds[i])
        }
        // IMPORT_FILE_BOX 키가 있으면 메뉴 추가 (빌드에 따라 아이콘 구분)
        if (funcDeployList.IMPORT_FILE_BOX.isNotNullOrEmpty()) {
            // The file-box item is added after the three base items, and its icon depends on the
            // build flags.
            tempAttachMenu[context.getString(R.string.CHAT_A_153)] =
                if (Conf.IS_KTWORKS_INHOUSE || Conf.IS_GKT_BIZ_WORKS)
                    MenuItem(
                        context.getString(R.string.CHAT_A_153),
                        R.drawable.ktlogoicon
                    )
                else
                    MenuItem(
                        context.getString(R.string.CHAT_A_153),
                        R.drawable.attach_flow_file
                    )
        }

        // <채팅방 기능제어 설정> 해당 [key]가 있다면 메뉴에서 해당기능을 노출을 안시키기 위해서.
        if (funcDeployList.HIDE_FILE_UPLOAD_BUTTON.isNotNullOrEmpty()) {
            // The HIDE_* deploy keys remove base items only after all base items have been added.
            tempAttachMenu.remove(context.getString(R.string.CHAT_A_023))
        }
        if (funcDeployList.HIDE_CAMERA_UPLOAD_BUTTON.isNotNullOrEmpty()) {
            tempAttachMenu.remove(context.getString(R.string.CHAT_A_021))
        }
        if (funcDeployList.HIDE_PICTURE_UPLOAD_BUTTON.isNotNullOrEmpty()) {
            tempAttachMenu.remove(context.getString(R.string.CHAT_A_022))
        }
        // ZOOM 화상회의 메뉴
        if (funcDeployList.SECO_VIDEO_CONFERENCE.isNotNullOrEmpty()
            || funcDeployList.VIDEO_CONFERENCE.isNotNullOrEmpty()
            || funcDeployList.WEBEX_JWT.isNotNullOrEmpty()
        ) {
            // Either of the conference deploy keys adds the conference item; its label comes from
            // StringUtil.
            tempAttachMenu[StringUtil.getTextZoomConference()] = MenuItem(
                StringUtil.getTextZoomConference(),
                R.drawable.video_meeting
            )
        }
        // 실시간 화상회의 메뉴
        if (funcDeployList.SECO_VIDEO_CONFERENCE.isNotNullOrEmpty() || funcDeployList.VIDEO_CONFERENCE.isNotNullOrEmpty() || funcDeployList.SAEHA_VIDEO_CONFERENCE.isNotNullOrEmpty()) {
            // The real-time conference item uses a partly different set of keys than the item
            // above.
            tempAttachMenu[context.getString(R.string.CHAT_A_127)] = MenuItem(
                context.getString(R.string.CHAT_A_127),
                R.drawable.video_meeting
            )
        }


        // 파일 메뉴 제거
        if (Conf.IS_KRX || Conf.IS_KSFC) {
            // In two builds, the file item is removed even when no deploy key hides it.
            tempAttachMenu.remove(context.getString(R.string.CHAT_A_023)) // 파일
        }

        // 화상회의 메뉴 제거, 파일함 메뉴 추가
        if (Conf.IS_KSFC) {
            tempAttachMenu.remove(context.getString(R.string.CHAT_A_127)) // 실시간 화상회의
            tempAttachMenu.remove(StringUtil.getTextZoomConference()) // ZOOM 화상회의
            // In that build, both conference items are dropped and a file-box item is added at the
            // end.
            tempAttachMenu[context.getString(R.string.MORE_A_KSFC_003)] = MenuItem(
                context.getString(R.string.MORE_A_KSFC_003),
                R.drawable.ic_chat_filebox
            )

        }
        // putAll merges into the state's menu, so an existing label would be overwritten and not
        // duplicated.
        chatState.attachMenuList.putAll(tempAttachMenu)
    }

    // Success is ignored; this method does not change the local reaction list.
    private fun postEmojiReaction(roomSrno: String, roomChatSrno: String, emojiCode: String) {
        postChatReactionEmojiUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            scope = viewModelScope,
            params = RequestActPostChatReactionEmoji(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = roomSrno,
                roomChatSrno = roomChatSrno,
                emojiCode = emojiCode,
            ),
            onSuccess = {
            },
            onError = {
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError)
                }
            })

    }

    // Removes the current user's reaction on the message; no emoji code is sent.
    private fun deleteEmojiReaction(roomSrno: String, roomChatSrno: String) {
        deleteChatReactionEmojiUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            scope = viewModelScope,
            params = RequestActDeleteChatReactionEmoji(
                roomSrno = roomSrno,
                roomChatSrno = roomChatSrno,
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            ),
            onSuccess = {},
            onError = {
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError)
                }
            })
    }

    // Deletes only this room's rows that were stored as failed; errors are logged and not
    // rethrown.
    private suspend fun deleteDatabaseFailMessage(roomSrno: String) {
        try {
            val affectedCount = chattingRepository.deleteChatFailMessage(roomSrno = roomSrno)
            PrintLog.printSingleLog(
                "SG2",
                "CHAT_LOCAL ]] 실패 로컬채팅메시지 삭제 성공[${roomSrno}]: $affectedCount"
            )
        } catch (e: Exception) {
            ErrorLogger.printLog("CHAT_LOCAL ]] 실패 로컬채팅메시지 삭제 에러 : ", e.message, "SG2")
        }
    }

    /**
     * Chat messages of this room received on the socket are passed on to the screen through
     * socketReceiveData.
     */
    private fun receiveSocketMessage() {
        // Only socket messages for this room number are forwarded. socketReceiveFlow has no replay
        // and no buffer, so a message that arrives while nobody collects socketReceiveData is
        // dropped.
        viewModelScope.launch {
            chatSocketManager.receiveChatMessage
                .filter { it.first == extraChat.Param.roomSrno }
                .collect { socketReceiveFlow.emit(it.second) }
        }
    }

    // Walks a list with its iterator and removes the first non-loading entry whose roomChatSrno
    // equals uuid. It returns true when an entry was removed. Chatbot loading rows are skipped
    // even when the id matches.
    private fun removePendingMessage(
        uuid: String?,
        chatIterator: MutableIterator<ChatMessageItem>

    ): Boolean {

        // An empty or null uuid never matches, and false is returned at once.
        if (TextUtils.isEmpty(uuid))
            return false

        while (chatIterator.hasNext()) {
            // 저장한 임시데이터 삭제
            try {
                val chatData = chatIterator.next()
                if (chatData.isChatBotLoading.orFalse()) {
                    continue
                }
                if (uuid == chatData.roomChatSrno) {
                    // The flag cleared depends on the message kind: image, file or voice clears
                    // the file flag, anything else clears the text flag, so that kind's next
                    // message can go out.
                    if (chatData.isImageFileVoice()) {
                        flagState.isFileMessageSending = false
                    } else {
                        flagState.isTextMessageSending = false
                    }
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // the list is being walked.
                    chatIterator.remove()
                    return true
                }
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }

        return false
    }

    // The check runs off the main thread on ioDispatcher.
    internal fun requestForeignLanguageExist(list: List<ChatMessageItem>) {
        viewModelScope.launch(ioDispatcher){
            RequestForeignLanguageExistCoroutine(list, this@RenewalChattingViewModel).run()
        }
    }

    // An empty room number is logged and rejected before any coroutine starts.
    internal fun saveDatabaseTheme(roomSrno: String, themeCode: String, themeLink: String, themeTextColor: String) {
        if (roomSrno.isEmpty()) {
            PrintLog.printSingleLog(
                "SG2",
                "CHAT_LOCAL ]] 서버채팅테마 저장 에러 : roomSrno isEmpty"
            )
            return
        }
        viewModelScope.launch(ioDispatcher){
            SaveDatabaseThemeTask(
                roomSrno = roomSrno,
                themeCode = themeCode,
                themeLink = themeLink,
                themeTextColor = themeTextColor,
                viewModel = this@RenewalChattingViewModel
            ).execute()
        }
    }

    // Replaces the reaction emoji set as a whole; the Reaction branch of syncData reads it to find
    // image URLs.
    internal fun setChatEmojis(list: List<ChatEmoji>) {
        emojiList.value = list
    }

    // appendMessage is a suspend call, so it gets its own coroutine.
    private fun addMessage(data: JSONObject) {
        viewModelScope.launch {
            appendMessage(data)
        }
    }

    // syncData calls this from IO threads; the launch moves the event onto the main dispatcher,
    // where value can be set directly.
    fun sendNextChatSendingMessage() {
        viewModelScope.launch {

            viewEvent.value = ViewEvent.SendNextMessage

        }
    }

    fun getUpdatedChatBotMsgR001(
        roomSrno: String,
        roomChatSrno: String,
        renewalYn: String,
        requestType: MsgR001RequestType,
        uuid: String,
        chatBotNextRoomChatSrno: String,
        jsonMessageCode: String,
        requestJsonMessage: JSONObject,
        requestJsonMessageApiKey: String

    ){
        // GlobalScope keeps the fetch running after the ViewModel is cleared, so a bot reply that
        // was requested still gets processed.
        GlobalScope.launch(ioDispatcher) {
            val param = RequestColabo2ChatMsgR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                roomSrno,
                requestType.gb,
                roomChatSrno,
                "30",
                renewalYn = renewalYn
            )

            // Requests 30 messages around the new message with the ChatBot search type.
            chattingRepository.getInitChatMessages(param)
                .map { response ->
                    response.isResponseError()
                    // The first data element is mapped; with no data, null is handed to
                    // onUpdatedChatBotMessages.
                    response.respData?.firstOrNull()?.mapper(context)
                }
                .onEach { result ->
                    onUpdatedChatBotMessages(
                        list = result,
                        uuid = uuid,
                        requestType = requestType,
                        roomChatSrno = roomChatSrno
                    )
                }
                .catch { throwable ->
                    if (throwable is ResponseErrorException) {
                        setGlobalErrorMessage(throwable.isResponseError)
                    }
                }
                .collect()
        }
    }

    // These helpers only change a buffer. They neither rebuild chatList nor post it, so callers
    // must follow with something like syncData(MakeChatList) for the view to change.
    fun addSendingItem(item: ChatMessageItem) { chatState.addChatMessageItem(chatState.chatSendingList, item) }

    fun addAllFailItem(list: List<ChatMessageItem>) {  chatState.addAllChatMessageItem(chatState.chatFailList, list) }

    fun addCompleteItem(item: ChatMessageItem) { chatState.addChatMessageItem(chatState.chatCompleteList, item) }

    fun addAllCompleteList(list: List<ChatMessageItem>) { chatState.addAllChatMessageItem(chatState.chatCompleteList, list) }

    // An id that is already present is not added again.
    fun addSocketUserId(id: String) {
        if (!selectedIds.contains(id)) selectedIds.add(id)
    }

    // The password is encrypted with the user-id key before it is sent. The call runs on Rx's io
    // scheduler and the result is delivered on the main thread.
    fun authorizeAd(pwd: String, onSuccess: (userId: String, pwd: String) -> Unit, onFailure: (userId: String?, msg: String?) -> Unit) {
        val authCode = AES256Util.aesEncode(pwd, Config.userIdKey)
        val userId = Config.getUserId(context)
        val request = RequestLdapAuthApi(userId, authCode)
        // The disposable is registered with addDisposable.
        val disposable = chattingRepository.authorizeAd(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onAuthorizeAdResult(onSuccess, onFailure, mapLdapAuthResponse(it)) }, { onAuthorizeAdError(it) })
        addDisposable(disposable)
    }

    // Changes a participant's status, then reloads messages around the id that call returned, and
    // finally emits ChangeUserStatus and ChangeManager.
    fun changeUserStatus(sendienceGb: String, roomSrno: String, renewalYn: String, item: ChatParticipantItem) {
        val fObj = Config
        // flatMap chains the message reload onto the status change, so a failed status change
        // skips the reload and goes straight to handleResponseError.
        val disposable = chattingRepository.changeUserStatus(
            RequestActSetChatManager(
                fObj.getUserId(context),
                fObj.getRGSN_DTTM(context),
                roomSrno,
                sendienceGb,
                item.getIN_RCVR_USER_ID()
            )
        ).flatMap { requestChatMessages(roomSrno, renewalYn, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onChangeManagerSuccess(this, item, sendienceGb, extractMsgRec(it) ?: arrayListOf<Any>()) }, { handleResponseError(this, it) })
        addDisposable(disposable)
    }

    // The result is stored in filePolicy.fileSave by onFileSaveLoaded.
    fun checkFileSave() {
        val userId = Config.getUserId(context)
        val rgsnDttm = Config.getRGSN_DTTM(context)
        checkFileSaveUseCase.execute(BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH, viewModelScope,
            RequestFlowFileSaveR001(userId, rgsnDttm),
            onSuccess = { onFileSaveLoaded(this, it) }, onError = { handleFileSaveError(this, it) })
    }

    /**
     * 파일의 크기와 현재 파일의 남은 용량과 비교하여 보관가능한지 확인합니다.
     *
     * @param fileSize
     * @return true : 보관 가능 상태, false : 저장 불가능 상태
     */
    suspend fun checkFileStorageLimit(fileSize: Long): Boolean {
        // The size is sent as a decimal string; the use case's answer is returned as it is.
        return try {
            val fObj = Config
            val userId = fObj.getUserId(context)
            val rgsnDttm = fObj.getRGSN_DTTM(context)
            val fStorageLimit = checkFileStorageLimitUseCase.execute(RequestFlowStorageLimitChecker(userId, rgsnDttm, fileSize.toString()))
            PrintLog.printSingleLog("LCM", "filesize :: $fileSize && res :: ${fStorageLimit}")
            fStorageLimit
        } catch (e: Exception) {
            PrintLog.printSingleLog("LCM", e.toString())

            if(e is ResponseErrorException) {
                setGlobalErrorMessage(e.isResponseError)
            }

            // Any failure, network or server, returns false, so the caller treats the file as not
            // storable.
            false
        }
    }

    // Asks the server which of the given message ids it has that this list lacks, then fetches
    // each of those one at a time. Example: ["101", "102", "104"] sends range 101 to 104; if the
    // server answers ["103"], one Equal request loads 103.
    fun checkLostChatMessage(roomSrno: String, lastList: List<String>) {
        // An empty list sends no request.
        if(lastList.isEmpty()) return
        viewModelScope.launch {
            val fObj = Config
            val userId = fObj.getUserId(context)
            val rgsnDttm = fObj.getRGSN_DTTM(context)
            // The first and last entries form the range, so lastList must be in ascending order.
            val startId = lastList.first()
            val endId = lastList.last()

            val lostCheckRequest = RequestFlowChatLostCheckR001(
                userId,
                rgsnDttm,
                roomSrno,
                startId,
                endId,
                ArrayList<RequestFlowChatLostCheckR001.RoomChatSrnoRec>().apply {
                    addAll(lastList.map { value -> RequestFlowChatLostCheckR001.RoomChatSrnoRec(value) })
                }
            )

            // Each returned id gets its own Equal request, marked as a lost-message check.
            val onFlowEmitSuccess: (chatIds: List<String>) -> Unit = { chatIds ->
                chatIds.forEach { item ->
                    getMsgR001(roomSrno, item, chattingRenewalYn, MsgR001RequestType.Equal.gb,
                        MsgR001RequestType.LostCheck(true, true))
                }
            }

            // CANCEL_AND_RELAUNCH is passed, so a check started by a newer incoming message is
            // what runs.
            checkLostChatMessageUseCase.execute(
                BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
                viewModelScope,
                lostCheckRequest,
                onSuccess = onFlowEmitSuccess,
                onError = { e ->
                    if(e is ResponseErrorException) {
                        setGlobalErrorMessage(e.isResponseError)
                    }
                }
            )
        }
    }

    // On success the server status code is paired with the product that was checked.
    fun checkProductInfo(item: ProductInfoItem) {
        productCheckInfoUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            item,
            onSuccess = { productInfo.value = Pair(it.statusCd, item) },
            onError = { handleResponseError(this, it) },
        )
    }

    // The flow result is routed to onSuccess or onFailure by handleReminderCheck; any exception
    // goes to onError.
    fun checkReminder(reminderSrno: String, onSuccess: () -> Unit, onFailure: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            val fObj = Config
            val userId = fObj.getUserId(context)
            val rgsnDttm = fObj.getRGSN_DTTM(context)
            CheckReminderMapFlow(checkReminderUseCase(RequestActColaboReminderCheck(userId, rgsnDttm, reminderSrno)), this@RenewalChattingViewModel)
                .onEach { handleReminderCheck(it, onFailure = onFailure, onSuccess = onSuccess) }
                .catch { handleReminderCheckError(onError) }
                .collect()
        }
    }

    // With no saved search state, this does nothing.
    fun clearSearchChatRoomSrno() {
        searchState?.updateRoomChatSrno("")
    }

    // Removes the connect callbacks that addSocketCallback registered under this room number.
    fun clearSocketCallback() {
        chatSocketManager.removeCallback(extraChat.Param.roomSrno)
    }

    private val _approvalInfo = SingleLiveEvent<ChatApprovalInfo>()

    // isAll picks the delete mode: "D" deletes for everyone and "M" only for the current user. The
    // same flag is passed on to deleteChatMessageAndSync.
    fun deleteChatMessage(roomSrno: String, roomChatSrno: String, isAll: Boolean) {
        val sendData = RequestColabo2ChatMessageReadU002(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            roomChatSrno,
            delGb = if (isAll) "D" else "M"
        )

        // On success, onChatMessageDeleted gets the message id, the mode and the room.
        deleteChatMessageUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            sendData,
            onSuccess = {
                onChatMessageDeleted(roomChatSrno, isAll, roomSrno, it)
            }, onError = {
                handleResponseError(this, it)
            })
    }

    // Any null list gives a null record list in the request, so the server receives only the
    // groups that were given.
    fun createChatRoom(
        roomSrno: String,
        sendienceList: List<String>?,
        dvsnList: List<String>?,
        groupList: List<String>?

    ) {
        // A cast that fails also gives null for that record list.
        val sendData = RequestColabo2ChatC001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            roomSrno = roomSrno,
            sendienceRec = sendienceList?.map { RequestColabo2ChatC001.SendienceRec(it) } as? ArrayList<RequestColabo2ChatC001.SendienceRec>,
            dvsnRec = dvsnList?.map { RequestColabo2ChatC001.DvsnRec(it) } as? ArrayList<RequestColabo2ChatC001.DvsnRec>,
            groupRec = groupList?.map { RequestColabo2ChatC001.GroupRec(it) } as? ArrayList<RequestColabo2ChatC001.GroupRec>
        )
        createChatRoomUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = sendData,
            onSuccess ={ onChatRoomCreated(roomSrno, it) },
            onError ={onCreateChatRoomError(it) }
        )
    }

    // Creates a division chat room from its code; on success the new room is passed to
    // createDvsnChattingRoomEvent.
    fun createDvsnChattingRoom(dvsnCd: String) {
        createDvsnChatRoomUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            RequestColabo2ChatC002(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                dvsnCd = dvsnCd
            ),
            onSuccess = { onDvsnRoomCreated(it) },
            onError = { onCreateChattingRoomError(it) }
        )
    }

    // Success is ignored; only errors are handled.
    fun deleteChatNoticeMe(roomSrno: String) {
        deleteChatNoticeMeUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            RequestColabo2ChatSendienceSeeU001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                roomSrno
            ),
            onSuccess = {
            },
            onError = {
                onDeleteChatNoticeError(it)
            }
        )
    }

    // Same as deleteChatNoticeMe but with the request type for all participants.
    fun deleteChatNoticeAll(roomSrno: String) {
        deleteChatNoticeAllUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            RequestColabo2ChatSendienceU008(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                roomSrno
            ),
            onSuccess = {
            },
            onError = {
                onDeleteChatNoticeError(it)
            }
        )
    }

    // The export type code and mobile flag are fixed; on success the returned value is passed to
    // openExportEmail.
    fun exportEmail(
        roomSrno: String,
        roomChatSrno: String,
    ) {
        exportEmailUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            params = RequestEmailExportC001(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = roomSrno,
                roomChatSrno = roomChatSrno,
                gubun = "6",
                mobileYn = "Y"
            ),
            onSuccess = {
                onExportEmailSuccess(this@RenewalChattingViewModel, it)
            },
            onError = {
                onExportEmailError(this@RenewalChattingViewModel, it)
            }
        )
    }

    // Marks the tapped package as clicked and shows its icons; if no package matches, the icon
    // list becomes empty.
    fun clickEmoticonPackage(emotiPackSrno: String) {
        viewModelScope.launch {

            // Each entry is copied before being changed, so the objects the view already holds are
            // not touched. If the current value is not an ArrayList, an empty list is used.
            val mutableEmotList = (emoticonList.value as? ArrayList<ChatEmoticon>)?.map { it.copy() } ?: arrayListOf()
            // Exactly the entries whose packageSrno equals the tapped one end up clicked; all
            // others are unclicked.
            mutableEmotList.forEach { it.isClick = it.packageSrno == emotiPackSrno }

            emoticonList.value = mutableEmotList
            emoticonIconList.value = mutableEmotList.firstOrNull { it.packageSrno == emotiPackSrno }?.emoticonRec ?: emptyList()
        }
    }

    // Builds chatbot card JSON with one description component whose text is chatBotTimeOutMessage;
    // getChatBotMessageItemDefaultConnectionErrorMessage parses it.
    val chatBotDefaultConnectionErrorMessage: String get() {
        return try {
            "{\"lines\":[{\"cards\":[{\"contents\":[{\"component\":\"description\",\"text\":\"${chatBotTimeOutMessage}\"}]}]}]}"
        } catch(e: Exception) {
            PrintLog.printException(e)
            ""
        }
    }

    // The compression task runs in viewModelScope.
    fun compressCameraImage(url:String) {
        viewModelScope.launch {
            CompressCameraImageTask(url, this@RenewalChattingViewModel).invoke(this)
        }

    }

    // GlobalScope lets the draft delete finish even when the screen is closing.
    fun deleteWritingMessage(roomSrno: String) {
        PrintLog.printErrorLog("SG2", "deleteWritingMessage request")
        deleteChatWritingMessageUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            GlobalScope,
            params = roomSrno,
            onSuccess = {
                PrintLog.printErrorLog("SG2", "deleteWritingMessage response")
            },
            onError = {
                PrintLog.printException(it)
            }
        )

    }

    // Leaves the room locally: the stored messages are deleted, then ExitChatRoom is posted.
    fun exitChattingRoom(roomSrno: String) {
        // isServerDataLoaded is reset first, so a saveDatabaseMessage call after this point
        // returns before writing.
        flagState.isServerDataLoaded = LoadingState.Nothing
        viewModelScope.launch {
            // The delete is awaited, so ExitChatRoom is posted only after local data is gone or
            // its delete has failed.
            deleteDatabaseMessage(roomSrno)
            viewEvent.value = ViewEvent.ExitChatRoom
        }
    }

    // Only the translation state changes; the rows keep their translation data until
    // ClearTranslationData runs.
    fun exitChatTranslation() {
        updateGoogleTranslateState(GoogleTranslateChatState.NotUse)

        viewModelScope.launch {
            viewEvent.value = ViewEvent.SubmitList(viewState.chatList)
        }
    }

    // Deletes one stored message by id on GlobalScope; the caller does not wait, and errors are
    // only logged.
    fun deleteUploadDataBaseMessage(roomChatSrno: String) {
        // Fire And Forget
        GlobalScope.launch(ioDispatcher) {
            try {
                chattingRepository.deleteChatMessage(roomChatSrno).also {
                    PrintLog.printSingleLog("SG2", "CHAT_LOCAL_UPLOAD ]] 로컬채팅메시지 삭제 성공[${roomChatSrno}]: $it")
                }
            } catch(e: Exception) {
                PrintLog.printSingleLog("SG2", "CHAT_LOCAL_UPLOAD ]] 로컬채팅메시지 삭제 에러 : ${e.message}")
            }
        }
    }

    // Builds the bot's typing bubble. It has no roomChatSrno; it is found later by
    // isChatBotLoading and by rgsnDttm, its creation time.
    fun getChatBotLoadingMessage(roomSrno: String): ChatMessageItem {
        return ChatMessageItem().apply {
            this.roomSrno = roomSrno
            // The bot id, name and picture are null until chatBotInfo has been loaded.
            rgsrId = chatBotInfo.value?.chatbotId
            rgsrNm = chatBotInfo.value?.chatbotNm
            prflPhtg = chatBotInfo.value?.prflPhtg
            isChatBotLoading = true
            viewType = "5"
            notReadCnt = "0"
            // rgsnDttm is the key that removeChatBotLoadingItemInSendingList uses to find this
            // bubble again.
            rgsnDttm = getCurrentTime()
            prflVisibility = true
            moreVisibility = "INIT"
            bombTimer = "0"
            bombYn = "N"
        }
    }

    // -->

    // <-- calculated value
    fun getChatBotLoadingMessageItem(): ChatMessageItem? {
        // findLast returns the newest loading bubble when several are queued.
        return viewState.chatSendingList.findLast { it.isChatBotLoading.orFalse() }
    }

    // -->

    // <-- ChatBot
    fun getChatBotMessageItemDefaultConnectionErrorMessage(): ChatBotMessageItem {
        // If parsing fails, an empty ChatBotMessageItem is returned.
        var resultChatBotMessageItem = ChatBotMessageItem()
        try {
            val chatBotMessageJson = chatBotDefaultConnectionErrorMessage
            ChatConvertUtil.getGsonBuilder(ChatBotMessageItem::class.java).apply {
                resultChatBotMessageItem = fromJson(chatBotMessageJson, ChatBotMessageItem::class.java)
                // Every description component is copied to its card's description field, so the
                // card can show the text.
                resultChatBotMessageItem.lines?.forEach { line ->
                    line.cards.forEach { card ->
                        card.contents.forEach { content ->
                            PrintLog.printSingleLog("sds", "convertChatBotContent // getComponent >> ${content.component}")
                            if (content.component == "description") {
                                card.description = content
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }

        return resultChatBotMessageItem
    }

    // msgJson names the message set for the bot, for example "MSG_JSON_0" when entering the room.
    // Success is ignored.
    fun getChatBotResponseApi(chatBotId: String, roomSrno: String,
                              roomChatSrno: String, msgJson: String) {
        val request = RequestChatBotResponseApi(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            chatbotId = chatBotId,
            pushUseYn = "Y",
            msgJson = msgJson,
            roomSrno = roomSrno,
            roomChatSrno = roomChatSrno
        )

        getChatBotResponseApiUseCase.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = request,
            onSuccess = { },
            onError = { error -> onChatBotResponseError(this@RenewalChattingViewModel, error) }
        )
    }

    // A missing or empty configured message falls back to a built-in one.
    val chatBotTimeOutMessage: String get() = chatBotInfo.value?.connectionTimeoutMsg?.takeIf { it.isNotNullOrEmpty() } ?: "제가 조금 바쁘니 다시 말씀해주세요!"

    // A missing or non-numeric configured timeout gives 20 seconds.
    fun getChatBotTimeOutSeconds(): Int {
        return try {
            chatBotInfo.value?.connectionTimeoutSec?.toIntOrNull() ?: 20
        } catch (e: Exception) {
            PrintLog.printException(e)
            20
        }
    }

    // -->

    // <-- emoticon
    /**
     * 이모티콘 카테고리 목록 조회
     */
    fun getChatEmoticonCategoryList() {
        // On success, loadEmoticonCategories receives the categories in a new coroutine.
        val request = RequestColabo2EmotiR002(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        )

        getChatEmoticonCategoryListUseCase.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = request,
            onSuccess = { categories -> viewModelScope.launch { loadEmoticonCategories(categories) } },
            onError = { error -> onEmoticonCategoryError(this@RenewalChattingViewModel, error) }
        )
    }

    // Each result is tagged with the package number it was requested for.
    fun getChatEmoticonList(emotiPackSrno: String) {
        val request = RequestColabo2EmotiR001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            emotiPackSrno = emotiPackSrno
        )

        // Uses LaunchPolicy.NONE, while most other calls here use CANCEL_AND_RELAUNCH.
        getChatEmoticonListUseCase.execute(
            launchPolicy = LaunchPolicy.NONE,
            scope = viewModelScope,
            params = request,
            onSuccess = { resultEmoticonList -> onChatEmoticonListReceived(emotiPackSrno, resultEmoticonList) },
            onError = { error -> onChatEmoticonListError(error) }
        )
    }

    // -->

    // <-- Flow 관련
    /**
     * 지속적인 수신이 필요할때는 collect 필요.
     * */
    val chatReactionEmojis: StateFlow<List<ChatEmoji>> get() = emojiList.asStateFlow()

    // Read-only view of chatMessageListsEvent.
    val databaseMessageItems: LiveData<Pair<ArrayList<ChatMessageItem>, ArrayList<ChatMessageItem>>>
        get() = chatMessageListsEvent

    val databaseThemeItem: EventFlow<ChatLocalTheme> get() = localThemeEvents

    // The CHAT_INFO_UPGRADE flag is sent with the request and also passed to the result handler.
    fun getChatRoomInfo(roomSrno: String, roomKind: String, requestType: RoomInfoRequestType) {
        val infoUpgrade = funcDeployList.CHAT_INFO_UPGRADE.isNotNullOrEmpty()
        val request = RequestChatRoomInfo(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            roomSrno = roomSrno,
            roomKind = roomKind,
            chatInfoUpgrade = infoUpgrade
        )

        getChatRoomInfoUseCase.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = request,
            onSuccess = { roomInfo -> onChatRoomInfoReceived(requestType, roomSrno, infoUpgrade, roomInfo) },
            onError = { error -> onChatRoomInfoError(error) }
        )
    }

    fun getChatSearchState(): ChatSearchState? = searchState

    // On success, only String entries of the socket id list are passed on.
    fun getChatSocketIdList(roomSrno: String) {
        val request = RequestChatSocketIdList(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            roomSrno = roomSrno
        )
        getChatSocketIdListUseCase.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = request,
            onSuccess = { socketIds -> onChatSocketIdListReceived(socketIds) },
            onError = { error -> onChatSocketIdListError(error) }
        )
    }

    // Tells the server whether reply-format messages are wanted: "Y" when CHAT_REPLY is deployed,
    // otherwise "N".
    val chattingRenewalYn: String get() = if (funcDeployList.CHAT_REPLY.isNullOrEmpty()) "N" else "Y"

    // Formats a time in the app's global time zone. The default pattern gives a 14-digit string
    // from year down to second, which compares in time order as plain text.
    fun getCurrentTime(time: Long = System.currentTimeMillis(), pattern: String = "yyyyMMddHHmmss"): String {
        val tz = TimeZone.getTimeZone(ServiceUtil.getGlobalTimeZone())
        val sdf: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        sdf.timeZone = tz
        return sdf.format(Date(time))
    }

    /**
     * 기본 메뉴 구성 메시지 item 생성
     */
    fun getDefaultGenericMenuChatMessageItem(roomSrno: String): ChatMessageItem {
        // Builds a local bot message that shows the generic menu button.
        val receiveChatMessageItem = ChatMessageItem()
        receiveChatMessageItem.run {
            this.roomSrno = roomSrno
            // A random UUID never consists only of digits, so the lost-message check in
            // receiveMessage skips this row.
            this.roomChatSrno = UUID.randomUUID().toString()
            this.viewType = "5"
            this.notReadCnt = "0"
            this.rgsnDttm = getCurrentTime()
            // cntn holds generic-menu JSON; convertChatBotContent below parses it into the item's
            // bot content.
            this.cntn = " {\n" +
                    "\t\t\t\t\t\"generic\": [\n" +
                    "\t\t\t\t\t\t{\n" +
                    "\t\t\t\t\t\t\t\"message\": \"처음으로\",\n" +
                    "\t\t\t\t\t\t\t\"text\": \"▣ 처음으로 (메뉴보기)\",\n" +
                    "\t\t\t\t\t\t\t\"buttonEvent\": \"message\"\n" +
                    "\t\t\t\t\t\t}\n" +
                    "\t\t\t\t\t]\n" +
                    "\t\t\t\t}"
            this.timeVisibility = false
            this.prflVisibility = false
            this.failVisibility = false
            this.allVisibility = false
            this.linkVisibility = false
            this.moreVisibility = "INIT"
            this.bombYn = "N"
            this.selfReadYn = "Y"
            this.rgsrNm = BizPref.Config.getUserNm(context)
            this.prflPhtg = BizPref.Config.getPRFL_PHTG(context)
        }
        ChatConvertUtil.convertChatBotContent(receiveChatMessageItem)
        return receiveChatMessageItem
    }

    // Same value as chatRoomId, this device's id.
    val deviceId: String get() = chatRoomId

    // The request fields gb and dvsnCd are fixed.
    fun getDvsnJoinState(roomSrno: String) {
        val request = RequestColabo2GetJoinState(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            srno = roomSrno,
            gb = "CHAT",
            dvsnCd = "A02"
        )

        // The join result is passed to updateFileUploadExist, so it drives the file-upload
        // state.
        dvsnJoinStateUseCase.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = request,
            onSuccess = { isJoin -> updateFileUploadExist(isJoin) },
            onError = { error -> onDvsnJoinStateError(error) }
        )
    }

    // Public view of emoticonIconList.
    val emoticonIcons: MutableLiveData<List<ChatEmoticon.ChatEmoticonIcon>> get() = emoticonIconList


    val eventChatMessage: EventFlow<Pair<ChatMessageData, MsgR001RequestType>> get() = messageRequestEvents.asEventFlow()


    // On success the block list is stored in filePolicy.fileExtension.
    fun getFileExtensionBlockList() {
        val request = RequestColabo2FileExtensionBlockR001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        )

        getFileExtensionBlockListUseCase.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = request,
            onSuccess = { extension -> updateFileExtension(extension) },
            onError = { error -> onFileExtensionBlockListError(error) }
        )
    }


    // The request uses the portal, organization and channel ids instead of the user's login
    // values.
    fun getFileUploadLimit() {
        val request = RequestColabo2FileSizeConfR001(
            ptlId = BizPref.Config.getPtlId(context),
            useInttId = BizPref.Config.getUseInttId(context),
            chnlId = BizPref.Config.getChannelId(context)
        )

        getFileUploadLimitUseCase.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = request,
            onSuccess = { limit -> updateFileUploadLimit(limit) },
            onError = { error -> handleFileUploadLimitError(this@RenewalChattingViewModel, error) }
        )
    }



    // Read-only view of googleTranslateState.
    val googleTranslateUiState: StateFlow<GoogleTranslateChatState> get() = googleTranslateState.asStateFlow()

    // -->

    /**
     * 선택한 이미지 메시지 기준으로 이전/다음 이미지 메시지를 조회
     */
    fun getImageMsgR001(roomSrno: String, chatMessageItem: ChatMessageItem, renewalYn: String, isCollectMenu: Boolean, chatImageItem: ChatMessageImageItem?) {
        // Requests 30 messages around the tapped image with the ImagePrevNext type, so the viewer
        // can page to earlier and later images.
        viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            val roomChatSrno = chatMessageItem.roomChatSrno ?: ""
            val requestType = MsgR001RequestType.ImagePrevNext
            val chatSrchGb = requestType.gb
            val requestColaboChatMsgR001 = RequestColabo2ChatMsgR001(userId, rgsnDttm, roomSrno, chatSrchGb, roomChatSrno, "30", renewalYn = renewalYn)
            val chatMessageFlow = chattingRepository.getInitChatMessages(requestColaboChatMsgR001)
            // ImageMsgMappedFlow gets the tapped message and image and the collection-menu flag;
            // handleOpenImageViewer opens the viewer with the result.
            ImageMsgMappedFlow(chatMessageFlow, this@RenewalChattingViewModel, chatMessageItem, chatImageItem, isCollectMenu)
                .onEach {
                    handleOpenImageViewer(it, this@RenewalChattingViewModel)
                }
                .catch {
                    handleImageMsgError(it, this@RenewalChattingViewModel)
                }
                .collect()
        }
    }

    val ktBizMeet: MutableLiveData<KtBizMeet> get() = bizMeet

    // Creates a video meeting for the current user and posts the link through bizMeet.
    fun getKtBizMeetInfo() {
        val rawUserId = BizPref.Config.getUserId(context)
        // The SHA-256 hash of the user id is cut to its first 8 characters when it is longer; that
        // text is both the meeting title and the seed for the reservation id.
        var hashedUserId = CommonUtil.getSHA256(rawUserId)
        if(hashedUserId.length > 8) {
            hashedUserId = hashedUserId.substring(0, 8)
        }
        // The start time is formatted in the device's default time zone, not the global one used
        // by getCurrentTime.
        val currentDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
        val reservationId = VideoMeetUtil.getReservationId(hashedUserId)
        // On success, onVideoConferenceCreated builds the meeting link from the same reservation
        // id sent here.
        createVideoConferenceUseCase.execute(BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            RequestColabo2VideoConferenceC002(
                userId = rawUserId,
                vcTtl = hashedUserId,
                vcStartDttm = currentDateTime,
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                reservationId = reservationId,
                videoOrg = if(Conf.IS_GKT_BIZ_WORKS == true) "SaehaBoda" else ""
            ),
            null,
            { onVideoConferenceCreated(this@RenewalChattingViewModel, reservationId, it) },
            { handleResponseError(this@RenewalChattingViewModel, it) }
        )
    }

    // The message text is the parameter; on success the preview is applied locally first and then
    // stored on the server.
    fun getLinkPreview(roomSrno:String, roomChatSrno: String, cntn:String) {
        getLinkPreviewUseCase.execute(BaseUseCase.LaunchPolicy.NONE,
            viewModelScope,
            cntn,
            null,
            { onLinkPreviewLoaded(this@RenewalChattingViewModel, roomChatSrno, roomSrno, it) },
            { handleLinkPreviewError(this@RenewalChattingViewModel, it) },
        )
    }

    val linkPreviewData: LiveData<Pair<String, LinkPreviewData>> get() = linkPreviewResult

    /**
     * 채팅 이미지 리스트 등 과 같은 특정 조회 조건일 떄 조회 메소드
     */
    fun getMsgR001(roomSrno: String, roomChatSrno: String, renewalYn:String, chatSrchGb: String, requestType: MsgR001RequestType

    ) {
        // General message load: chatSrchGb chooses the server search, requestType decides how the
        // result is applied, and the page size is 30.
        PrintLog.printSingleLog("sds" ,"GET_MSG // getMsgR001 // requestType >> $requestType // chatSrchGb >> $chatSrchGb // roomChatSrno >> $roomChatSrno")
        viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            val requestColaboChatMsgR001 = RequestColabo2ChatMsgR001(userId, rgsnDttm, roomSrno, chatSrchGb, roomChatSrno, "30", renewalYn = renewalYn)

            // onStart sets the loading state for requestType before the request starts.
            val chatMessageFlow = chattingRepository.getInitChatMessages(requestColaboChatMsgR001)
                .onStart { MsgR001LoadingStateUpdater(this@RenewalChattingViewModel, requestType)(this) }
            // The result goes through GetMsgR001ChatMessageHandler; errors go to
            // GetMsgR001ErrorHandler.
            GetMsgR001Flow(chatMessageFlow, requestType, chatSrchGb, this@RenewalChattingViewModel, roomChatSrno)
                .onEach { GetMsgR001ChatMessageHandler(requestType, this@RenewalChattingViewModel, roomChatSrno)(it) }
                .catch(GetMsgR001ErrorHandler(this@RenewalChattingViewModel))
                .collect()
        }
    }

    /**
     * requestType 의 조회 구분으로 메시지를 조회하는 메소드
     */
    fun getNewMsgR001(roomSrno: String, roomChatSrno: String, renewalYn:String, requestType: MsgR001RequestType) {
        // Same request shape as getMsgR001, but the search code comes from requestType, and the
        // new-message handlers are used without a loading state.
        viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            val chatSrchGb = requestType.gb
            val requestColaboChatMsgR001 = RequestColabo2ChatMsgR001(userId, rgsnDttm, roomSrno, chatSrchGb, roomChatSrno, "30", renewalYn = renewalYn)

            val chatMessageFlow = chattingRepository.getInitChatMessages(requestColaboChatMsgR001)
            GetNewMsgR001Flow(chatMessageFlow, this@RenewalChattingViewModel)
                .onEach(GetNewMsgR001Handler(this@RenewalChattingViewModel))
                .catch(GetNewMsgR001ErrorHandler(this@RenewalChattingViewModel))
                .collect()
        }
    }

    fun getNextUploadItem(roomChatSrno:String): ChatMessageItem? {
        // 쓰레드에서 사용중이므로 lock 이 필요할 수 있음
        synchronized(viewState.chatSendingList) {
            // The return inside this inline lambda leaves the whole function, and the lock is
            // released as it does so.
            viewState.chatSendingList.forEachIndexed { index, item ->
                if (item.isChatBotLoading.orFalse() || item.failVisibility.orFalse() || item.roomChatSrno == roomChatSrno) {
                    return@forEachIndexed // skip
                }
                // Text and other kinds are never returned, so only file uploads continue through
                // NextUploadItem.
                when (item.msgGb) {
                    "F", "G", "I" -> {

                        // While a file is sending, this returns at the first candidate, so nothing
                        // else is searched.
                        if(!flagState.isFileMessageSending) return item
                    }
                }
            }
        }
        return null
    }

    // Declared with no replay and no buffer: emit waits for active collectors, and with none the
    // value is dropped.
    private val socketReceiveFlow = MutableSharedFlow<JSONObject>()

    // JvmName fixes the setter name that Java callers see.
    @set:JvmName("setIsChatSecretEnable")
    var isChatSecretEnable=false

    val isChatBotMode: Boolean get() = chatBotMode

    @set:JvmName("setIsChatDeploy")
    var isChatDeploy=false

    // Read-only view of productInfo.
    val productInfoCheck: LiveData<Pair<String, ProductInfoItem>>
        get() = productInfo

    val responseColabo2ChatNoticeR001: LiveData<ResponseColabo2ChatNoticeR001Data>
        get() = noticeR001Data

    val responseColabo2ChatNoticeU001: LiveData<ResponseColabo2ChatNoticeSeeU001Data>
        get() = noticeSeeU001Data

    val responseMentionList: LiveData<Pair<SuggestionsResult, ArrayList<MentionDataModel>>>
        get() = mentionSuggestions

    val responseSendienceRec: LiveData<ArrayList<ChatParticipantItem>>
        get() = participantItems

    // Each effect is received by one collector only; with several collectors, they take turns.
    val sideEffect: Flow<ChatSideEffect>
        get() = sideEffectChannel.receiveAsFlow()

    val socketLogState: StateFlow<Pair<List<String>, List<String>>>
        get() = memberIdState.asStateFlow()

    val socketReceiveData: SharedFlow<JSONObject>
        get() = socketReceiveFlow.asSharedFlow()

    // Returns a copy so callers cannot change the list held here
    val socketUserIdList: ArrayList<String>
        get() = ArrayList(selectedIds)

    val updateNoticeStatus: EventFlow<Pair<String, String>>
        get() = stringPairEvents

    // Read-only view of chatState; reads through it see the same buffers that syncData changes.
    val viewState: ChatState
        get() = chatState

    // Loads 30 messages around a notice's message and gives the matched notice to
    // NoticeMsgR001MappedFlow.
    fun getNoticeMsgR001(
        roomSrno : String,
        roomChatSrno : String,
        renewalYn : String,
        requestType : MsgR001RequestType,
        notice : ResponseColabo2ChatNoticeSeeU001Data

    ) {
        viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            val requestData = BizPref.Config.getRGSN_DTTM(context)

            chattingRepository.getInitChatMessages(RequestColabo2ChatMsgR001(
                userId,
                requestData,
                roomSrno,
                requestType.gb,
                roomChatSrno,
                "30",
                renewalYn = renewalYn
            ))
                .let { NoticeMsgR001MappedFlow(it, this@RenewalChattingViewModel, requestType, roomChatSrno, notice) }
                .onEach { NoticeMsgR001ItemHandler(this@RenewalChattingViewModel)(it) }
                .catch { NoticeMsgR001ErrorHandler(this@RenewalChattingViewModel)(this, it) }
                .collect()
        }
    }

    // Loads the participant list one page at a time.
    fun getParticipantList(roomSrno: String, roomGb : String, colaboSrno : String, isLoadMore : Boolean){
        // A request already in flight blocks new ones; trSending is cleared in onComplete.
        if(primaryPagination.trSending)
            return
        // A load-more is ignored when the previous page said there were no more pages.
        if(isLoadMore && !primaryPagination.morePageYN)
            return

        // A fresh load resets the page number and flags before the request.
        if (!isLoadMore) primaryPagination.initialize()
        primaryPagination.trSending = true
        // The page is read from primaryPagination when the request is built, before the mapper
        // moves it forward.
        getChatSendienceListUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            RequestColabo2ChatSendienceR001(
                pgNo = primaryPagination.pageNo,
                useInttId = BizPref.Config.getUseInttId(context),
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = roomSrno,
                colaboSrno = colaboSrno,
                roomGb = roomGb
            ),
            mapper = { response ->
                val data = response.isResponseError().respData.first()
                primaryPagination.morePageYN = "Y" == data.nextYn
                if (primaryPagination.morePageYN) primaryPagination.addPageNo()
                // The record keys are the participant item's field names.
                val list = ArrayList(data.sendienceRec.map { Gson().fromJson(Gson().toJson(it), ChatParticipantItem::class.java) })
                if (isLoadMore) {
                    // Load-more puts the existing entries in front of the new page, so the list
                    // keeps growing. Example: 20 held plus 20 fetched gives 40.
                    list.addAll(0, participantItems.value.orEmpty())
                } else {
                    // A fresh load puts a header row of ITEM_TYPE "2" with the CHAT_A_024 label
                    // first.
                    list.add(0, ChatParticipantItem().apply {
                        ITEM_TYPE = "2"
                        RCVR_USER_NM = context.getString(R.string.CHAT_A_024)
                    })
                }
                list
            },
            onSuccess = { participantItems.value = it },
            onError = { PrintLog.printSingleLog("SG2", "getParticipantList error : ${it.message}") },
            onComplete = { primaryPagination.trSending = false }
        )
    }

    // Loads 30 messages around roomChatSrno with the Equal type and passes them to
    // onSocketMessages.
    fun getSocketMessage(roomSrno: String, roomChatSrno: String, renewalYn: String) {
        viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            val requestData = BizPref.Config.getRGSN_DTTM(context)

            chattingRepository.getInitChatMessages(RequestColabo2ChatMsgR001(
                userId,
                requestData,
                roomSrno,
                MsgR001RequestType.Equal.gb,
                roomChatSrno,
                "30",
                renewalYn = renewalYn
            ))
                .let { SocketMessageFlow(it) }
                .onEach { onSocketMessages(it, roomSrno) }
                .catch { onSocketMessageError(it) }
                .collect()
        }
    }

    // The mapper stamps the message id onto the conference item, so syncData(VideoConference) can
    // find its row.
    fun getVideoConferenceInfo(roomChatSrno: String, vcSrno: String) {
        getVideoConferenceUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.NONE,
            scope = viewModelScope,
            params = RequestColabo2VideoConferenceR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                vcSrno
            ),
            mapper = { item ->
                item.copy(roomChatSrno = roomChatSrno)
            },
            onSuccess = { item ->
                syncData(SyncDataType.VideoConference(item))
            },
            onError = { error ->
                handleResponseError(this@RenewalChattingViewModel, error)
            }
        )
    }

    // Restores the saved draft for the room; an empty room number or any error leaves the input
    // unchanged.
    fun getWritingMessage(roomSrno: String) {
        if (roomSrno.isEmpty()) {
            return
        }

        getChatWritingMessageUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = roomSrno,
            onSuccess = { message ->
                handleWritingMessage(message)
            },
            onError = { }
        )
    }

    // Only the last items of the chat list are searched
    fun isHaveItemInList(addItem: ChatMessageItem) : Boolean {
        // Only the newest rows are checked. Example: count runs from 0 to 10 before the break, so
        // at most 11 rows from the end are compared.
        for((count, index) in viewState.chatList.indices.reversed().withIndex()) {
            if (viewState.chatList[index].roomChatSrno == addItem.roomChatSrno) {
                return true
            }
            if (count >= 10) {
                break
            }
        }
        return false
    }

    // Removes the current user from the room: inRcvrUserId is the user's own id.
    fun leaveChatRoom(roomSrno: String){
        val userId = BizPref.Config.getUserId(context)
        val requestData = BizPref.Config.getRGSN_DTTM(context)

        // On success, onChatRoomLeft gets the response array and the coroutine in
        // LeaveChatRoomAction takes over.
        deleteChatRoomUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestColabo2ChatSendienceD001(
                userId = userId,
                rgsnDttm = requestData,
                roomSrno = roomSrno,
                inRcvrUserId = userId
            ),
            onSuccess = { item ->
                onChatRoomLeft(userId, roomSrno, item)
            },
            onError = { error ->
                onExitChatRoomError(error)
            }
        )

    }

    /**
     * 데이터 베이스 메시지 로드
     */
    fun loadDatabaseMessage(roomSrno: String) {
        // Reads the stored messages on ioDispatcher and splits them into normal and failed rows.
        viewModelScope.launch(ioDispatcher) {
            try {
                PrintLog.printSingleLog(
                    "SG2",
                    StringBuilder()
                        .append("CHAT_LOCAL ]] ")
                        .append("디비 채팅 데이터 호출")
                        .toString()
                )

                // Each stored row is mapped back to a message item in stored order.
                val messages =
                    chattingRepository.selectChatMessage(roomSrno).map {
                        it.mapper()
                    }

                val validList = arrayListOf<ChatMessageItem>()
                val failedList = arrayListOf<ChatMessageItem>()

                // 정상건은 서버 데이터를 아직 불러오지 않았을 때만 사용, 실패건은 항상 사용
                val useValidList = funcDeployList.STORE_CHAT_DATA.isNotNullOrBlank()
                    && flagState.isServerDataLoaded == LoadingState.Nothing

                // Failed rows are always kept. Normal rows are kept only when STORE_CHAT_DATA is
                // deployed and no server load has happened yet, so stored messages never mix into
                // fresher server data.
                messages.forEach {
                    when (it.failVisibility.orFalse()) {
                        false -> if (useValidList) validList.add(it)
                        true -> failedList.add(it)
                    }
                }

                PrintLog.printSingleLog(
                    "SG2",
                    StringBuilder()
                        .append("CHAT_LOCAL ]] ")
                        .append("로컬채팅메시지(정상건) 로드 사이즈 : ")
                        .append(validList.size)
                        .toString()
                )

                // Normal rows go straight into the complete buffer. Failed rows only go out in the
                // event, and the view decides what to do with them.
                addAllCompleteList(validList)

                failedList.run {
                    chatMessageListsEvent.postValue(validList to failedList)
                }
                PrintLog.printSingleLog(
                    "SG2",
                    StringBuilder()
                        .append("CHAT_LOCAL ]] ")
                        .append("로컬채팅메시지(실패건) 로드 사이즈 : ")
                        .append(failedList.size)
                        .toString()
                )
            } catch (e: Exception) {
                // On error, a pair of empty lists is posted, so the observer still gets a result.
                chatMessageListsEvent.postValue(arrayListOf<ChatMessageItem>() to arrayListOf<ChatMessageItem>())
                ErrorLogger.printLog("CHAT_LOCAL ]] 로컬채팅메시지 로드 에러 : ", e.message, "SG2")
            }
        }
    }

    /**
     * 데이터 베이스 테마 로드
     */
    fun loadDatabaseTheme(roomSrno: String) {
        // Reads the stored theme on ioDispatcher and emits it through localThemeEvents.
        viewModelScope.launch(ioDispatcher) {
            try {
                PrintLog.printSingleLog(
                    "SG2",
                    StringBuilder()
                        .append("CHAT_LOCAL ]] ")
                        .append("디비 테마 데이터 호출")
                        .toString()
                )

                val chatTheme = chattingRepository.selectChatTheme(roomSrno)

                PrintLog.printSingleLog(
                    "SG2",
                    StringBuilder()
                        .append("CHAT_LOCAL ]] ")
                        .append("로컬채팅체마 로드 : ")
                        .append(chatTheme)
                        .toString()
                )

                localThemeEvents.emit(chatTheme)
            } catch (e: Exception) {
                // On error, a theme with three empty fields is emitted, so the collector still
                // gets a value.
                localThemeEvents.emit(ChatLocalTheme("", "", ""))
                ErrorLogger.printLog("CHAT_LOCAL ]] 로컬채팅체마 로드 에러 : ", e.message, "SG2")
            }
        }
    }

    // The secret-timer loop is cancelled and cleared before the base class clears its own
    // resources.
    override fun onCleared() {
        currentJob?.cancel()
        currentJob = null
        super.onCleared()
        PrintLog.printSingleLog("SG2", "GGGGGG onCleared")
    }

    /**
     * 메시지 수신
     */
    fun receiveMessage(data: JSONObject, isMyMessage: Boolean) {
        // Handles one incoming socket message. A payload without RGSR_ID, MSG_GB or ROOM_CHAT_SRNO
        // throws, and the empty catch at the end drops the message.
        try {
            PrintLog.printSingleLog("sds", "receiveMessage // endRoomChatSrno >> ${viewState.endRoomChatSrno} // ROOM_CHAT_SRNO >> ${data.getString("ROOM_CHAT_SRNO")}")
            // Messages are ignored while flagState.isActive is false.
            if (!flagState.isActive) return

            val rgstId = data.getString("RGSR_ID")
            val userId = BizPref.Config.getUserId(context)
            val msgGb = data.get("MSG_GB")

            // 마지막으로 받은 메시지와 같으면 무시 (BGF의 chatgpt 챗봇은 제외)
            if (viewState.chatCompleteList.size > 0 && viewState.endRoomChatSrno == data.getString("ROOM_CHAT_SRNO")) {
                // A repeat of the last message id is dropped, except in one build where a specific
                // chatbot id may send several messages with the same id.
                if (Conf.IS_BGF) {
                    when (chatBotInfo.value?.chatbotId) {
                        "chatgpt" -> {}
                        else -> return
                    }
                } else {
                    return
                }
            }

            // The last id is recorded before the coroutine starts, so a quick repeat is caught by
            // the check above.
            setViewStateRoomChatSrno(endRoomChatSrno = data.getString("ROOM_CHAT_SRNO"))

            PrintLog.printSingleLog("sds", "receiveMessage // rgsrId >> $rgstId // userId >> $userId // endRoomChatSrno >> ${viewState.endRoomChatSrno}")
            PrintLog.printSingleLog("sjk", "rgsrId :$rgstId, MSG_GB: $msgGb")
            // When chatList has rows: the user's own message is appended only when isMyMessage is
            // false, another user's message always is, and kinds U, A and P always are. When
            // chatList is empty, only kind P is appended.
            viewModelScope.launch() {

                // 채팅 목록이 있을 때
                if (viewState.chatList.size > 0) {
                    // 내가쓰더라도, 내가 쓴것이 아닐때
                    if (!isMyMessage && !TextUtils.isEmpty(rgstId) && rgstId == userId) {
                        appendMessage(data)
                    } else if (!TextUtils.isEmpty(rgstId) && rgstId != userId) { // 상대방꺼 처리
                        appendMessage(data)
                    } else if (msgGb == "U" || msgGb == "A" ||  msgGb == "P") {
                        appendMessage(data)
                    }
                    // 채팅 목록이 비어 있을 때
                } else if (viewState.chatList.isEmpty()) {
                    if (msgGb == "P") {
                        appendMessage(data)
                    }
                }

                // After each message, the last 10 numeric ids are sent for a lost-message check;
                // temporary uuids and generic menu rows are filtered out by isDigitsOnly.
                if(!chatBotMode && !TextUtils.isEmpty(funcDeployList.LOST_CHAT)) {
                    val roomSrno = extraChat.Param.roomSrno
                    val lastList = viewState.chatList.takeLast(10)
                        .filter {
                            TextUtils.isDigitsOnly(it.roomChatSrno)
                        }.map {
                            it.roomChatSrno.orEmpty()
                        }
                    checkLostChatMessage(roomSrno, lastList)
                }

                // isActive here is the coroutine's own state, so a cancelled scope skips the read
                // mark.
                if (isActive) {
                    // 방 읽음 처리를 다시해준다.
                    if (rgstId != userId && !TextUtils.isEmpty(rgstId)) {
                        val roomSrno = extraChat.Param.roomSrno
                        requestREAD_C002(roomSrno, viewState.endRoomChatSrno, true, null, null)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    // Removes the newest loading row whose creation time equals deleteItem's. With a null
    // deleteItem nothing is removed.
    fun removeChatBotLoadingItem(deleteItem: ChatMessageItem?) {
        try {
            // Walking from the end keeps the indexes of unvisited rows valid after a removal, and
            // it finds the newest match first.
            for (i in viewState.chatSendingList.size-1 downTo 0) {
                val item = viewState.chatSendingList[i]
                if (deleteItem != null) {
                    if (item.isChatBotLoading.orFalse()
                        && item.rgsnDttm == deleteItem.rgsnDttm) {
                        chatState.removeChatMessageItem(chatState.chatSendingList,i)
                        flagState.isEnableSendButton = true
                        break
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printErrorLog("LMH", e.toString())
        }
    }

    // Removes every chatbot loading row from the sending queue; the send button state is not
    // changed.
    fun removeChatBotLoadingItemInSendingList() {
        chatState.removeIfChatMessageItem(chatState.chatSendingList) {
            item -> item.isChatBotLoading.orFalse()
        }
    }

    // Waits the bot's timeout, then removes the loading row if it is still queued, so a reply that
    // never arrives does not leave the typing bubble forever.
    fun removeChatBotLoadingMessage() {
        viewModelScope.launch {
            // The newest loading row is taken now, before the wait.
            val chatBotLoadingMessageItem = getChatBotLoadingMessageItem()
            if (chatBotLoadingMessageItem == null) {
                PrintLog.printSingleLog("sds", "sendSocketChatBotMessage // chatBotLoadingMessageItem is null ")
            } else {
                PrintLog.printSingleLog(
                    "sds",
                    "sendSocketChatBotMessage // chatBotLoadingMessageItem not null >> ${chatBotLoadingMessageItem.isChatBotLoading}"
                )
            }
            chatBotLoadingMessageItem?.let {
                // The wait is the configured timeout in seconds times 1000. Example: the default
                // 20 gives 20000 ms.
                delay(getChatBotTimeOutSeconds() * 1000L) // 여기서 잠시 멈춤
                PrintLog.printSingleLog(
                    "sds",
                    "sendSocketChatBotMessage // removeChatBotLoadingItemInSendingList call after 20 sec"
                )
                // The overload taking an item matches by rgsnDttm; if a reply already removed the
                // row, nothing matches and nothing happens.
                removeChatBotLoadingItemInSendingList(it)
            }
        }
    }

    // Removes by roomChatSrno without rebuilding or posting chatList.
    fun removeFailItem(roomChatSrno: String) {
        chatState.removeChatMessageItem(chatState.chatFailList, roomChatSrno)
    }

    fun removeSendingItem(roomChatSrno: String) {
        chatState.removeChatMessageItem(chatState.chatSendingList, roomChatSrno)
    }

    fun removeSocketUserId(id: String) {
        selectedIds.remove(id)
    }

    // Sends an approval button action; on a success code, the message's approval status is updated
    // through syncData.
    fun requestActPostApprovalButton(
        roomSrno: String,
        roomChatSrno: String,
        apiName: String,
    ) {
        val requestData = RequestActPostApprovalButton(
            roomSrno,
            roomChatSrno,
            apiName
        )
        // Errors only print a stack trace; the user sees nothing.
        val myFlow = chattingRepository
            .requestActPostApprovalButton(requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (!isResponseError(response.resultCd.orEmpty(), response.resultMsg.orEmpty())) {
                        onApprovalButtonSuccess(roomChatSrno, this@RenewalChattingViewModel, response.respData?.firstOrNull())
                    }
                },
                { error ->
                    error.printStackTrace()
                }
            )
        addDisposable(myFlow)
    }

    // Loads the room's notice on an IO thread and hands it to noticeR001Data on the main thread.
    fun requestCOLABO2_CHAT_NOTICE_R001(
        roomSrno: String,
    ) {
        val userInfoVo = BizPref.Config.getUserId(context)
        val rgsn_DTTM = BizPref.Config.getRGSN_DTTM(context)
        val request = RequestColabo2ChatNoticeR001(
            userInfoVo,
            rgsn_DTTM,
            roomSrno
        )
        val myFlow = chattingRepository.getChatNoticeMessage(
            request
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                onChatNoticeLoaded(this@RenewalChattingViewModel, response.extractChatNotice(this@RenewalChattingViewModel))
            }, { error ->
                error.printStackTrace()
            })
        addDisposable(myFlow)
    }

    // Asks the server to translate pgPerCnt messages starting from roomChatSrno into the language
    // for the app's language setting.
    fun requestChatTranslation(roomSrno: String, roomChatSrno: String, pgPerCnt: Int) {
        val request = RequestActChatTranslation(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            roomSrno = roomSrno,
            roomChatSrno = roomChatSrno,
            pgPerCnt = pgPerCnt.toString(),
            targetLanguage = LanguageUtil.getGoogleTranslationLanguage(
                BizPref.Config.getFLOW_LANGUAGE(context)
            )
        )

        PrintLog.printSingleLog("SG2", "TTTRRR RR requestChatTranslation size : ${pgPerCnt}")

        // Results go to syncData(ChangeTranslationData) through onChatTranslationReceived.
        getChatTranslationUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE, viewModelScope, request,
            onSuccess = { list -> onChatTranslationReceived(list) },
            onError = { e -> onChatTranslationError(e) }
        )
    }

    // Loads 30 messages around roomChatSrno so the list can jump to that message; the mapper
    // clears the buffers before refilling them.
    fun requestPreviousChatList(roomSrno: String, roomChatSrno: String) {
        val request = RequestActPreviousChatList(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            roomSrno = roomSrno,
            roomChatSrno = roomChatSrno,
            pgPerCnt = "30"
        )

        // RUN_EXIST_JOB_IF_LAUNCHED is passed as the launch policy.
        getPrevChattingMessageUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,viewModelScope, request,
            mapper = { response -> mapPreviousChatList(roomChatSrno, response) },
            onSuccess = { list -> onPreviousChatListReceived(roomChatSrno, list)
            },
            onError = { e -> onPreviousChatListError(e) }
        )
    }

    // The read logic lives in RequestReadC002Coroutine. isOnlySendSocket, notReadCnt and
    // endReadRoomChatSrno are passed to it unchanged.
    fun requestREAD_C002(
        roomSrno: String,
        roomChatSrno: String,
        isOnlySendSocket: Boolean,
        notReadCnt: Int?,
        endReadRoomChatSrno: String?,
    ) {
        viewModelScope.launch {
            RequestReadC002Coroutine(this@RenewalChattingViewModel, roomSrno, roomChatSrno, isOnlySendSocket, notReadCnt, endReadRoomChatSrno).run()
        }
    }

    // 랜덤채팅 요청
    fun requestRandomChat(roomSrno: String) {
        // Any failure while building or sending is logged, and the join request is then not sent.
        try {
            val userId = BizPref.Config.getUseInttId(context)
            val userIntId = BizPref.Config.getUserId(context)

            // JSON 문자열 데이터 소켓 전송
            val jsonData = Gson().toJson(SocketRequestRandomChat(roomSrno, userId, userIntId))
            // The Gson output is turned back into a JSONObject, because sendData takes a
            // JSONObject.
            val jsonObject = jsonData.toJSONObjectOrEmptyObject()
            chatSocketManager.sendData(roomSrno, Pair("requestRandomChat", jsonObject))
            PrintLog.printSingleLog("SG2", "SSSSSSSSSSSSS 소켓 전송 requestRandomChat : ${jsonObject}")

        } catch (e: Exception) {
            PrintLog.printSingleLog("SG2", "SSSSSSSSSSSSS sendSocket Eror : ${e}")
        }
    }

    // 특정 메시지 번역 함수
    fun requestTranslateSingleMessage(item: ChatMessageItem) {
        // Missing room or message ids are sent as empty strings; the target language follows the
        // app language.
        val request = RequestActSingleChatTranslation(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            roomSrno = item.roomSrno ?: "",
            roomChatSrno = item.roomChatSrno ?: "",
            targetLanguage = LanguageUtil.getGoogleTranslationLanguage(
                BizPref.Config.getFLOW_LANGUAGE(context)
            )
        )

        // On success, onSingleMessageTranslated receives both the requested item and the response.
        getChatSingleTranslateUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            viewModelScope,
            request,
            onSuccess = { respItem -> onSingleMessageTranslated(item, respItem) },
            onError = { e -> onSingleTranslationError(e) }
        )
    }

    // 리마인더 챗봇응답 실행
    fun responseReminderChatBot(
        roomSrno: String,
        roomChatSrno: String,
        prevRoomChatSrno: String,
        onSendSocket: (ResponseReminderChatBotResponseApi) -> Unit

    ) {
        // Answers a reminder bot with the reminder data stored by setReminderChatBotResponse;
        // without stored data, its fields are sent as empty strings.
        viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            val requestData = RequestReminderChatBotResponseApi(
                userId = userId,
                rgsnDttm = rgsnDttm,
                chatbotId = "reminderbot",
                msgJson = reminderChatBotResponse?.msgJson?: "",
                roomSrno = roomSrno,
                reminderSrno = reminderChatBotResponse?.reminderSrno?: "",
                remindDttm = reminderChatBotResponse?.reminderDttm?: "",
                roomChatSrno = roomChatSrno,
                prevRoomChatSrno = prevRoomChatSrno,
            )
            // The first data element is passed to onSendSocket; errors only print a stack trace.
            chattingRepository.updateReminderChatBot(requestData)
                .map { response -> response.isResponseError().respData.first() }
                .onEach { onSendSocket(it) }
                .catch { e -> e.printStackTrace() }
                .collect()
        }
    }

    fun saveChatSearchState(state: ChatSearchState) {
        this.searchState = state
    }

    // Writes the room's messages to local storage so the next visit can show them before the
    // server answers.
    fun saveDatabaseMessage(roomSrno: String) {
        // Nothing is written before the first server load completes or after exitChattingRoom has
        // reset the flag.
        if (flagState.isServerDataLoaded != LoadingState.Complete) return
        // An empty login type means the user is logged out, and nothing is stored.
        val loginType = BizPref.Config.getLogintype(context)
        if (loginType.isEmpty()) {
            PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로그아웃 상태라 데이터저장하지않음")
            return
        }

        // GlobalScope lets the write finish after the ViewModel is cleared, because this usually
        // runs as the screen closes.
        GlobalScope.launch(context = ioDispatcher) {
            val startTime = System.currentTimeMillis()
            try {
                // Chatbot and notifier rooms keep no local copy: their stored messages are deleted
                // and nothing is written.
                if (roomKind == "A" || roomKind == "T") { //챗봇 또는 알리미 경우 db저장하지 않고 기존내용삭제
                    PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 챗봇 또는 알리미 일경우 DB 저장하지 않음")
                    deleteDatabaseMessage(roomSrno)
                    return@launch
                } else {
                    // When the list reaches the latest message, all stored rows are replaced. When
                    // a newer page is still pending, the list is not the latest range, so only the
                    // failed rows are replaced.
                    if (!viewState.chatPagination.nextMorePage) {
                        deleteDatabaseMessage(roomSrno = roomSrno)
                    } else {
                        deleteDatabaseFailMessage(roomSrno = roomSrno)
                    }
                }

                val messageList = ArrayList<ChatMessageDTOItem>()

                // 다음 페이지가 남아있으면 서버 메시지는 저장하지 않음
                val serverChatList = if (viewState.chatPagination.nextMorePage) {
                    null
                } else {
                    // Chatbot loading rows are never stored. Of the rest, only the newest
                    // DEFAULT_MESSAGE_COUNT are kept. Example: 80 complete messages store the last
                    // 30.
                    viewState.chatCompleteList?.filterNot { it.isChatBotLoading.orFalse() }
                        ?.takeLast(DEFAULT_MESSAGE_COUNT)
                }

                // Server messages are stored with failVisibility false, which is how
                // loadDatabaseMessage tells them apart from failed ones.
                serverChatList?.forEach { item ->
                    messageList.add(
                        item.mapper().copy(
                            roomSrno = roomSrno,
                            failVisibility = false
                        )
                    )
                }

                // Loading rows are left out of both the fail list and the sending list.
                val failChatList = viewState.chatFailList.filterNot { it.isChatBotLoading.orFalse() }
                val sendingChatList = viewState.chatSendingList.filterNot { it.isChatBotLoading.orFalse() }.also {
                    PrintLog.printSingleLog("SG2", "GGGGGG 실패 + 전송중 메시지 ${it.size}")
                }
                // Failed and still-sending messages are both stored as failed, so a message that
                // was mid-send is read back as failed.
                val sendingList = (failChatList + sendingChatList).map { item ->
                    item.mapper().copy(
                        roomSrno = roomSrno,
                        failVisibility = true
                    )
                }

                // Failed rows follow the server rows in the insert.
                messageList.addAll(sendingList)
                PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 서버채팅메시지 저장 사이즈 : ${messageList.size}")
                // No insert is made when the list is empty; the delete above has still run.
                if (messageList.isNotEmpty()) {
                    chattingRepository.insertChatMessage(messageList)
                }
            } catch (exception: Exception) {
                ErrorLogger.printLog("CHAT_LOCAL ]] 서버채팅메시지 저장 에러 : ", exception.message, "SG2")
            }
            // The elapsed time is logged whether the write succeeded or failed.
            val elapsedTime = System.currentTimeMillis() - startTime
            PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 서버채팅메시지 저장 경과시간 : ${elapsedTime}ms")
        }
    }

    // Saves the unsent input on GlobalScope so it outlives the screen; an empty draft is not
    // saved.
    fun saveWritingMessage(
        roomSrno: String,
        message: List<MentionDisplay>

    ) {
        if (message.isEmpty()) return
        PrintLog.printErrorLog("SG2", "saveWritingMessage request : $message")
        upsertChatWritingMessageUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = GlobalScope,
            params = ChatWritingMessage(
                roomSrno = roomSrno,
                message = message
            ),
            onSuccess = { onSaveWritingMessageResult(it) },
            onError = { onSaveWritingMessageError(it) }
        )
    }

    // Loads participants for an "@" mention. New keywords start at the first page, repeated
    // keywords reuse the last result, and load-more fetches the next page.
    fun searchParticipantList(queryToken: QueryToken, roomSrno: String, isLoadMore: Boolean) {
        // The !! throws when the token has no string.
        val mention = queryToken.tokenString!!
        val keywords = queryToken.keywords
        // Tokens that do not start with "@" do nothing.
        if (!mention.startsWith("@")) return
        ErrorLogger.printLog("MMM search keywords : ", keywords, "SG2")

        // A load-more goes ahead only when no request is in flight and more pages exist; trSending
        // is set here so a second scroll event is ignored.
        if (isLoadMore) {
            if (!secondaryPagination.trSending && secondaryPagination.morePageYN) {
                secondaryPagination.trSending = true
            } else {
                return
            }
        } else {
            if (searchedToken?.keywords == keywords) {
                // responseMentionList is mentionSuggestions, so this sets the current value again,
                // and observers receive it once more without a request.
                mentionSuggestions.value = responseMentionList.value
                return
            } else {
                // New keywords reset the pagination to the first page before the request.
                secondaryPagination.initialize()
                secondaryPagination.trSending = true
            }
        }

        // The action clears secondaryPagination.trSending when the request completes.
        SearchParticipantListAction(this, roomSrno, keywords, isLoadMore, queryToken).invoke()
    }

    // Finishes a sent message. In chatbot mode, the bot's reply is fetched; otherwise the server
    // copy replaces the queued one and the next queued message is started.
    fun sendComplete(item: ChatMessageItem, response: ChatCreateMessage) {
        if (chatBotMode) {
            PrintLog.printSingleLog("SG2", "GGGGGG createChatMessage 챗봇모드 진입")
            // The user's message id and uuid go to the chatbot refresh, which also receives the
            // message's JSON code and API key.
            getUpdatedChatBotMsgR001(
                roomSrno = item.roomSrno.orEmpty(),
                roomChatSrno = response.roomChatSrno,
                renewalYn = chattingRenewalYn,
                requestType = MsgR001RequestType.ChatBot,
                uuid = response.uuid,
                chatBotNextRoomChatSrno = response.nextRoomChatSrno,
                jsonMessageCode = item.jsonMessageCode.orEmpty(),
                requestJsonMessage = item.requestJsonMessage ?: JSONObject(),
                requestJsonMessageApiKey = item.requestJsonMessageApiKey.orEmpty()
            )
        } else {
            viewModelScope.launch {
                SignalLogger.logValue(
                    "GGGGGG createChatMessage viewModelScope 진입 ",
                    viewModelScope.isActive,
                    "SG2"
                )
                // After sending, the list counts as reaching the latest message, which also lets
                // saveDatabaseMessage store the full list.
                chatState.chatPagination.nextMorePage = false
                // The server item receives the uuid, so it can be matched to the queued copy.
                val chatMessageItem = response.item.apply {
                    uuid = response.uuid
                }
                // The queued copy is removed before the server copy is converted in, so the
                // message is never shown twice.
                syncSendingList(uuid = response.uuid)
                // The server copy is merged into the buffers as an Equal result anchored on its
                // own id, with "N" passed for the next-page flag.
                chatState.convertResponseChatItems(
                    context,
                    listOf(chatMessageItem),
                    MsgR001RequestType.Equal,
                    MsgR001RequestType.Equal.gb,
                    chatMessageItem.roomChatSrno.orEmpty(),
                    googleTranslateUiState.value,
                    "N",
                    funcDeployList,
                    roomKind
                )
                SizeLogger.logSize("데이터 싱크 후 viewState.chatSendingList size : ", viewState.chatSendingList.size, "SG2")

                // With a server id, SendComplete finishes the row's flags and may start a
                // translation; without one, the list is only reposted.
                if (response.roomChatSrno.isNotNullOrEmpty()) {
                    syncData(SyncDataType.SendComplete(response.roomChatSrno, chatMessageItem))
                } else {
                    viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
                }
                // Runs in both cases, so one bad response does not stop the queue.
                sendNextChatSendingMessage()
            }
        }
    }

    // Removes another user from the room, reloads messages around the id the call returns, then
    // tells the socket and the view.
    fun sendOutParticipant(roomSrno: String, userId: String, renewalYn: String) {
        val userType = BizPref.Config.getUserId(context)
        val loginDate = BizPref.Config.getRGSN_DTTM(context)
        // flatMap runs the reload only after the removal succeeds; any error is only logged.
        val disposable = chattingRepository.sendOutParticipant(
            RequestColabo2ChatSendienceD001(
                userId = userType,
                rgsnDttm = loginDate,
                roomSrno = roomSrno,
                inRcvrUserId = userId
            )
        ).flatMap {
            requestChatMessages(roomSrno, renewalYn, it)
        }.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            // An empty message list still sends the socket notices and the view event.
            onSendOutParticipantSuccess(this, userId, roomSrno, extractMsgRec(it) ?: arrayListOf<Any>())
        }, {
            ErrorLogger.printLog(" chat sendOutParticipant onError : ", it.message, "SG2")
        })
        addDisposable(disposable)
    }

    // Sends on this room's connection under the "sendMessage" event name.
    fun sendSocket(jsonObject: JSONObject) {
        chatSocketManager.sendData(extraChat.Param.roomSrno ?: "", "sendMessage" to jsonObject)
    }

    //소켓으로 CHAT0012 전송
    fun sendSocketChat0012(
        socket: Socket?,
        roomSrno: String,
        chat0012: CHAT0012

    ) {
        // Emits directly on the socket passed in, not through chatSocketManager: first the
        // room-join payload, then the message. A null socket sends nothing.
        val roomRequest = JSONObject()
        roomRequest.put("ROOM_SRNO",roomSrno)
        roomRequest.put("USE_INTT_ID", BizPref.Config.getUseInttId(context))
        roomRequest.put("USER_ID", BizPref.Config.getUserId(context))

        PrintLog.printErrorLog("JKP","SEND SOCKET $roomRequest")
        PrintLog.printErrorLog("JKP","SEND CHAT0012  ${chat0012.toString()}")

        socket?.emit("requestRandomChat", roomRequest)

        // The message is serialized with Gson, so the JSON keys are the CHAT0012 field names.
        socket?.emit("sendMessage", JSONObject(Gson().toJson(chat0012)))
    }

    // 챗봇 메시지를 전송한다.
    // 챗봇 메시지를 소켓응답 또는 API응답을 받는다.
    fun sendSocketChatBotMessage(
        roomSrno: String,
        roomChatSrno: String,
        cntn: String,
        contextString: String,
        jsonMessageCode: String,
        requestJsonMessage: JSONObject?,
        requestJsonMessageApiKey: String

    ) {
        // Sends a user's message to the room's bot. Engines whose URL contains "/OpenGate" are
        // reached over HTTP through getChatBotResponseApi; any other engine gets a CHAT0012
        // message over the socket. Both paths then start the loading-row timeout.
        val logTag = "jkr"
        try {
            when {
                chatBotInfo.value?.engineUrl?.contains("/OpenGate") == true -> {
                    // The reminder bot answers from stored reminder data and returns early, so no
                    // loading-row timeout is started in this branch.
                    if (chatBotInfo.value?.chatbotId == "reminderbot") {
                        PrintLog.printSingleLog("jkq", "responseReminderChatBot // roomSrno >> $roomSrno // roomChatSrno >> $roomChatSrno // prevRoomChatSrno >> ${viewState.endRoomChatSrno}")
                        // The last known message id is sent as the previous id.
                        responseReminderChatBot(roomSrno, roomChatSrno, viewState.endRoomChatSrno) { api ->
                            // The reminder answer goes to the room as a chatbot message.
                            val reqData = SocketChat0012.ReqData(
                                BizPref.Config.getUserId(context), FormatUtil.getNowTime_yyyyMMddHHmmss(),
                                roomSrno, roomChatSrno, "Y", contextString, api.reminderMessage
                            )
                            sendSocket(SocketChat0012(chatBotInfo.value?.engineUrl ?: "", reqData))
                        }
                        return
                    }

                    // Entering the room requests the bot's greeting set MSG_JSON_0, whatever
                    // jsonMessageCode holds.
                    if ("CHATBOT_IN" == contextString) {
                        getChatBotResponseApi(chatBotInfo.value?.chatbotId ?: "", roomSrno, roomChatSrno, "MSG_JSON_0")
                    } else if (requestJsonMessage != null && !TextUtils.isEmpty(requestJsonMessageApiKey)) {
                        // 챗봇메시지를 api로 전송한 뒤 챗봇 응답을 요청한다.
                        FlowApiUtils.requestMakeJsonFlowApi(context, requestJsonMessage, requestJsonMessageApiKey, object : FlowListener {
                            // On failure, only a log line is written, and the bot response is not
                            // requested.
                            override fun onFailure(req: Any, msg: String) {
                                PrintLog.printSingleLog(logTag, "sendSocketChatBotMessage // onFailure >> $msg")
                            }

                            // After the app's own API call succeeds, the bot is asked for the
                            // message set named by jsonMessageCode.
                            override fun onSuccess(req: Any, res: Any) {
                                PrintLog.printSingleLog(logTag, "sendSocketChatBotMessage // onSuccess >> $res")
                                getChatBotResponseApi(chatBotInfo.value?.chatbotId ?: "", roomSrno, roomChatSrno, "MSG_JSON_$jsonMessageCode")
                            }
                        })
                    } else {
                        // Without a JSON request and API key, the bot is asked for the message set
                        // directly.
                        getChatBotResponseApi(chatBotInfo.value?.chatbotId ?: "", roomSrno, roomChatSrno, "MSG_JSON_$jsonMessageCode")
                    }
                }
                else -> {
                    // The join request is sent first, so this connection is in the room when the
                    // bot message follows.
                    requestRandomChat(roomSrno)

                    val userId = BizPref.Config.getUserId(context)
                    val nowTime = FormatUtil.getNowTime_yyyyMMddHHmmss()
                    // The default payload carries the user, time, room, message and context.
                    var reqData = SocketChat0012.ReqData(userId, nowTime, roomSrno, roomChatSrno, "Y", contextString, cntn)

                    when {
                        "CHATBOT_IN" == contextString -> PrintLog.printSingleLog(logTag, "sendSocketChatBotMessage // context in")
                        // When CommonUtil.isSoil is true or the bot id matches, the payload also
                        // carries the user's department code, department, position and JSON code.
                        // They come from userProfile, so getUserProfile_2 must have finished first
                        // or they are sent empty.
                        CommonUtil.isSoil(context) || chatBotInfo.value?.chatbotId == "soilbot" -> {
                            PrintLog.printSingleLog(logTag, "sendSocketChatBotMessage // examplecorp")
                            reqData = SocketChat0012.ReqData(userId, nowTime, roomSrno, roomChatSrno, "Y", contextString, cntn, userProfile?.departmentCode ?: "", userProfile?.department ?: "", userProfile?.position ?: "", jsonMessageCode)
                        }
                        else -> PrintLog.printSingleLog(logTag, "sendSocketChatBotMessage // else")
                    }

                    SocketChat0012(chatBotInfo.value?.engineUrl ?: "", reqData).also {
                        sendSocket(it)
                    }
                }
            }

            // The timeout removal starts after the send.
            removeChatBotLoadingMessage()
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // The buffer never fills, so the launched emit completes at once.
    fun sendViewModelEvent(event: ChattingViewModel.ChattingViewModelEvent) {
        viewModelScope.launch { chattingViewModelEvents.emit(event) }
    }

    // The launch moves the value set onto the main dispatcher, so callers on any thread can use
    // this.
    fun setApprovalInfo(info: ChatApprovalInfo?) {
        viewModelScope.launch {
            approvalInfo.value = info
        }
    }

    // A null argument leaves that id unchanged; an empty string replaces it.
    fun setViewStateRoomChatSrno(startRoomChatSrno: String? = null, endRoomChatSrno: String? = null) {
        if(startRoomChatSrno != null)
            chatState.startRoomChatSrno = startRoomChatSrno
        if(endRoomChatSrno != null)
            chatState.endRoomChatSrno = endRoomChatSrno
    }

    // 완료 목록에서 같은 roomChatSrno를 가진 마지막 메시지를 전달받은 항목으로 교체한다.
    fun setCompleteItem(item: ChatMessageItem) {

        // indexOfLast matches the newest copy, and takeIf turns "not found" into null so nothing
        // is replaced.
        val index = viewState.chatCompleteList.indexOfLast { it.roomChatSrno == item.roomChatSrno }.takeIf { it != -1 }

        index?.let { chatState.chatCompleteList[it] = item }
    }

    // Sets the secret state on the main dispatcher.
    fun setViewStateSecret(secret: SecretState) {
        viewModelScope.launch {
            chatState.secret.value = secret
        }
    }

    // Sets the attach state on the main dispatcher.
    fun setViewStateAttach(attach: Boolean){
        viewModelScope.launch {
            chatState.attach.value = attach
        }
    }

    // Highlights a message. If it is loaded and CHAT_REPLY_MOVE_AOS is deployed, it is highlighted
    // in place; otherwise the list is reloaded around it.
    fun setHighlightMessage(roomSrno: String, roomChatSrno: String, isHighlight: Boolean) {
        // The target id is stored before any branch runs, so the reload path can highlight it once
        // its data arrives.
        flagState.highlightRoomChatSrno = roomChatSrno

        if (isHighlight) {

            val index = viewState.chatList.indexOfFirst { it.roomChatSrno == roomChatSrno }

            // 값 유무에 따라 처리
            index.takeIf { funcDeployList.CHAT_REPLY_MOVE_AOS.isNotNullOrEmpty() && it != -1 }?.let {
                // The early return skips the reload below.
                syncData(SyncDataType.Highlight(roomChatSrno, true))
                return
            }

            // requestPreviousChatList clears and refills both buffers around the target message.
            requestPreviousChatList(roomSrno, roomChatSrno)

        } else {
            // Removing a highlight always goes through syncData and never reloads.
            syncData(SyncDataType.Highlight(roomChatSrno, false))
        }
    }

    // 소켓을 연결한다.
    fun socketConnect() {
        // The shutdown flag is cleared before connecting, so a connection after an earlier
        // disconnect is not closed at once.
        setSocketWillShutdown(false)
        // The callbacks are registered before connect, so the connect result reaches this
        // ViewModel.
        addSocketCallback()
        // Connects only this room's socket.
        chatSocketManager.connect(extraChat.Param.roomSrno ?: "")
    }

    // 소켓을 끊는다.
    fun socketDisconnect() = chatSocketManager.disconnect(extraChat.Param.roomSrno)

    // Sets the shutdown flag for this room's socket only.
    fun setSocketWillShutdown(willShutdown: Boolean) {
        chatSocketManager.setSocketWillShutdown(extraChat.Param.roomSrno, willShutdown)
    }

    fun setReminderChatBotResponse(response: ReminderChatBotResponseModel) {
        reminderChatBotResponse = response
    }

    // With no stored reminder data, this does nothing.
    fun setReminderChatBotResponseDttm(dttm: String) {
        reminderChatBotResponse = reminderChatBotResponse?.copy(reminderDttm = dttm)
    }

    /**
     * 번역 시작 View update, translateState 업데이트, 번역시작
     * */
    fun startChatTranslation(roomChatSrno: String?, size: Int, isCopyList: Boolean = false) {
        // A null or empty start id does nothing.
        if (roomChatSrno.isNullOrEmpty()) return

        // The state is emitted in a coroutine, so it may change after the steps below have
        // started.
        updateGoogleTranslateState(GoogleTranslateChatState.Translating)
        // isCopyList also marks qualifying rows as TRANSLATING before the server answers.
        if(isCopyList) syncData(SyncDataType.StartTranslation)
        requestChatTranslation(extraChat.Param.roomSrno, roomChatSrno, size)
    }

    // MutableStateFlow.emit sets the value, so emitting the current state again does not notify
    // collectors.
    fun updateGoogleTranslateState(value: GoogleTranslateChatState) {
        PrintLog.printSingleLog(
            "SG2",
            "TTTRRR updateGoogleTranslateState " + value
        )
        viewModelScope.launch {
            googleTranslateState.emit(value)
        }
    }

    // Stops translation and clears translation data from every row in both buffers.
    fun stopChatTranslation() {
        updateGoogleTranslateState(GoogleTranslateChatState.Stop)
        syncData(SyncDataType.ClearTranslationData)
    }

    /**
     * 로컬 메세지 읽어오기 및 번역 데이터 초기화 동기화 유형
     */
    sealed interface SyncDataType {
        /**
         * 과거 채팅 내용을 로컬에서 추가로 가져오기
         */
        data object LoadLocalMessage : SyncDataType
        /**
         * 현재 채팅 리스트의 번역을 비움
         */
        data object ClearTranslationData : SyncDataType
        /**
         * 레프레쉬 상태 변화
         */
        data object Refresh : SyncDataType
        /**
         * 채팅 리스트에 표시 할 메세지, 해당 메세지가 업데이트 되었을때
         */
        data object MakeChatList : SyncDataType
        /**
         * 리스트에 보여져야 되는 번역 데이터로 변경
         */
        data class ChangeTranslationData(val items: List<ChatMessageItem>) : SyncDataType
        /**
         * translationStatus is the row's current status; syncData flips it.
         */
        data class ChangeTranslationStatus(
            val roomChatSrno: String,
            val translationStatus: GoogleTranslateChatMessageState
        ) : SyncDataType
        /**
         * 리더 카운트 변경
         */
        data class ReadCount(val jsonObject: JSONObject) : SyncDataType
        /**
         * Moves every queued message to the failed list; see the FailForce branch of syncData.
         */
        data object FailForce : SyncDataType
        /**
         * 리액션 변화
         */
        data class Reaction(val jsonObject: JSONObject) : SyncDataType
        /**
         * 하이라트 상테
         */
        data class Highlight(val roomChatSrno: String, val isHighlight: Boolean) : SyncDataType
        /**
         * 삭제 상태
         */
        data class Delete(val roomChatSrno: String, val isAll: Boolean) : SyncDataType
        /**
         * 결재 독촉 시
         */
        data class ApprovalReminderStatus(
            val roomChatSrno: String,
            val status: ApprovalStatus
        ) : SyncDataType
        /**
         * 폭파시 시간 업데이트
         */
        data class BombTimer(
            val roomChatSrno: String,
            val bombTimer: String
        ) : SyncDataType
        /**
         * 링크 프리뷰 데이터 쌓기
         */
        data class LinkPreview(
            val roomChatSrno: String,
            val linkData: LinkPreviewData
        ) : SyncDataType
        /**
         * The item must carry the message's roomChatSrno for syncData to find the row.
         */
        data class VideoConference(val item : VideoConferenceItem) : SyncDataType
        /**
         * Carries the server's id and the server's copy of the sent message, whose image and file
         * records replace the local ones.
         */
        data class SendComplete(
            val roomChatSrno: String,
            val item: ChatMessageItem,
        ) : SyncDataType
        /**
         * Moves a failed message back into the sending queue.
         */
        data class ResendFailMessage(val roomChatSrno : String) : SyncDataType
        /**
         * uuid is the temporary id of the queued message; scrollToBottom and isAll are not read by
         * syncData.
         */
        data class SendFail(val uuid : String, val scrollToBottom: Boolean, val isAll : Boolean? = false) : SyncDataType
        data class SendProgress(val uuid : String) : SyncDataType
        /**
         * index and totalCount give the file position in a multi-file upload. Example: 2 of 5.
         */
        data class UploadProgress(val uuid : String, val progress: Int, val index: Int, val totalCount: Int) : SyncDataType
        /**
         * isImage routes the records to the image field or the file field.
         */
        data class UploadSuccess(val uuid: String, val isImage : Boolean, val cloudRec: List<ChatMessageItem.FileCloudRec>) : SyncDataType
        /**
         * isStop becomes the message's isFail flag in the fail list.
         */
        data class UploadStatus(val roomChatSrno : String, val isStop: Boolean) : SyncDataType
        /**
         * Like UploadProgress, but the message also moves to the fail list.
         */
        data class UploadFail(val uuid : String, val progress: Int, val index: Int, val totalCount: Int) : SyncDataType
        /**
         * currentSeek is stored on the row when playback stops.
         */
        data class StopVoiceRecord(val roomChatSrno: String, val currentSeek: Long) : SyncDataType
        /**
         * Marks untranslated rows as TRANSLATING in both buffers.
         */
        data object StartTranslation : SyncDataType
        /**
         * Only message is read by syncData; the queue starts sending when this message is alone in
         * it.
         */
        data class SyncChatSendMessage(
            val message: ChatMessageItem,
            val msgDelimiter: String?,
            val isChatGpt: Boolean,
            val failMessage: String,
            val failJsonMessageCode: String,
            val failImageItems: List<ChatMessageImageItem>?,
            val failFileItems: List<ChatMessageFileItem>?,
        ) : SyncDataType
        /**
         * Queued like SyncChatSendMessage, but no send is started.
         */
        data class SyncChatCloudMessage(val item: ChatMessageItem) : SyncDataType
        /**
         * Removes a failed message from memory and from local storage.
         */
        data class DeleteFailMessage(val roomChatSrno: String) : SyncDataType
        /**
         * roomChatSrno is the message that just finished and is skipped when looking for the next
         * upload.
         */
        data class NextUploadItem(val roomChatSrno: String) : SyncDataType
        /**
         * completeList and syncList are joined in that order to become the new complete buffer;
         * failList replaces the fail buffer.
         */
        data class SyncLocalMessage(
            val completeList: List<ChatMessageItem>,
            val syncList: List<ChatMessageItem>,
            val failList: List<ChatMessageItem>,
        ) : SyncDataType
        /**
         * uuid selects the queued entries to remove; only items is added to the list.
         */
        data class SyncChatBotMessage(
            val items: List<ChatMessageItem>,
            val uuid: String,
            val roomChatSrno: String,
            val requestType: MsgR001RequestType,
        ) : SyncDataType
        /**
         * Only the loading row with this uuid is removed.
         */
        data class RemoveChatbotLoading(val uuid: String) : SyncDataType
        /**
         * Only items is read by syncData; a null list is treated as empty.
         */
        data class SyncChatMessage(
            val items: List<ChatMessageItem>?,
            val requestType: MsgR001RequestType,
            val chatSrchGb: String,
            val roomChatSrno: String?,
            val roomSrno: String,
            val nextYn: String,
            val prevYn: String,
            val prevChatYn: String,
        ) : SyncDataType
        /**
         * Only items is read by syncData; they are appended to the complete buffer.
         */
        data class SyncChatNoticeMessage(
            val items: List<ChatMessageItem>,
            val requestType: MsgR001RequestType,
            val roomChatSrno: String,
            val nextYn: String,
            val cntn: String,
            val rgsrNm: String,
            val rgsnDttm: String,
        ) : SyncDataType
    }

    /**
     * 채팅방 알림 On/Off 변경 기능
     */
    fun updateAlarm(roomSrno: String, isPushYn: String) {
        // On success, updateAlarmWork runs with the same room and push flag.
        updateChatPushAlarmUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            RequestColabo2ChatSendienceU001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                roomSrno,
                isPushYn),
            onSuccess = { viewModelScope.launch { updateAlarmWork(roomSrno, isPushYn) } },
            onError = { handleResponseError(this@RenewalChattingViewModel, it) })
    }

    /**
     * 채팅방 메세지 Emoji 추가 및 취소
     *
     * @param roomSrno 채팅방 고유번호
     * @param roomChatSrno 채팅방 > 메세지 번호
     * @param emojiCode 채팅방 > Emoji 이미지 코드
     * @param select true면 삭제 false면 전송
     */
    fun updateChatMsgEmoji(roomSrno: String, roomChatSrno: String, emojiCode: String, select: Boolean) {
        // select reflects whether the user's reaction already exists: true removes it, false adds
        // emojiCode.
        when (select) {
            true -> deleteEmojiReaction(roomSrno, roomChatSrno)
            false -> postEmojiReaction(roomSrno, roomChatSrno, emojiCode)
        }
    }

    /**
     * 채팅방 메세지 공지사항 등록 / 취소
     *
     * @param roomSrno 채팅방 고유번호
     * @param roomChatSrno 메세지 고유번호
     */
    fun updateChatNoticeMessage(roomSrno: String, roomChatSrno: String) {
        // Registers or cancels the notice for a message; the result is stored in
        // noticeSeeU001Data.
        val requestColabo2ChatNoticeSeeU001 = RequestColabo2ChatNoticeSeeU001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            roomChatSrno
        )
        // castNoticeData runs on the main thread after observeOn; an error there goes to the empty
        // error handler and is not shown.
        val disposable = chattingRepository.updateChatNoticeMessage(requestColabo2ChatNoticeSeeU001)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                castNoticeData(it)
            }
            .subscribe(
                { setChatNoticeData(it) },
                {  }
            )

        addDisposable(disposable)
    }

    /**
     * 채팅방 고정 기능
     */
    fun updateChattingRoomFix(roomSrno: String) {
        // The request value is the opposite of the current pin state: pinned sends "N" and
        // unpinned sends "Y".
        val isDeleteYn = if (viewState.pin.value) {
            "N"
        } else {
            "Y"
        }
        val params = RequestColabo2ChatSendienceU005(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            isDeleteYn
        )

        // On success, the follow-up work gets the response together with the value that was sent.
        updateChatRoomFixUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            params,
            onSuccess = {
                viewModelScope.launch { updateChattingRoomFixWork(it, isDeleteYn, roomSrno) }
            },
            onError = { handleResponseError(this@RenewalChattingViewModel, it) })
    }

    /**
     * 채팅방 메세지 공지사항 상태 변경
     *
     * @param roomSrno 채팅방 고유번호
     * @param status 상태값
     */
    fun updateNoticeStts(roomSrno: String, status: String) {
        // On success, updateNoticeSttsWork runs with the same room and status.
        val requestColabo2ChatSendienceU007 = RequestColabo2ChatSendienceU007(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            status
        )

        updateChattingNoticeUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            requestColabo2ChatSendienceU007,
            onSuccess = { viewModelScope.launch { updateNoticeSttsWork(roomSrno, status) } },
            onError = { handleResponseError(this@RenewalChattingViewModel, it) })
    }

    fun updateSecretMessageOption(roomSrno: String) {
        // The secret option is taken from the current secret state: its time as a string, and "Y"
        // or "N" for isSecret.
        updateSecretMessageOptionUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            viewModelScope,
            RequestColabo2ChatSendienceU004(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                roomSrno,
                viewState.secret.value.time.toString(),
                if (viewState.secret.value.isSecret) "Y" else "N"
            ),
            onSuccess = {},
            onError = { onSecretMessageOptionError(this@RenewalChattingViewModel, it) }
        )
    }

    /**
     * 구글 번역 기능 On / Off 설정
     */
    fun updateUseGoogleTranslate(value: String, roomSrno: String) {
        // On success, onUseTranslationUpdated sets flagState.isUseTranslation from value.
        val requestColabo2ChatSendienceU009 = RequestColabo2ChatSendienceU009(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            value,
            roomSrno
        )

        updateUseGoogleTranslationUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            requestColabo2ChatSendienceU009,
            onSuccess = { onUseTranslationUpdated(this@RenewalChattingViewModel, value, it) },
            onError = { onUseGoogleTranslateError(this@RenewalChattingViewModel, it) }
        )
    }

    /**
     * Room Database에 채팅방별 구글번역 기능 ON OFF 상태 저장
     */
    fun upsertDatabaseTranslationStatus(roomSrno: String) {
        // Only Translating ("Y") and Stop ("N") are stored; any other state returns without
        // writing.
        viewModelScope.launch(ioDispatcher) {
            try {
                val value = when (googleTranslateUiState.value) {
                    GoogleTranslateChatState.Translating -> "Y"
                    GoogleTranslateChatState.Stop -> "N"
                    else -> return@launch
                }
                chattingRepository.upsertTranslationStatus(roomSrno, value)
                PrintLog.printSingleLog("SG2",
                    "CHAT_LOCAL ]] 채팅방 구글번역기 상태값 업데이트 완료 : ${value}")
            } catch (e: Exception) {
                ErrorLogger.printLog("CHAT_LOCAL ]] 채팅방 구글번역기 상태값 업데이트 에러 : ", e.message, "SG2")
            }
        }

    }

    fun getChatBotInfo(chatbotId: String, roomSrno: String) {

        // On success, the info is stored in chatBotInfo on the main dispatcher.
        getChatBotInfoUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            RequestChatBotInfoR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                chatbotId,
                roomSrno
            ),
            onSuccess = {onChatBotInfoLoaded(this@RenewalChattingViewModel, it)},
            onError = { onChatBotInfoError(this@RenewalChattingViewModel, it) }
        )
    }

    /**
     * 임직원 프로필 정보 조회
     */
    fun getUserProfile_2() {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        // With ENC_PRFL_SEARCH deployed, the lookup key is the user id encrypted with the current
        // time; otherwise it is the plain id.
        val profileSearchCoder = if (funcDeployList.ENC_PRFL_SEARCH.isNotNullOrEmpty()) {
            AES256Util.aesEncodeWithCurrentTime(userId)
        } else {
            userId
        }

        val param = RequestColabo2UserPrflR002(
            userId,
            rgsnDttm,
            profileSearchCoder)

        // The profile is stored in userProfile, which the chatbot socket payload reads.
        getProfileUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            param,
            onSuccess = { userProfile = it },
            onError = { handleResponseError(this@RenewalChattingViewModel, it) })
    }

    /**
     * 채팅방 전송 리스트에서 AI챗봇 로딩 중 메세지를 삭제한다.
     */
    fun removeChatBotLoadingItemInSendingList(deleteItem: ChatMessageItem?) {
        // Searches from the newest row. With an item given, the loading row with the same rgsnDttm
        // is removed and sending is enabled again. With null, the newest loading row is removed
        // and the send button is left as it is.
        try {
            for (idx in viewState.chatSendingList.size - 1 downTo 0) {
                val item = viewState.chatSendingList[idx] as ChatMessageItem
                if (deleteItem != null) {
                    if (item.isChatBotLoading.orFalse() && (item.rgsnDttm == deleteItem.rgsnDttm)) {
                        chatState.removeChatMessageItem(
                            chatState.chatSendingList,
                            idx
                        )
                        flagState.isEnableSendButton = true
                        break
                    }
                } else {
                    if (item.isChatBotLoading.orFalse()) {
                        chatState.removeChatMessageItem(chatState.chatSendingList, idx)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    // Serializes the socket message with Gson and sends it on this room's connection; any error is
    // logged and the message is not sent.
    fun sendSocket(baseSocketMessage: BaseSocketMessage) {
        try {
            val jsonString = Gson().toJson(baseSocketMessage)
            val jsonObject = jsonString.toJSONObjectOrEmptyObject()
            val roomId = extraChat.Param.roomSrno.orEmpty()
            chatSocketManager.sendData(roomId,  "sendMessage" to jsonObject)

            PrintLog.printSingleLog(
                "SG2",
                "SSSSSSSSSSSSS 소켓 전송 Data : " + jsonObject
            )
        } catch (e: Exception) {
            ChatErrorLogger.printLog(
                "SSSSSSSSSSSSS sendSocket Eror : ",
                e,
                "SG2"
            )
        }
    }

    // One-off events for the screen, delivered through viewEvent.
    sealed class ViewEvent{
        data object ExitChatRoom: ViewEvent()
        data object CloseDrawer: ViewEvent()
        /**
         * Carries the newly created room to the view.
         */
        data class CreateChatRoom(val room: ChatCreateRoom): ViewEvent()
        /**
         * Carries the page flags, messages and image list for the image viewer, with the tapped
         * message and optional image.
         */
        data class OpenImageViewer(
            val nextYn: String,
            val prevYn: String,
            val items: List<ChatMessageItem>,
            val imageList: List<ProjectFileData>,
            val chatMessageItem: ChatMessageItem,
            val chatImageItem: ChatMessageImageItem?=null,
            val isCollectMenu: Boolean=false
        ): ViewEvent()
        data class OpenBrowser(val url: String): ViewEvent()
        data class ChangeUserStatus(val jsonArray: JSONArray): ViewEvent()
        data class ChangeManager(
            val userId: String,
            val userNm: String,
            val useInttId: String,
            val isRelease: Boolean
        ) : ViewEvent()
        /**
         * Lists the ids removed when their secret timer ran out.
         */
        data class DeletedMessages(val list: MutableList<String>): ViewEvent()
        /**
         * Asks the view to request a translation for a message that was just sent.
         */
        data class RequestTranslationSingle(val item: ChatMessageItem): ViewEvent()
        data class CompressCamera(val url:String): ViewEvent()
        data class SendChatBotMessageFirstEnter(val roomSrno : String , val chatBotRoomChatSrno : String) : ViewEvent()
        data class SendChatBotGeneric(val roomSrno : String , val roomChatSrno : String , val cntn : String , val context : String , val jsonMessageCode : String) : ViewEvent()
        data class SendChatRoomFix(val roomSrno : String , val pinYn : String) : ViewEvent()
        data object ShowExceedFixRoomDialog : ViewEvent()
        data class SendOutParticipant(val jsonArray : JSONArray) : ViewEvent()
        /**
         * Tells the view to send the next queued message.
         */
        data object SendNextMessage : ViewEvent()
        data class ShowPreviousChatDialog(val roomSrno : String) : ViewEvent()
        data class UpdateNewMessage(val item : ChatMessageItem) : ViewEvent()
        data class UpdateChatBotSlidePanel(val item : ChatMessageItem) : ViewEvent()
        data class SuccessToast(val message : String) : ViewEvent()
        /**
         * ignoreAnimation defaults to false; every post in this class uses the default.
         */
        data class SubmitList(val list : List<ChatMessageItem> , val ignoreAnimation : Boolean = false) : ViewEvent()
        data class WritingMessage(val message : List<MentionDisplay>) : ViewEvent()
        data class UpdateRoomName(val roomName : String) : ViewEvent()
        data class UpdateRoomKind(val roomKind : String) : ViewEvent()
        /**
         * Carries the notice together with its message and the loaded items.
         */
        data class UpdateNoticeMessage(
            val notice : ResponseColabo2ChatNoticeSeeU001Data,
            val item : ChatMessageItem,
            val items : List<ChatMessageItem>,
            val requestType : MsgR001RequestType
        ) : ViewEvent()
        data class UpdateParticipantCount(
            val roomGb : String,
            val sendienceCnt : String,
            val managerCnt : String,
            val innerCnt : String,
            val outerCnt : String,
            val managerYn : String,
            val prevchatYn : String,
        ) : ViewEvent()
        data class UpdateTheme(
            val themeCode : String,
            val themeLink : String,
            val textColorGb : String,
        ) : ViewEvent()
        data class UpdateRoomInfo(
            val roomInfo : ChatRoomInfo,
            val chatInfoUpgrade : Boolean,
        ) : ViewEvent()
        data class UpdateTranslationSingle(
            val item : ChatMessageItem
        ) : ViewEvent()
        data class DeletedVoiceMessages(val list: List<String>) : ViewEvent()
        /**
         * Carries the uuid of the message to scroll to.
         */
        data class GotoBottom(val uuid: String) : ViewEvent()
    }

    /**
     * Only this ViewModel emits; outside code observes it through `event`.
     */
    val event: LiveData<ViewEvent> get() = viewEvent

    // Helpers take the ViewModel as a parameter, so they can be passed as callbacks without
    // capturing this.
    companion object {
        /**
         * The SavedStateHandle key under which the screen's Intent is stored.
         */
        private const val KEY_CHATTING_FRAGMENT =
            "com.brilalin.bizplay.collabo.chatting.KEY_CHATTING_FRAGMENT"
        private fun handleFileSaveError(
            viewModel: RenewalChattingViewModel,
            throwable: Throwable
        ) {
            if (throwable is ResponseErrorException) {
                viewModel.setGlobalErrorMessage(throwable.isResponseError)
            }
            SsoLogger.log("checkFileSave Error : ", throwable.message, " ", "SG2")
        }
        private fun handleFileUploadLimitError(
            viewModel: RenewalChattingViewModel,
            throwable: Throwable
        ) {
            if (throwable is ResponseErrorException) {
                viewModel.setGlobalErrorMessage(throwable.isResponseError)
            }
            SsoLogger.log("getFileUploadLimit Error : ", throwable.message, " ", "SG2")
        }
        private fun reportChatError(throwable: Throwable) {
            ChattingErrorLogger.log(throwable)
        }
        private fun reportSocketError(throwable: Throwable) {
            ChattingErrorLogger.log(throwable)
        }
        /**
         * respData[0] throws when the response has no data.
         */
        private fun extractMsgRec(response: ResponseColabo2ChatMsgR001) =
            response.respData[0].msgRec
        /**
         * Posts the reloaded message list and then the manager change; sendienceGb "1" is reported
         * as a release.
         */
        private fun onChangeManagerSuccess(
            viewModel: RenewalChattingViewModel,
            item: ChatParticipantItem,
            sendienceGb: String,
            list: ArrayList<*>
        ) {
            // The list is turned into a JSONArray by a Gson round trip.
            viewModel.viewEvent.value = ViewEvent.ChangeUserStatus(JSONArray(Gson().toJson(list)))
            viewModel.viewEvent.value = ViewEvent.ChangeManager(
                item.getIN_RCVR_USER_ID(),
                item.getRCVR_USER_NM(),
                item.getIN_RCVR_USE_INTT_ID(),
                sendienceGb == "1"
            )
        }
        /**
         * Builds the meeting link from the reservation id sent in the create request and posts it
         * with the server's meeting number.
         */
        private fun onVideoConferenceCreated(
            viewModel: RenewalChattingViewModel,
            reservationId: String,
            response: ResponseVideoConferenceC002
        ) {
            val vcSrno = response.vcSrno
            val meetUrl = "KTMEET_://$reservationId"
            // postValue is used, so this works from any thread.
            viewModel.bizMeet.postValue(KtBizMeet(meetUrl, "", vcSrno, reservationId))
        }
        /**
         * Only ResponseErrorException reaches the user; other errors are dropped here without a
         * log.
         */
        private fun handleResponseError(
            viewModel: RenewalChattingViewModel,
            throwable: Throwable
        ) {
            if (throwable is ResponseErrorException) {
                viewModel.setGlobalErrorMessage(throwable.isResponseError)
            }
        }
        /**
         * Tells the room over the socket that the user left, sending the list notice first and
         * then a message with the deleted user, and then posts the reloaded messages.
         */
        private fun onSendOutParticipantSuccess(
            viewModel: RenewalChattingViewModel,
            userId: String,
            roomSrno: String,
            list: ArrayList<*>
        ) {
            viewModel.sendSocket(SocketList0004(userId, roomSrno))
            viewModel.sendSocket(
                SocketChat0003(
                    roomSrno,
                    BizPref.Config.getFcmToken(viewModel.context),
                    null,
                    listOf(SocketChat0003.DelUserRec(userId))
                )
            )
            viewModel.viewEvent.value = ViewEvent.SendOutParticipant(JSONArray(Gson().toJson(list)))
        }
        /**
         * The preview is applied to the local row first and then stored on the server.
         */
        private fun onLinkPreviewLoaded(
            viewModel: RenewalChattingViewModel,
            roomChatSrno: String,
            roomSrno: String,
            linkData: LinkPreviewData
        ) {
            viewModel.syncData(SyncDataType.LinkPreview(roomChatSrno, linkData))
            viewModel.sendLinkPreview(roomSrno, roomChatSrno, linkData)
        }
        private fun handleLinkPreviewError(
            viewModel: RenewalChattingViewModel,
            throwable: Throwable
        ) {
            if (throwable is ResponseErrorException) {
                viewModel.setGlobalErrorMessage(throwable.isResponseError)
            }
            ThrowableLogger.log("getLinkPreview error : ", throwable, "SG2")
        }
        /**
         * Returns null when no Intent is stored; intentLazy then uses an empty Intent.
         */
        private fun getChattingIntent(savedStateHandle: SavedStateHandle): Intent? {
            return savedStateHandle.get<Intent>(KEY_CHATTING_FRAGMENT)
        }
        /**
         * Sends the reminder message and then the reset over the socket, then starts the
         * loading-row timeout.
         */
        private fun onReminderChatBotResponse(
            viewModel: RenewalChattingViewModel,
            response: ResponseReminderChatBotResponseApi
        ) {
            viewModel.sendSocket(JSONObject(response.reminderMessage))
            viewModel.sendSocket(JSONObject(response.reminderReset))
            viewModel.removeChatBotLoadingMessage()
        }
        private fun onFileSaveLoaded(
            viewModel: RenewalChattingViewModel,
            fileSave: FilePolicy.FileSave
        ) {
            viewModel.filePolicy.fileSave = fileSave
        }
        /**
         * An error code is rethrown as a Throwable; otherwise the first notice element is
         * returned.
         */
        private fun ResponseColabo2ChatNoticeR001.extractChatNotice(vm: RenewalChattingViewModel): ResponseColabo2ChatNoticeR001Data? {
            if (vm.isResponseError(resultCd, resultMsg)) throw Throwable(resultCd)

            return respData[0]
        }
        /**
         * Sets chatBotInfo with value, so it must run on the main thread; onChatBotInfoLoaded
         * calls it from viewModelScope.
         */
        private suspend fun getChatBotInfo(vm: RenewalChattingViewModel, info: ChatBotInfo) {
            vm.chatBotInfo.value = info
        }
        internal suspend fun getChatEmoticonCategoryList(list: List<ChatEmoji>, vm: RenewalChattingViewModel){
            vm.setChatEmojis(list)
        }
        private suspend fun exportEmail(it: String, vm: RenewalChattingViewModel){
            vm.openExportEmail(it)
        }
        fun ignoreUnit(value: Unit) = Unit
        fun logUnhandledError(throwable: Throwable) {
            ChattingErrorLogger.logException(throwable)
        }
        fun onDeleteWritingMessageError(throwable: Throwable) {
            PrintLog.printErrorLog("SG2", "deleteWritingMessage error >> $throwable")
        }
        fun onApprovalButtonSuccess(
            roomChatSrno: String,
            vm: RenewalChattingViewModel,
            value: ResponseActPostApprovalButtonData?
        ) {
            PrintLog.printSingleLog(
                "sjk",
                "requestActPostApprovalButton roomChatSrno :$roomChatSrno success :$value"
            )

            // A null response body leaves the approval status unchanged.
            if (value != null) {
                vm.syncData(SyncDataType.ApprovalReminderStatus(roomChatSrno, value.toApprovalStatus()))
            }
        }
        fun onApprovalButtonError(throwable: Throwable) {
            PrintLog.printSingleLog(
                "sjk",
                "requestActPostApprovalButton failure :$throwable"
            )

            PrintLog.printException(Exception(throwable))
        }
        fun onSecretMessageOptionError(vm: RenewalChattingViewModel, throwable: Throwable) {
            if (throwable is ResponseErrorException) {
                vm.setGlobalErrorMessage(throwable.isResponseError)
            }
            ErrorLogger.logError("updateSecretMessageOption error : ", throwable, "sds")
        }
        fun onExportEmailSuccess(vm: RenewalChattingViewModel, value: String) {
            vm.viewModelScope.launch {
                exportEmail(it = value, vm = vm)
            }
        }
        fun onExportEmailError(vm: RenewalChattingViewModel, throwable: Throwable) {
            MessageLogger.log("exportEmail : ", throwable.message, "SG2")
            if (throwable is ResponseErrorException) {
                vm.setGlobalErrorMessage(throwable.isResponseError)
            }
        }
        /**
         * Any non-empty value turns translation use on.
         */
        fun onUseTranslationUpdated(vm: RenewalChattingViewModel, value: String, result: Unit) {
            vm.flagState.isUseTranslation = value.isNotNullOrEmpty()
        }
        fun onUseGoogleTranslateError(vm: RenewalChattingViewModel, throwable: Throwable) {
            if (throwable is ResponseErrorException) {
                vm.setGlobalErrorMessage(throwable.isResponseError)
            }
            SsoLogger.printLog("updateUseGoogleTranslate Error : ", throwable.message, " ", "SG2")
        }
        /**
         * Wraps the screen's Intent; extraChatLazy calls it once.
         */
        fun createExtraChat(vm: RenewalChattingViewModel): Extra_Chat = Extra_Chat(vm.chatIntent)
        fun onEmoticonCategoriesLoaded(vm: RenewalChattingViewModel, value: List<ChatEmoji>) {
            vm.viewModelScope.launch {
                getChatEmoticonCategoryList(list = value, vm = vm)
            }
        }
        fun onEmoticonCategoryError(vm: RenewalChattingViewModel, throwable: Throwable) {
            if (throwable is ResponseErrorException) {
                vm.setGlobalErrorMessage(throwable.isResponseError)
            }
            SsoLogger.printLog("getChatEmoticonCategoryList Error : ", throwable.message, " ", "SG2")
        }
        /**
         * Setting value requires the main thread; the Rx chain observes on the main thread before
         * calling this.
         */
        fun onChatNoticeLoaded(vm: RenewalChattingViewModel, value: ResponseColabo2ChatNoticeR001Data?) {
            vm.noticeR001Data.value = value
        }
        fun onChatBotInfoLoaded(vm: RenewalChattingViewModel, value: ChatBotInfo) {
            vm.viewModelScope.launch {
                getChatBotInfo(vm = vm, info = value)
            }
        }
        fun onChatBotInfoError(vm: RenewalChattingViewModel, throwable: Throwable) {
            if (throwable is ResponseErrorException) {
                vm.setGlobalErrorMessage(throwable.isResponseError)
            }
            ErrorLogger.logError("getChatBotInfo error : ", throwable, "SG2")
        }
        fun onChatBotResponseApiSuccess(value: Unit) {
            PrintLog.printErrorLog("SG2", "getChatBotResponseApi success")
        }
        fun onChatBotResponseError(vm: RenewalChattingViewModel, throwable: Throwable) {
            if (throwable is ResponseErrorException) {
                vm.setGlobalErrorMessage(throwable.isResponseError)
            }
            ErrorLogger.logError("getChatBotResponseApi error : ", throwable, "SG2")
        }
        /**
         * The number of newest server messages saveDatabaseMessage keeps in local storage.
         */
        const val DEFAULT_MESSAGE_COUNT = 30
        const val GPROPERTY = "gProperty"
        const val APIGW_JSON = "apigwJson"
        const val EXIT_CHATTING_ROOM = "exitChattingRoom"
        const val CHANGE_CHATTING_MANAGER = "changeChattingroomManager"
        const val CHANGE_USER_STATUS = "changeChattingUserStatus"
        const val RESPONSE_MESSAGE = "responseMessage"
        const val GET_CSPJ_PROPERTY_LIST = "getCspjPropertyList"
        const val SET_DISABLE_FUNCTION = "setDisableFunction"
        const val OB_WEBKIT_MESSAGE = "obWebkitMessage"
        const val DELETE_FILE_MESSAGE = "deleteFileMessage"
        const val RECEIVE_OBJECT = "receiveObject"
    }
}
