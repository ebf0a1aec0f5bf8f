package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.ChatEmoticon
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.chat.ChatApprovalInfo
import com.domain.entity.chat.ChatBotInfo
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.entity.file.FilePolicy
import com.domain.entity.video.KtBizMeet
import com.domain.usecase.chat.DeleteChatReactionEmojiUseCase
import com.domain.usecase.chat.GetChatBotInfoUseCase
import com.domain.usecase.chat.GetChatBotResponseApiUseCase
import com.domain.usecase.chat.GetChatEmoticonCategoryListUseCase
import com.domain.usecase.chat.GetChatEmoticonListUseCase
import com.domain.usecase.chat.GetChatRoomInfoUseCase
import com.domain.usecase.chat.GetChatSendienceListUseCase
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.GetChatSocketIdListUseCase
import com.domain.usecase.chat.GetChatTranslationUseCase
import com.domain.usecase.chat.GetDetectLanguageUseCase
import com.domain.usecase.chat.GetForeignLanguageExistUseCase
import com.domain.usecase.chat.GetPrevChattingMessageUseCase
import com.domain.usecase.chat.PostChatReactionEmojiUseCase
import com.domain.usecase.chat.ReadChattingMessageUseCase
import com.domain.usecase.chat.SearchChatSendienceListUseCase
import com.domain.usecase.chat.UpdateChatRoomFixUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.domain.usecase.chat.UpdateSecretMessageOptionUseCase
import com.domain.usecase.chat.UpdateUseGoogleTranslationUseCase
import com.domain.usecase.ecommerce.ProductCheckInfoUseCase
import com.domain.usecase.file.CheckFileSaveUseCase
import com.domain.usecase.file.CheckFileStorageLimitUseCase
import com.domain.usecase.file.GetFileExtensionBlockListUseCase
import com.domain.usecase.file.GetFileUploadLimitUseCase
import com.domain.usecase.file.GetGoogleDocsLinkWithOAuth
import com.domain.usecase.parsing.GetLinkPreviewUseCase
import com.domain.usecase.profile.GetProfileUseCase
import com.domain.usecase.reminder.CheckReminderUseCase
import com.domain.usecase.user.GetBuyR001UseCase
import com.domain.usecase.video.CreateVideoConferenceUseCase
import com.talrero.ksfc.SsoLogger
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchState
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.model.ReminderChatBotResponseModel
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.retrofit.flow.data.ChattingMessageReadData
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseActPreviousChatList
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.manager.FuncDeployListManager
import core.data.model.ResponseErrorException
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.model.ApprovalStatus
import core.model.ResponseColabo2BuyR001
import core.model.ResponseColabo2ChatNoticeR001Data
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import core.model.home.ProfilePopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the application context, so keeping it for the ViewModel's lifetime does not keep an
 * Activity alive.
 */
