package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.data.remote.datasource.socket.ChatSocketManager
import com.data.remote.dto.chat.ChatEmoticon
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.chat.ChatApprovalInfo
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.entity.file.FilePolicy
import com.domain.entity.video.KtBizMeet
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
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.bizplay.collabo.chatting.model.ChatMessageData
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.ResultData
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.manager.FuncDeployListManager
import core.data.pref.BizPref
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.model.ResponseColabo2ChatNoticeR001Data
import core.model.ResponseColabo2ChatNoticeSeeU001Data

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * This view model holds chat screen state as LiveData, StateFlow and event flows, with the use
 * cases injected by Hilt.
 */
@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    savedStateHandle: SavedStateHandle,
    val chatSocketManager: ChatSocketManager,
    val chattingRepository: ChattingRepository,
    val checkReminderUseCase: CheckReminderUseCase,
    val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    val readChatMessageUseCase: ReadChattingMessageUseCase,
    val getPrevChattingMessageUseCase: GetPrevChattingMessageUseCase,
    val getChatSendienceListUseCase: GetChatSendienceListUseCase,
    val searchChatSendienceListUseCase: SearchChatSendienceListUseCase,
    val updateReactionEmojiUseCase: PostChatReactionEmojiUseCase,
    val deleteReactionEmojiUseCase: DeleteChatReactionEmojiUseCase,
    val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
    val getForeignLanguageExistUseCase: GetForeignLanguageExistUseCase,
    val updateUseGoogleTranslationUseCase: UpdateUseGoogleTranslationUseCase,
    val getChatTranslationUseCase: GetChatTranslationUseCase,
    val checkFileStorageLimitUseCase: CheckFileStorageLimitUseCase,
    val getChatSocketIdListUseCase: GetChatSocketIdListUseCase,
    val productCheckInfoUseCase: ProductCheckInfoUseCase,
    val getChatRoomInfoUseCase: GetChatRoomInfoUseCase,
    val getChatEmoticonCategoryListUseCase: GetChatEmoticonCategoryListUseCase,
    val getChatEmoticonListUseCase: GetChatEmoticonListUseCase,
    val updateChatRoomFixUseCase: UpdateChatRoomFixUseCase,
    val getFileExtensionBlockListUseCase: GetFileExtensionBlockListUseCase,
    val getFileUploadLimitUseCase: GetFileUploadLimitUseCase,
    val checkFileSaveUseCase: CheckFileSaveUseCase,
    val getProfileUseCase: GetProfileUseCase,
    val getChatBotInfoUseCase: GetChatBotInfoUseCase,
    val updateChattingMessageLinkUseCase: UpdateChattingMessageLinkUseCase,
    val getChatBotResponseApiUseCase: GetChatBotResponseApiUseCase,
    val getLinkPreviewUseCase: GetLinkPreviewUseCase,
    val createVideoConferenceUseCase: CreateVideoConferenceUseCase,
    val getVideoConferenceUseCase: GetVideoConferenceUseCase,
    val checkLostChatMessageUseCase: CheckLostChatMessageUseCase,
    val updateSecretMessageOptionUseCase: UpdateSecretMessageOptionUseCase,
    val exportEmailUseCase: GetExportEmailUseCase,
    val updateChatPushAlarmUseCase: UpdateChatPushAlarmUseCase,
    val deleteChatNoticeAllUseCase: DeleteChatNoticeAllUseCase,
    val deleteChatNoticeMeUseCase: DeleteChatNoticeMeUseCase,
    val getDvsnJoinStateUseCase: GetDvsnJoinStateUseCase,
    val deleteChatMessageUseCase: DeleteChatMessageUseCase,
    val createDvsnChatRoomUseCase: CreateDvsnChatRoomUseCase,
    val deleteChatRoomUseCase: DeleteChatRoomUseCase,
    val createChatRoomUseCase: CreateChatRoomUseCase,
    val getChatWritingMessageUseCase: GetChatWritingMessageUseCase,
    val upsertChatWritingMessageUseCase: UpsertChatWritingMessageUseCase,
    val deleteChatWritingMessageUseCase: DeleteChatWritingMessageUseCase,
    val funcDeployListManager: FuncDeployListManager,
    val getGoogleDocsLinkWithOAuth: GetGoogleDocsLinkWithOAuth,
    @Dispatcher(FlowDispatcher.IO) val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    // The intent is built from savedStateHandle on first access. savedStateHandle is a plain
    // constructor parameter, so only this lambda keeps it.
    val intentLazy: Lazy<Intent> = lazy { getChattingIntent(savedStateHandle) }
    // This stays lazy because createExtraChat receives this, which is not fully constructed during
    // property initialization. The first access creates the value and it is then cached.
    val extraChatLazy: Lazy<ExtraChat> = lazy { createExtraChat(this) }
    // This is read once at construction, so deploy list changes made afterwards are not seen by
    // this view model.
    val funcDeployList: FUNC_DEPLOY_LIST = funcDeployListManager.getFuncDeployList()

    val messageRequestEvents = MutableEventFlow<Pair<ChatMessageData, MsgR001RequestType>>()
    val noticeR001Data = MutableLiveData<ResponseColabo2ChatNoticeR001Data>()
    val noticeSeeU001Data = MutableLiveData<ResponseColabo2ChatNoticeSeeU001Data>()
    val participantItems = MutableLiveData<ArrayList<ChatParticipantItem>>()
    val mentionSuggestions = MutableLiveData<Pair<SuggestionsResult, ArrayList<MentionDataModel>>>()
    val chatMessageListsEvent = SingleLiveEvent<Pair<ArrayList<ChatMessageItem>, ArrayList<ChatMessageItem>>>()
    val localThemeEvents = MutableEventFlow<ChatLocalTheme>()
    val stringPairEvents = MutableEventFlow<Pair<String, String>>()
    // It starts empty, and collectors receive this empty list immediately.
    val emojiList = MutableStateFlow<List<ChatEmoji>>(emptyList())
    // It starts as Nothing until translation state is updated.
    val googleTranslateState = MutableStateFlow<GoogleTranslateChatState>(GoogleTranslateChatState.Nothing)
    val productInfo = MutableLiveData<Pair<String, ProductInfoItem?>>()
    val approvalInfo = SingleLiveEvent<ChatApprovalInfo>()
    val linkPreviewResult = SingleLiveEvent<Pair<String, LinkPreviewData>>()
    val emoticonList = MutableLiveData<List<ChatEmoticon>>()
    val bizMeet = MutableLiveData<KtBizMeet>()
    val chatBotInfo = MutableLiveData<ChatBotInfo>()
    val emoticonIconList = MutableLiveData<List<ChatEmoticon.ChatEmoticonIcon>>()
    val viewEvent = SingleLiveEvent<ViewEvent>()
    // This is a rendezvous channel, so send suspends until a receiver takes the side effect. Each
    // element goes to exactly one receiver, even if several collect.
    val sideEffectChannel = Channel<ChatSideEffect>()
    // extraBufferCapacity of Int.MAX_VALUE with DROP_OLDEST means emit never suspends and tryEmit
    // always succeeds. With no replay, events emitted while nothing is collecting are lost, not
    // queued for a later collector.
    val chattingViewModelEvents = MutableSharedFlow<ChattingViewModel.ChattingViewModelEvent>(extraBufferCapacity = Int.MAX_VALUE, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // This has the same buffering as chattingViewModelEvents. A JSONObject emitted before a
    // collector subscribes is dropped, so collectors must be active before socket traffic is
    // forwarded here.
    val jsonEvents = MutableSharedFlow<JSONObject>(extraBufferCapacity = Int.MAX_VALUE, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // It starts as a pair of empty lists, so collectors get an empty first value before any member
    // IDs arrive.
    val memberIdState = MutableStateFlow<Pair<List<String>, List<String>>>(emptyList<String>() to emptyList())
    // This plain list is not observable, so changes to it notify no observer.
    val selectedIds = arrayListOf<String>()
    // It starts false, so chatbot-dependent collectors see "not ready" until something sets it.
    val chatBotReadyState = MutableStateFlow(false)
    val chatBotInfoState = MutableStateFlow<Pair<String, String>>("" to "")
    // Each view model owns its own FilePolicy, FlagState and ResultData instances, so nothing here
    // is shared between screens.
    val filePolicy = FilePolicy()
    val flagState = FlagState()
    val resultData = ResultData()
    // This is read once from the BizPref device settings when the view model is created.
    val chatRoomId = BizPref.Device.getDEVICE_ID(context)
    private var textValue: String = ""
    private val chatState = ChatStateImpl()

    // The theme object is created only when first needed and then reused.
    private val lazyLocalTheme = lazy { ChatLocalTheme() }
    // The translation data is created only on first access and kept for the view model's lifetime.
    private val lazyTranslation = lazy { ChatTranslationData() }

    // Kotlin runs property initializers and init blocks in declaration order. Every property above
    // is already set when this block runs, so new fields that init reads must be declared above
    // it.
    init {
        // roomKind 가 "T" 인 채팅방에서만 챗봇 정보 수집
        if (getExtraChat().Param.roomKind == "T") {
            collectChatBotInfo()
        }
        buildAttachMenu()
        observeSocketMessages()

        // Collection runs in viewModelScope so construction does not wait on it, and it is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            collectViewModelEvents()
        }
    }
}
