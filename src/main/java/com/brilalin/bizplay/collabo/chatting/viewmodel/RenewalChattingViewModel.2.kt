package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.data.remote.datasource.socket.ChatSocketManager
import com.data.remote.dto.chat.ChatEmoticon
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.chat.ChatApprovalInfo
import com.domain.entity.chat.ChatBotInfo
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
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.bizplay.collabo.chatting.model.ChatMessageData
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchState
import com.brilalin.bizplay.collabo.chatting.model.ChatSideEffect
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.ReminderChatBotResponseModel
import com.brilalin.bizplay.collabo.chatting.model.ResultData
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.manager.FuncDeployListManager
import core.model.ResponseColabo2ChatNoticeR001Data
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import core.model.home.ProfilePopupData

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import org.json.JSONObject

/**
 * Hilt builds this with application-scoped dependencies. The injected context is the Application
 * context, not an Activity, so keeping it for the ViewModel's lifetime does not hold on to a
 * screen.
 */
@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    val chatSocketManager: ChatSocketManager,
    private val chattingRepository: ChattingRepository,
    private val checkReminderUseCase: CheckReminderUseCase,
    private val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    private val readChatMessageUseCase: ReadChattingMessageUseCase,
    private val getPrevChattingMessageUseCase: GetPrevChattingMessageUseCase,
    private val getChatSendienceListUseCase: GetChatSendienceListUseCase,
    private val searchChatSendienceListUseCase: SearchChatSendienceListUseCase,
    private val postChatReactionEmojiUseCase: PostChatReactionEmojiUseCase,
    private val deleteChatReactionEmojiUseCase: DeleteChatReactionEmojiUseCase,
    private val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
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
    private val updateChattingMessageLinkUseCase: UpdateChattingMessageLinkUseCase,
    private val getChatBotResponseApiUseCase: GetChatBotResponseApiUseCase,
    private val getLinkPreviewUseCase: GetLinkPreviewUseCase,
    private val createVideoConferenceUseCase: CreateVideoConferenceUseCase,
    private val getVideoConferenceUseCase: GetVideoConferenceUseCase,
    private val checkLostChatMessageUseCase: CheckLostChatMessageUseCase,
    private val updateSecretMessageOptionUseCase: UpdateSecretMessageOptionUseCase,
    private val exportEmailUseCase: GetExportEmailUseCase,
    private val updateChatPushAlarmUseCase: UpdateChatPushAlarmUseCase,
    private val deleteChatNoticeAllUseCase: DeleteChatNoticeAllUseCase,
    private val deleteChatNoticeMeUseCase: DeleteChatNoticeMeUseCase,
    private val dvsnJoinStateUseCase: GetDvsnJoinStateUseCase,
    private val deleteChatMessageUseCase: DeleteChatMessageUseCase,
    private val createDvsnChatRoomUseCase: CreateDvsnChatRoomUseCase,
    private val deleteChatRoomUseCase: DeleteChatRoomUseCase,
    private val createChatRoomUseCase: CreateChatRoomUseCase,
    private val getChatWritingMessageUseCase: GetChatWritingMessageUseCase,
    private val upsertChatWritingMessageUseCase: UpsertChatWritingMessageUseCase,
    private val deleteChatWritingMessageUseCase: DeleteChatWritingMessageUseCase,
    private val funcDeployListManager: FuncDeployListManager,
    private val getGoogleDocsLinkWithOAuth: GetGoogleDocsLinkWithOAuth,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    // These are field-injected after the constructor runs. Reading them from the constructor or an
    // init block throws UninitializedPropertyAccessException.
    @Inject
    lateinit var intentLazy: Lazy<Intent>

    @Inject
    lateinit var extraChatLazy: Lazy<ExtraChattingInfo>

    // This is lateinit with the same rule. It throws if it is read before it is assigned.
    private lateinit var funcDeployList: FUNC_DEPLOY_LIST

    val messageRequestEvents: MutableEventFlow<Pair<ChatMessageData, MsgR001RequestType>> = MutableEventFlow()

    // Both notice holders start with an empty response object rather than null, so the first
    // observer callback always has a non-null value.
    val noticeR001Data: MutableLiveData<ResponseColabo2ChatNoticeR001Data> = MutableLiveData(ResponseColabo2ChatNoticeR001Data())

    val noticeSeeU001Data: MutableLiveData<ResponseColabo2ChatNoticeSeeU001Data> = MutableLiveData(ResponseColabo2ChatNoticeSeeU001Data())

    // The participant and emoji lists start empty rather than null.
    val participantItems: MutableLiveData<ArrayList<ChatParticipantItem>> = MutableLiveData(arrayListOf())

    //멘션유저리스트 , 서제스트 결과값
    val mentionSuggestions: MutableLiveData<Pair<SuggestionsResult, ArrayList<MentionDataModel>>> = MutableLiveData()

    val chatMessageListsEvent: SingleLiveEvent<Pair<ArrayList<ChatMessageItem>, ArrayList<ChatMessageItem>>> = SingleLiveEvent()

    val localThemeEvents: MutableEventFlow<ChatLocalTheme> = MutableEventFlow()

    val stringPairEvents: MutableEventFlow<Pair<String, String>> = MutableEventFlow()

    val emojiList: MutableStateFlow<List<ChatEmoji>> = MutableStateFlow(listOf())

    // Translation state starts from emptySyncTranslation(), so collectors never see null.
    val googleTranslateState: MutableStateFlow<GoogleTranslateChatState> = MutableStateFlow(emptySyncTranslation())

    val productInfo: MutableLiveData<Pair<String, ProductInfoItem?>> = MutableLiveData()

    val approvalInfo: SingleLiveEvent<ChatApprovalInfo> = SingleLiveEvent()

    private val linkPreviewResult: SingleLiveEvent<Pair<String, LinkPreviewData?>> = SingleLiveEvent()

    val emoticonList: MutableLiveData<List<ChatEmoticon>> = MutableLiveData(mutableListOf())

    // This stays null until bot info is loaded. isReminderChat depends on it being set first.
    private val chatBotInfo: MutableLiveData<ChatBotInfo?> = MutableLiveData(null)

    private val emoticonIconList: MutableLiveData<List<ChatEmoticon.ChatEmoticonIcon>> = MutableLiveData(mutableListOf())

    // The declared type is non-null, but the initial value is null. Observers receive null until a
    // meeting is set.
    val bizMeet: MutableLiveData<KtBizMeet> = MutableLiveData(null)

    val viewEvent: SingleLiveEvent<ViewEvent> = SingleLiveEvent()

    // A rendezvous Channel has no buffer. Each send suspends until a collector receives it, so
    // side effects are delivered one at a time.
    private val sideEffectChannel: Channel<ChatSideEffect> = Channel()

    // replay = 1 means a collector that subscribes late, for example after a configuration change,
    // is handed the last event again. The extra buffer slot lets one more event be queued before
    // emit suspends on a slow collector.
    val chattingViewModelEvents: MutableSharedFlow<ChattingViewModel.ChattingViewModelEvent> = MutableSharedFlow(1, 1)

    // This uses the same replay and buffer sizes as chattingViewModelEvents. A new collector
    // always receives the most recent JSONObject first.
    val jsonEvents: MutableSharedFlow<JSONObject> = MutableSharedFlow(1, 1)

    // This stays null until member ids are loaded, so collectors must skip null. It holds two
    // separate id lists as a Pair.
    private val memberIdState: MutableStateFlow<Pair<List<String>, List<String>>?> = MutableStateFlow(null)
    // This is a shared mutable list whose reference never changes. Callers change selection by
    // adding or removing entries, not by replacing the list.
    val selectedIds = arrayListOf<String>()

    //챗봇이 생성됬는지 예외가 있는지
    val chatBotReadyState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    //챗봇 리스폰스 oldChatKind,chatKind
    val chatBotInfoState: MutableStateFlow<Pair<String, String?>?> = MutableStateFlow(null)

    // filePolicy, flagState and resultData are vals holding one instance for the ViewModel's
    // lifetime. Updates must mutate these objects in place.
    val filePolicy: FilePolicy = FilePolicy()

    private val flagState: FlagState = FlagState()

    private val resultData: ResultData = ResultData()

    // This is lateinit. Any read before the room id is assigned throws, so code that runs before
    // room setup must not touch it.
    private lateinit var chatRoomId: String

    private var currentJob: Job? = null

    // The same lateinit rule applies here. It must be assigned before any room-kind check runs.
    private lateinit var roomKind: String

    private var userProfile: ProfilePopupData? = null

    private val chatState: ChatStateImpl = ChatStateImpl()

    var chatSecretEnable: Boolean = false

    //챗봇 여부
    var chatBotMode: Boolean = false

    //챗봇 배치 되었는지 구분하는 값
    var chatDeploy = false

    var selectedEmoticonItem: ChatEmoticon.ChatEmoticonIcon? = null

    @Inject
    lateinit var lazyLocalTheme: Lazy<ChatTheme>

    //미정 결과값
    var reminderChatBotResponse: ReminderChatBotResponseModel? = null

    //리마인드 기능 사용 여부
    val isReminderChat: String by lazy {
        // The lazy delegate computes this once, on first read, and caches it. If chatBotInfo is
        // still null at that moment, the value stays "" even after chatBotInfo is set later. It
        // should only be read once chatBotInfo has been loaded.
        if (chatBotInfo.value == null) {
            ""
        } else {
            // The result is either "Y" or "". It is "Y" only when the bot id list contains
            // Const.BIZBOT_R_ID.
            if (chatBotInfo.value!!.botIds.contains(Const.BIZBOT_R_ID)) "Y" else ""
        }
    }

    @Inject
    lateinit var lazyTranslation: Lazy<Translation>

    // Both search fields are null while no search is active.
    var searchState: ChatSearchState? = null
    var searchedToken: QueryToken? = null
}