@HiltViewModel
class ChattingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: ChattingRepository,
    private val checkReminderUseCase: CheckReminderUseCase,
    private val getBuyR001Usecase: GetBuyR001UseCase,
    private val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    private val readChatMessageUseCase: ReadChattingMessageUseCase,
    private val getPrevChattingMessageUseCase: GetPrevChattingMessageUseCase,
    private val getChatSendienceListUseCase: GetChatSendienceListUseCase,
    private val searchChatSendienceListUseCase: SearchChatSendienceListUseCase,
    private val updateReactionEmojiUseCase: PostChatReactionEmojiUseCase,
    private val deleteReactionEmojiUseCase: DeleteChatReactionEmojiUseCase,
    private val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
    private val getDetectLanguageUseCase: GetDetectLanguageUseCase,
    private val getForeignLanguageExistUseCase: GetForeignLanguageExistUseCase,
    private val updateUseGoogleTranslationUseCase: UpdateUseGoogleTranslationUseCase,
    private val getChatTranslationUseCase: GetChatTranslationUseCase,
    private val checkFileStorageLimitUseCase: CheckFileStorageLimitUseCase,
    private val getChatSocketIdListUseCase: GetChatSocketIdListUseCase,
    private val productCheckInfoUseCase: ProductCheckInfoUseCase,
    private val getChatRoomInfoUseCase: GetChatRoomInfoUseCase,
    private val getChatEmoticonCategoryListUseCase: GetChatEmoticonCategoryListUseCase,
    private val getChatEmoticonListUseCase: GetChatEmoticonListUseCase,
    private val updateChatRoomFixUseCase: UpdateChatRoomFixUseCase,
    private val getFileExtensionBlockListUseCase: GetFileExtensionBlockListUseCase,
    private val getFileUploadLimitUseCase: GetFileUploadLimitUseCase,
    private val checkFileSaveUseCase: CheckFileSaveUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getChatBotInfoUseCase: GetChatBotInfoUseCase,
    private val getChatBotResponseApiUseCase: GetChatBotResponseApiUseCase,
    private val getLinkPreviewUseCase: GetLinkPreviewUseCase,
    private val getVideoConferenceUseCase: CreateVideoConferenceUseCase,
    private val updateSecretMessageOptionUseCase: UpdateSecretMessageOptionUseCase,
    private val funcDeployListManager: FuncDeployListManager,
    private val getGoogleDocsLinkWithOAuth: GetGoogleDocsLinkWithOAuth,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
): BaseViewModel() {

    // Fetched once, when the ViewModel is constructed; declared before the init block so that
    // block can rely on it.
    private val deployList: FUNC_DEPLOY_LIST = funcDeployListManager.getFuncDeployList()

    val connectStatusMessage= MutableLiveData<String>()

    // Private, so only this ViewModel can post purchase info.
    private val buyR001LiveData = MutableLiveData<ResponseColabo2BuyR001>()

    // The request type travels with the response so an observer can tell which kind of request
    // produced it.
    private val chatMsgR001LiveData = MutableLiveData<Pair<ResponseColabo2ChatMsgR001Data, MsgR001RequestType>>()

    // The Boolean is delivered together with the response so one observer gets both values in a
    // single update.
    private val chatMsgReadLiveData = MutableLiveData<Pair<ResponseColabo2ChatMsgR001Data, Boolean>>()

    // Private, so only this ViewModel can post notice data.
    private val chatNoticeR001LiveData = MutableLiveData<ResponseColabo2ChatNoticeR001Data>()

    // Paired with a Boolean for the same reason: both values arrive in one update.
    private val chattingMessageReadData = MutableLiveData<Pair<ChattingMessageReadData, Boolean>>()

    // Private, so only this ViewModel can post notice-seen data.
    private val chatNoticeSeeLiveData = MutableLiveData<ResponseColabo2ChatNoticeSeeU001Data>()

    val chatParticipantsLiveData = MutableLiveData<ArrayList<ChatParticipantItem>>()

    // The suggestions result and its mention models are delivered as one value, so they cannot get
    // out of step.
    val mentionSuggestionsLiveData = MutableLiveData<Pair<SuggestionsResult, ArrayList<MentionDataModel>>>()

    val approvalStatusLiveData = MutableLiveData<Pair<String, ApprovalStatus>>()

    // region 채팅 조회
    val previousChatList = MutableLiveData<ResponseActPreviousChatList>()
    val chatMessagesLiveData: SingleLiveEvent<Pair<ArrayList<ChatMessageItem>, ArrayList<ChatMessageItem>>> = SingleLiveEvent()
    //endregion

    val databaseThemeItem = MutableEventFlow<ChatLocalTheme>()

    private val translatedTextFlow = MutableEventFlow<Pair<String, String>>()

    // Starts as an empty list, never null, so collectors can render it right away.
    val chatEmojis: MutableStateFlow<List<ChatEmoji>> = MutableStateFlow(listOf())

    // Starts in the Nothing state until a translation state is emitted.
    val googleTranslateUiState = MutableStateFlow<GoogleTranslateChatState>(GoogleTranslateChatState.Nothing)

    val productInfoLiveData: MutableLiveData<Pair<String, ProductInfoItem>> = MutableLiveData()

    val approvalInfo: SingleLiveEvent<ChatApprovalInfo> = SingleLiveEvent()

    val linkPreviewEvent: SingleLiveEvent<Pair<String, LinkPreviewData>> = SingleLiveEvent()

    val emoticonList: MutableLiveData<List<ChatEmoticon>> = MutableLiveData()

    val chatBotInfo: MutableLiveData<ChatBotInfo> = MutableLiveData()

    val emoticonIconList : MutableLiveData<List<ChatEmoticon.ChatEmoticonIcon>> = MutableLiveData()

    val bizMeetLiveData: MutableLiveData<KtBizMeet> = MutableLiveData()

    val viewEventLiveData: SingleLiveEvent<ViewEvent> = SingleLiveEvent()

    // Unbounded extra buffer means emit never suspends and tryEmit always succeeds, so DROP_OLDEST
    // never actually discards anything. With no replay, events emitted while nothing is collecting
    // are lost rather than queued for a later collector.
    val viewModelEventFlow = MutableSharedFlow<ChattingViewModelEvent>(
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /** 채팅 전송 시 대상자의 소켓 유저코드 리스트 */
    val socketUserIds = ArrayList<String>()

    /** 채팅 이모티콘 헬퍼 (지연 생성) */
    private val lazyEmoticonHelper = lazy{ ChatEmoticonHelper.getInstance() }

    /** 채팅 이모지 헬퍼 (지연 생성) */
    private val lazyEmojiHelper = lazy{ ChatEmojiHelper.getInstance() }

    // Defaults to false until set by a caller.
    var chatSecretEnabled: Boolean = false

    var selectedEmoticon: ChatEmoticon.ChatEmoticonIcon? = null

    // Starts true when the ViewModel is created.
    var isFirstLoad = true

    var awayMessage = false

    var launcherStarted = false

    var userProfile: ProfilePopupData? = null

    /** 리마인더 */
    var reminderBotResponse: ReminderChatBotResponseModel? = null

    /** 채팅 검색 정보 */
    var chatSearchState: ChatSearchState? = null

    /** Botcommand 검색 시 입력 값이 저장됩니다. */
    var searchedToken: QueryToken? = null

    // Defaults to false until set by a caller.
    var chatBotMode: Boolean = false

    /** 채팅 이용 권한 */
    var chatDeploy: Boolean = false

    /** 채팅 이용 가능 확장자 및 용량 */
    val filePolicy = FilePolicy()

    // Declared val, so one FlagState instance serves the whole ViewModel lifetime. Callers change
    // its contents rather than replacing it.
    val flagState = FlagState()

    var roomKind: String = ""

    var useTranslation: String = ""

    // Same as flagState: a single ChatStateImpl kept for the ViewModel lifetime, changed in place.
    val chatState: ChatStateImpl = ChatStateImpl()

    // These four steps run in this order inside one coroutine on viewModelScope, and are cancelled
    // when the ViewModel is cleared. Property initializers above run first in declaration order,
    // so deployList and filePolicy already exist here.
    init {
        viewModelScope.launch {
            getDatabaseTheme()

            checkChatDeploy()

            getFilePolicy()

            initGoogleTranslateUseCase()
        }
    }

    /** 응답 에러면 전역 에러 메시지를 설정하고 로그를 남긴다 */
    private fun handleFileExtensionBlockListError(throwable: Throwable) {
        // Only ResponseErrorException sets the global error message; any other throwable is just
        // logged.
        if (throwable is ResponseErrorException) {
            setGlobalErrorMessage(throwable.isResponseError())
        }

        // Logging runs for every throwable, including the ResponseErrorException case above.
        SsoLogger.printLog("getFileExtensionBlockList Error : ",
                            throwable.message, " ", "SG2")
    }

}
