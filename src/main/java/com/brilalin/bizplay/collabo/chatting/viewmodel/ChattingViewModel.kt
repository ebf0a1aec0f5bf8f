package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.support.ErrorLogger
import com.brilalin.bizplay.collabo.chatting.room.data.ChatThemeDTOItem
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.ChatParticipantItem
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActPostApprovalButton
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestLdapAuthApi
import com.brilalin.bizplay.collabo.chatting.ChattingErrorLogger
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchState
import com.brilalin.bizplay.collabo.chatting.model.ChatState
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.model.ReminderChatBotResponseModel
import com.brilalin.bizplay.collabo.chatting.model.RequestActPostApprovalButton as ChatApprovalButtonRequest
import com.brilalin.bizplay.collabo.chatting.model.RequestActPostEtfInfoSecdYn
import com.brilalin.bizplay.collabo.chatting.model.RequestActPostPopupNoticeExclude
import com.brilalin.bizplay.collabo.chatting.model.RequestActSetChatManager
import com.brilalin.bizplay.collabo.chatting.model.RequestChatRoomFix
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatMsgR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatNoticeR001
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatNoticeSeeU001
import com.brilalin.bizplay.collabo.chatting.model.RequestReminderChatBotResponseApi
import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import com.brilalin.bizplay.collabo.chatting.model.SecretState
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.chatting.room.data.ChatMessageDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.mapper
import com.brilalin.bizplay.collabo.chatting.socket.ChatSocketUtil
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.VideoMeetUtil
import com.brilalin.bizplay.collabo.retrofit.flow.data.ChattingMessageReadData
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestActPreviousChatList
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestColabo2ChatSendienceU007
import com.brilalin.bizplay.collabo.retrofit.flow.data.ResponseActPreviousChatList
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse
import com.custom.library.ui.SwipeBack.SizeLogger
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
import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU004
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU005
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU009
import com.data.remote.dto.chat.RequestColabo2EmotiR001
import com.data.remote.dto.chat.RequestColabo2EmotiR002
import com.data.remote.dto.chat.ResponseActDeleteChatReactionEmoji
import com.data.remote.dto.ecommerce.ResponseActExternalInttFuncR002
import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.file.RequestColabo2FileSizeConfR001
import com.data.remote.dto.file.RequestFlowFileSaveR001
import com.data.remote.dto.file.RequestFlowStorageLimitChecker
import com.data.remote.dto.reminder.RequestActColaboReminderCheck
import com.data.remote.dto.video.RequestColabo2VideoConferenceC002
import com.domain.entity.base.BaseEvent
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.chat.ChatApprovalInfo
import com.domain.entity.chat.ChatBotInfo
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.entity.file.FilePolicy
import com.domain.entity.file.GoogleDocsLinkResult
import com.domain.entity.video.KtBizMeet
import com.domain.usecase.BaseUseCase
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
import com.google.gson.Gson
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.talrero.krx.LogPrinter
import com.talrero.ksfc.SsoLogger
import core.conf.Conf
import core.data.manager.FuncDeployListManager
import core.data.model.BaseResponse
import core.data.model.ResponseErrorException
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.model.response.ResponseColabo2ChatMsgR001
import core.data.model.response.ResponseLdapAuthApi
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.model.response.ResponseColabo2ChatNoticeSeeU001
import core.data.pref.BizPref
import core.data.utils.isResponseError
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.model.ApprovalStatus
import core.model.ResponseColabo2BuyR001
import core.model.ResponseColabo2ChatNoticeR001Data
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import core.model.ResponseLdapAuthApiData
import core.model.home.ProfilePopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.socket.client.Socket
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray


/**
 * Every request below adds its disposable to the base disposables, so its subscription lives no
 * longer than that shared container.
 */


@HiltViewModel
class ChattingViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val repository: ChattingRepository,
    internal val checkReminderUseCase: CheckReminderUseCase,
    internal val getBuyR001Usecase: GetBuyR001UseCase,
    internal val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    internal val readChatMessageUseCase: ReadChattingMessageUseCase,
    internal val getPrevChattingMessageUseCase: GetPrevChattingMessageUseCase,
    internal val getChatSendienceListUseCase: GetChatSendienceListUseCase,
    internal val searchChatSendienceListUseCase: SearchChatSendienceListUseCase,
    internal val updateReactionEmojiUseCase: PostChatReactionEmojiUseCase,
    internal val deleteReactionEmojiUseCase: DeleteChatReactionEmojiUseCase,
    internal val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
    internal val getDetectLanguageUseCase: GetDetectLanguageUseCase,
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
    internal val getChatBotResponseApiUseCase: GetChatBotResponseApiUseCase,
    internal val getLinkPreviewUseCase: GetLinkPreviewUseCase,
    internal val getVideoConferenceUseCase: CreateVideoConferenceUseCase,
    internal val updateSecretMessageOptionUseCase: UpdateSecretMessageOptionUseCase,
    internal val funcDeployListManager: FuncDeployListManager,
    internal val getGoogleDocsLinkWithOAuth: GetGoogleDocsLinkWithOAuth,
    @Dispatcher(FlowDispatcher.IO) internal val ioDispatcher: CoroutineDispatcher
): BaseViewModel() {
    // Fetched once when the view model is built. getChatRoomInfo tests its CHAT_INFO_UPGRADE entry
    // and getUserProfile tests its ENC_PRFL_SEARCH entry, in each case for a non-empty value.
    val funcDeployList: FUNC_DEPLOY_LIST = funcDeployListManager.getFuncDeployList()

    // setResultCode writes each received result code here, and getConnectStatusMessage exposes it
    // read-only. Writes use value, so they must happen on the main thread.
    val connectStatusMessage: MutableLiveData<String> = MutableLiveData<String>()

    // Exposed read-only through getResponseColabo2BuyR001.
    internal val buyR001LiveData = MutableLiveData<ResponseColabo2BuyR001>()

    // Pairs each message response with the MsgR001RequestType that asked for it, so the observer
    // can tell an initial load from a next, previous or lost-check page. saveDatabaseMessage
    // treats a non-null value here as proof that server messages have arrived, and it saves
    // nothing before that.
    internal val chatMsgR001LiveData = MutableLiveData<Pair<ResponseColabo2ChatMsgR001Data, MsgR001RequestType>>()

    // Exposed read-only through getResponseChatMsg as a response paired with a Boolean flag.
    private val chatMsgReadLiveData = MutableLiveData<Pair<ResponseColabo2ChatMsgR001Data, Boolean>>()

    // Set on the main thread by requestCOLABO2_CHAT_NOTICE_R001 with the first respData entry of a
    // non-error notice response.
    private val chatNoticeR001LiveData = MutableLiveData<ResponseColabo2ChatNoticeR001Data>()

    // Exposed through getChattingMessageReadData as read data paired with a Boolean flag.
    internal val chattingMessageReadData = MutableLiveData<Pair<ChattingMessageReadData, Boolean>>()

    // Filled by onChatNoticeLoaded after the notice-see request succeeds, and exposed by
    // getResponseColabo2ChatNoticeU001.
    private val chatNoticeSeeLiveData = MutableLiveData<ResponseColabo2ChatNoticeSeeU001Data>()

  // 참여자 목록 LiveData
  internal val chatParticipantsLiveData = MutableLiveData<ArrayList<ChatParticipantItem>>()

    // Holds the last mention search result with its participant models. When searchParticipantList
    // sees the same keywords again, it re-assigns this field's current value to itself instead of
    // sending a request.
    val mentionSuggestionsLiveData = MutableLiveData<Pair<SuggestionsResult, ArrayList<MentionDataModel>>>()

    // Keyed by roomChatSrno, so the observer knows which approval message the new ApprovalStatus
    // belongs to. Only requestActPostApprovalButton sets it.
    private val approvalStatusLiveData = MutableLiveData<Pair<String, ApprovalStatus>>()

    // region 채팅 조회
    val previousChatList = MutableLiveData<ResponseActPreviousChatList>()

  // 로컬 채팅메시지 (정상건, 실패건)
  private val chatMessagesLiveData = SingleLiveEvent<Pair<ArrayList<ChatMessageItem>, ArrayList<ChatMessageItem>>>()

    // A getter reading _databaseThemeItem, which is declared further down. Because it is evaluated
    // on each access rather than at construction, the later declaration order causes no null read.
    val databaseThemeItem: EventFlow<ChatLocalTheme>
        get() = _databaseThemeItem

  // 공지 상태 업데이트 이벤트
  internal val translatedTextFlow = MutableEventFlow<Pair<String, String>>()

    // setChatEmojis replaces the whole list at once. chatReactionEmojis hands out the same flow
    // wrapped as read-only.
    val chatEmojis: MutableStateFlow<List<ChatEmoji>> = MutableStateFlow(listOf())

    // Starts as Nothing and changes only through updateGoogleTranslateState.
    // upsertDatabaseTranslationStatus reads its current value and saves a status only for
    // Translating or Stop.
    val googleTranslateUiState = MutableStateFlow<GoogleTranslateChatState>(GoogleTranslateChatState.Nothing)

  // 제품 정보 LiveData
  private val productInfoLiveData = MutableLiveData<Pair<String, ProductInfoItem>>()

    // Assigned by setApprovalInfo from inside a viewModelScope coroutine, so the write happens on
    // the main thread.
    val approvalInfo: SingleLiveEvent<ChatApprovalInfo> = SingleLiveEvent()

    // Exposed as plain LiveData through getLinkPreviewData. Each value pairs a string with its
    // LinkPreviewData.
    val linkPreviewEvent: SingleLiveEvent<Pair<String, LinkPreviewData>> = SingleLiveEvent()

    // The list of emoticon packages. clickEmoticonPackage swaps in copied items with updated
    // isClick flags rather than editing the items in place.
    val emoticonList: MutableLiveData<List<ChatEmoticon>> = MutableLiveData()

    // Exposes the private _chatBotInfo with its mutable type, so holders of this property can also
    // write it.
    val chatBotInfo: MutableLiveData<ChatBotInfo>
        get() = _chatBotInfo

    // Icons of the package chosen in clickEmoticonPackage. It becomes an empty list when no
    // package matches the clicked serial number.
    val emoticonIconList : MutableLiveData<List<ChatEmoticon.ChatEmoticonIcon>> = MutableLiveData()

    // getKtBizMeetInfo posts a new meeting here once the conference is created. ktBizMeet returns
    // this same object.
    val bizMeetLiveData: MutableLiveData<KtBizMeet> = MutableLiveData()

    // Carries one-off instructions such as ExitChatRoom, ChangeUserStatus or SendOutParticipant.
    // The event property exposes it as read-only LiveData.
    internal val viewEventLiveData = SingleLiveEvent<ChattingViewModel.ViewEvent>()

    // Has no replay, and with DROP_OLDEST an emit never suspends: once the buffer is full the
    // oldest event is discarded. An event emitted while nothing collects is lost rather than held
    // for a later collector.
    val viewModelEventFlow = MutableSharedFlow<ChattingViewModelEvent>(
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

  // webSocket 연결된 유저들의 아이디 리스트
  internal val socketUserIds: ArrayList<String> = arrayListOf()


    // Created on first access through getSearchPagination and kept for the life of the view model.
    // searchParticipantList uses it to page mention searches, separately from chatPagination.
    val lazyEmojiHelper: Lazy<Pagination> = lazy { Pagination() }

  // Indicates whether secret-chat capability is currently enabled for the room.
  private var chatSecretEnabled = false

  // Holds the currently selected emoticon.
  private var selectedEmoticon: ChatEmoticon.ChatEmoticonIcon? = null

    private var isFirstLoad = true

    var awayMessage = false

  // 런처 시작 여부
  private var launcherStarted: Boolean = false

  // Profile popup data.
  var userProfile: ProfilePopupData? = null

    /**************************************************************************
     *  설명 : reminder bot에 필요한 데이터(reminderSrno 등)
     **************************************************************************/
    var reminderBotResponse: ReminderChatBotResponseModel? = null

    /** 채팅 검색 정보 */
    var chatSearchState: ChatSearchState? = null

    // endregion


    //region 멘션리스트 조회
    var searchedToken : QueryToken? = null

    var chatBotMode: Boolean = false

    /** 채팅 이용 권한 */
    var chatDeploy: Boolean = false

    // One shared instance whose fileSave, fileUploadLimit and fileExtension fields are filled
    // asynchronously by the requests started in init. Code that reads it before those responses
    // arrive sees the defaults a new FilePolicy has.
    val filePolicy = FilePolicy()

    val flagState = FlagState()

    // Reading this before it has been assigned throws UninitializedPropertyAccessException. The
    // roomKind parameter of getChatRoomInfo shadows it and does not assign it.
    lateinit var roomKind: String

    // Stays an empty string until updateUseGoogleTranslate succeeds, then holds exactly the value
    // that was sent.
    var useTranslation: String = ""

    // Several calls read this shared screen state. updateChattingRoomFix reads pin,
    // updateSecretMessageOption reads secret, the setViewState methods write attach and secret,
    // and handleEvent writes googleDocsLinkResult. viewState exposes it as the ChatState
    // interface.
    val chatState: ChatStateImpl = ChatStateImpl()

    // These steps run in this order inside one coroutine on viewModelScope, and are cancelled
    // when the ViewModel is cleared. Property initializers above run first in declaration order,
    // so funcDeployList and filePolicy already exist here.
    init {
        viewModelScope.launch {
            checkFileSave()
            getFileUploadLimit()
            getFileExtensionBlockList()
        }
    }

    /** 응답 에러면 전역 에러 메시지를 설정하고 로그를 남긴다 */
    private fun handleFileExtensionBlockListError(throwable: Throwable) {
        // Shared by getFileUploadLimit and getFileExtensionBlockList, so a log line carrying the
        // getFileExtensionBlockList label can come from either request. Only a
        // ResponseErrorException reaches setGlobalErrorMessage, but every failure is logged.
        if (throwable is ResponseErrorException) {
            setGlobalErrorMessage(throwable.isResponseError)
        }

        SsoLogger.printLog("getFileExtensionBlockList Error : ",
                            throwable.message, " ", "SG2")
    }

    // Unlike most requests here, this one is keyed by the stored portal, institution and channel
    // ids rather than the user id. A success replaces filePolicy.fileUploadLimit; a failure leaves
    // the earlier value in place.
    fun getFileUploadLimit() {
        val data = RequestColabo2FileSizeConfR001(
            BizPref.Config.getPtlId(context),
            BizPref.Config.getUseInttId(context),
            BizPref.Config.getChannelId(context)
        )

        getFileUploadLimitUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            data,
            onSuccess = { filePolicy.fileUploadLimit = it },
            onError = { handleFileExtensionBlockListError(it) }
        )
    }

    // Acts only on DetectGoogleDocsLink; any other event passes through this method with no
    // effect. For a detected link, googleDocsLinkResult moves from Sending to either LinkMetaData
    // on success or Empty on failure, so the view can show a loading state and then clear it.
    fun handleEvent(event: ChattingViewModelEvent) {
        if (event is ChattingViewModelEvent.DetectGoogleDocsLink) {
            getGoogleDocsLinkWithOAuth.execute(
                scope = viewModelScope,
                params = event.driveId,
                onStart = {
                    chatState.googleDocsLinkResult.value = GoogleDocsLinkResult.Sending
                },
                onSuccess = { docsLinkData ->
                    // Keep the fetched metadata but point it at the link the user typed
                    chatState.googleDocsLinkResult.value =
                        GoogleDocsLinkResult.LinkMetaData(docsLinkData.copy(url = event.url))
                },
                onError = { throwable ->
                    PrintLog.printErrorLog("LMH", "Google Docs Link Get Error $throwable")
                    if (throwable is ResponseErrorException) {
                        setGlobalErrorMessage(throwable.isResponseError)
                    }
                    chatState.googleDocsLinkResult.value = GoogleDocsLinkResult.Empty
                }
            )
        }
    }


    // The server call comes first. Only after it succeeds does updateNoticeSttsCoroutine apply the
    // same roomSrno and status locally, in a new coroutine. A failure changes nothing locally and
    // raises the global error only for a ResponseErrorException.
    fun updateNoticeStts(roomSrno : String, status : String) {
        val input = RequestColabo2ChatSendienceU007(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            status
        )
        updateChattingNoticeUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            input,
            onSuccess = {
                viewModelScope.launch {
                    updateNoticeSttsCoroutine(roomSrno, status)
                }
            },
            onError = {
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError)
                }
            })
    }


    // Cleared by onPreviousChatListLoaded when the previous-chat request succeeds.
    // onPreviousChatListError does not touch it.
    private var isRequestingPreviousChatList = false

    // Each of these four helpers only forwards the throwable to ChattingErrorLogger.logException.
    private fun logErrorQuietly(e: Throwable) {
        ChattingErrorLogger.logException(e)
    }

    private fun logErrorSilently(e: Throwable) {
        ChattingErrorLogger.logException(e)
    }

    private fun logErrorOnly(e: Throwable) {
        ChattingErrorLogger.logException(e)
    }

    private fun logErrorAndReturn(e: Throwable) {
        ChattingErrorLogger.logException(e)
    }

    // Replaces the whole fileSave section of filePolicy with the server's answer from
    // checkFileSave.
    private fun onFileSaveLoaded(it: FilePolicy.FileSave) {
        filePolicy.fileSave = it
    }

    // Raises the global error only for a ResponseErrorException, but logs every failure under the
    // checkFileSave label.
    private fun onCheckFileSaveError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.log("checkFileSave Error : ", it.message, " ", "SG2")
    }

    // Uses value, so callers must be on the main thread. requestCOLABO2_CHAT_NOTICE_SEE_U001 calls
    // it from a subscriber that observes on the main thread.
    private fun onChatNoticeLoaded(data: ResponseColabo2ChatNoticeSeeU001Data?) {
        chatNoticeSeeLiveData.value = data
    }

    private fun onCheckFileSaveComplete() = Unit

    // Uses postValue, so it may be called from any thread. The pair holds the server's statusCd
    // first and the original item second, so the observer can match the status to the product it
    // checked.
    private fun onProductStatusLoaded(item: ProductInfoItem, it: ResponseActExternalInttFuncR002) {
        productInfoLiveData.postValue(Pair(it.statusCd, item))
    }

    // A failure that is not a ResponseErrorException is dropped here without any log.
    private fun reportGlobalError(cause: Throwable) {
        if (cause is ResponseErrorException) {
            setGlobalErrorMessage(cause.isResponseError)
        }
    }

    private fun onProductStatusComplete() = Unit

    // Records the result code through setResultCode first, so error codes also reach
    // connectStatusMessage. Then, on an error response, it throws a Throwable whose message is
    // that code, which sends the Rx chain to its error callback. An empty respData makes the index
    // lookup throw, and that also ends in the error callback.
    private fun mapChatNoticeData(it: ResponseColabo2ChatNoticeSeeU001): ResponseColabo2ChatNoticeSeeU001Data {
        setResultCode(it.resultCd)

        if (isResponseError(
                it.resultCd,
                it.resultMsg
            )
        ) {
            throw Throwable(it.resultCd)
        }

        return it.respData[0]
    }

    private fun onDeleteReactionComplete() = Unit

    // filterIsInstance keeps only ChatMessageItem entries, so anything else in the result is
    // dropped before updateTranslationList runs in a new viewModelScope coroutine.
    private fun onChatTranslationLoaded(roomChatSrno: String, it: List<*>) {
        viewModelScope.launch {
            updateTranslationList(it.filterIsInstance<ChatMessageItem>(), roomChatSrno)
        }
    }

    private fun onDeleteReactionSuccess(it: ResponseActDeleteChatReactionEmoji) = Unit

    private fun onChatTranslationError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.log("requestChatTranslation Error : ", it.message, " ", "SG2")
    }

    // Used by the reaction, video meeting, room pin and profile requests. Only a
    // ResponseErrorException raises the global error, and other failures pass unlogged.
    private fun reportRoomError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
    }

    // The first respData entry is cast to the previous-chat type. A null respData yields null, an
    // empty list throws NoSuchElementException, and an entry of another type throws
    // ClassCastException. Each throw is left to the use case's error handling.
    private fun extractPreviousChatList(it: BaseResponse<*>): ResponseActPreviousChatList? {
        it.isResponseError()
        return it.respData?.first() as ResponseActPreviousChatList?
    }

    // Hands the bot info to updateChatBotInfo inside a new viewModelScope coroutine, so the update
    // runs on the main thread.
    private fun onChatBotInfoLoaded(it: ChatBotInfo) {
        viewModelScope.launch {
            updateChatBotInfo(it)
        }
    }

    // The request flag is cleared synchronously, before the coroutine starts. A null list clears
    // the flag but applies nothing.
    private fun onPreviousChatListLoaded(list: ResponseActPreviousChatList?) {
        isRequestingPreviousChatList = false
        viewModelScope.launch {
            list?.let { applyPreviousChatList(it) }
        }
    }

    private fun onChatBotInfoError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        ErrorLogger.log("getChatBotInfo error : ", it, "SG2")
    }

    private fun onPreviousChatListError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        ErrorLogger.log("requestPreviousChatList // onError // error >> ", it, "SG2")
    }

    private fun onChatBotResponseSuccess(it: Unit) {
        PrintLog.printErrorLog("SG2", "getChatBotResponseApi success")
    }

    // Passes the translated item to updateTranslationSingle in a new coroutine, together with the
    // roomChatSrno the request was made for.
    private fun onSingleMessageTranslated(roomChatSrno: String, it: ChatMessageItem) {
        viewModelScope.launch {
            updateTranslationSingle(roomChatSrno, it)
        }
    }

    private fun onChatBotResponseError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        ErrorLogger.log("getChatBotResponseApi error : ", it, "SG2")
    }

    private fun onTranslateSingleMessageError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.log("requestTranslateSingleMessage Error : ", it.message, " ", "SG2")
    }

    // Drops any entry that is not a ChatEmoticon before loadEmoticonCategories runs on
    // viewModelScope.
    private fun onEmoticonCategoryListLoaded(it: List<*>) {
        viewModelScope.launch {
            loadEmoticonCategories(it.filterIsInstance<ChatEmoticon>())
        }
    }

    // Builds a message request anchored at roomChatSrno, with the code "E", which is the gb value
    // MsgR001RequestType.EQUAL carries. changeUserStatus and sendOutParticipant call it inside
    // flatMap, feeding it the roomChatSrno that their first server call returned, so the refreshed
    // list starts at the message that call produced.
    private fun requestMessagesSingle(roomSrno: String, renewalYn: String, roomChatSrno: String): SingleSource<ResponseColabo2ChatMsgR001> {
        val userId = BizPref.Config.getUserId(context)
        val unqSysId = BizPref.Config.getRGSN_DTTM(context)
        val reqData = RequestColabo2ChatMsgR001(
            userId,
            unqSysId,
            roomSrno,
            "E",
            roomChatSrno,
            renewalYn = renewalYn
        )

        return repository.getChatMessages(reqData)
    }

    private fun onEmoticonCategoryListError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.log("getChatEmoticonCategoryList Error : ", it.message, " ", "SG2")
    }

    // GetChatEmoticonListUpdate receives this view model, the package serial number and only the
    // entries that are ChatEmoticonIcon.
    private fun onEmoticonListLoaded(emotiPackSrno: String, rec: List<*>) {
        viewModelScope.launch {
            GetChatEmoticonListUpdate(this@ChattingViewModel, emotiPackSrno, rec.filterIsInstance<ChatEmoticon.ChatEmoticonIcon>()).run()
        }
    }

    // Reads msgRec from the first respData entry. An empty respData throws, which turns the
    // surrounding Rx chain into its error branch.
    private fun extractMsgRecList(it: ResponseColabo2ChatMsgR001) : ArrayList<*>? {
        return it.respData.get(0).msgRec
    }

    private fun onEmoticonListError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.log("getChatEmoticonList Error : ", it.message, " ", "SG2")
    }

    // The isRefresh argument actually carries the CHAT_INFO_UPGRADE deploy flag that
    // getChatRoomInfo computed, not whether the request type is REFRESH. The type travels
    // separately as requestType.
    private fun onChatRoomInfoLoaded(requestType: RoomInfoRequestType, roomSrno: String, isRefresh: Boolean, it: ChatRoomInfo) {
        viewModelScope.launch {
            ChatRoomInfoUpdate(requestType, this@ChattingViewModel, it, roomSrno, isRefresh).run()
        }
    }

    // Removes the participant's record over the socket, then tells the view who was sent out
    private fun onSendOutParticipant(socket: Socket?, roomSrno: String, userId: String, list: ArrayList<*>?) {
        ChatSocketUtil.sendUser0004DeleteUserRecord(context, socket, roomSrno, userId)
        // The list is serialised with Gson and re-parsed into a JSONArray for the view.
        // sendOutParticipant passes an empty list when msgRec is null, so the text parsed here is
        // at least an empty JSON array.
        viewEventLiveData.value = ViewEvent.SendOutParticipant(JSONArray(Gson().toJson(list)))
    }

    private fun onChatRoomInfoError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.log("getChatRoomInfo Error : ", it.message, " ", "SG2")
    }

    // The callback may be null. ChatSocketIdListUpdate receives only the String entries of the
    // result.
    private fun onChatSocketIdListLoaded(callback: ((List<String>) -> Unit)?, it: List<*>) {
        viewModelScope.launch {
            ChatSocketIdListUpdate(it.filterIsInstance<String>(), this@ChattingViewModel, callback).run()
        }
    }

    private fun onChatSocketIdListError(it: Throwable) {
        if (it is ResponseErrorException) {
            setGlobalErrorMessage(it.isResponseError)
        }
        SsoLogger.log("getChatSocketIdList Error : ", it.message, " ", "SG2")
    }

    // Writes with value, so it must run on the main thread. mapChatNoticeData calls it after
    // observeOn moved the chain to the main thread.
    fun setResultCode(resultCd: String) {
        connectStatusMessage.value = resultCd
        return
    }

    // Runs inside BizPref.Config.run so that getUserId and getRGSN_DTTM resolve on that object.
    // The NONE launch policy is used, the success result is ignored, and failures go to
    // reportRoomError.
    fun postChatReactionEmoji(roomSrno: String, roomChatSrno: String, emojiCode: String) {
        BizPref.Config.run {
            updateReactionEmojiUseCase.execute(
                    BaseUseCase.LaunchPolicy.NONE,
                    scope = viewModelScope,
                    params = RequestActPostChatReactionEmoji(
                        userId = getUserId(context),
                        rgsnDttm = getRGSN_DTTM(context),
                        roomSrno = roomSrno,
                        roomChatSrno = roomChatSrno,
                        emojiCode = emojiCode
                    ),
                    onSuccess = { },
                    onError = { reportRoomError(it) })
        }
        return
    }

    /**
     * The chat pagination is created with the view model, the search one on first access; each
     * is its own instance. getSearchPagination returns the one held in lazyEmojiHelper.
     */
    private val chatPagination: Pagination = createPagination()

    // Returns the Pagination held in lazyEmojiHelper, creating it on the first call.
    fun getSearchPagination() = lazyEmojiHelper.value

    fun getChatPagination() = chatPagination

    // An empty link returns false, meaning it is not treated as invalid. Any other link counts as
    // invalid when the post-type regex from ServiceUtil matches nowhere inside it, because find
    // searches for a match anywhere rather than requiring the whole string to match. The pattern
    // is compiled again on each call.
    fun isInvalidPreviewLink(previewLink: String): Boolean {
        if (previewLink.isEmpty()) {
            return false
        }
        val pattern: Pattern = Pattern.compile(ServiceUtil.getPostTypeRegex(context))
        val matcher: Matcher = pattern.matcher(previewLink)
        return !matcher.find()
    }

    // Skips ids already in the list, so each id appears at most once. That is why
    // removeSocketUserId only has one entry to remove.
    fun addSocketUserId(id: String) {
        if (!socketUserIds.contains(id)) {
            socketUserIds.add(id)
        }
    }

    // The password is AES-encoded with userIdKey, resolved on BizPref.Config through run, before
    // it is sent. The callbacks run on the main thread. The error handler is empty, so a network
    // failure, or the Throwable that extractLdapAuthData throws for an error result code, calls
    // neither onSuccess nor onFailure.
    fun authorizeAd(pwd: String, onSuccess: (String, String) -> Unit, onFailure: (String, String) -> Unit) {
        BizPref.Config.run {
            val authResult: Single<ResponseLdapAuthApiData?> = repository
                .authorizeAd(
                    RequestLdapAuthApi(
                        getUserId(context),
                        AES256Util.aesEncode(pwd, userIdKey)
                    )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { extractLdapAuthData(it) }

            authResult.subscribe(
                    { authorizeAdResult(onSuccess, onFailure, it) },
                    { })
                    .run(::addDisposable)
        }
        return
    }

    // Null result code and message are checked as empty strings. A null respData gives null, while
    // an empty respData list makes get(0) throw, which ends in authorizeAd's empty error handler.
    private fun extractLdapAuthData(it: ResponseLdapAuthApi): ResponseLdapAuthApiData? {
        // A failing result code is thrown as a plain Throwable whose message is the code.
        if (isResponseError(it.resultCd ?: "", it.resultMsg ?: "")) {
            throw Throwable(it.resultCd)
        }
        return it.respData?.get(0)
    }

    // A null data object turns into empty code and message, so it goes to onFailure with two empty
    // strings.
    private fun authorizeAdResult(
        onSuccess: (String, String) -> Unit,
        onFailure: (String, String) -> Unit,
        data: ResponseLdapAuthApiData?
    ) {
        val resultCd = data?.resultCd ?: ""
        val resultMsg = data?.resultMsg ?: ""
        // Only "0000" counts as success.
        if (resultCd == "0000") {
            onSuccess(resultCd, resultMsg)
        } else {
            onFailure(resultCd, resultMsg)
        }
    }

    // The first call changes the participant's role and returns a roomChatSrno, which flatMap
    // passes to requestMessagesSingle to fetch the messages around it. The io scheduler runs both
    // requests, and the result comes back on the main thread.
    fun changeUserStatus(sendienceGb: String, roomSrno: String, renewalYn: String, item: ChatParticipantItem) {
        val reqUserStatus = repository.changeUserStatus(
            RequestActSetChatManager(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                roomSrno,
                sendienceGb,
                item.getIN_RCVR_USER_ID()
            )
        ).flatMap {
            requestMessagesSingle(roomSrno, renewalYn, it)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // The user status change is posted on the main thread. Errors from either call are ignored.
        reqUserStatus.subscribe({ response ->
            val list = (response as? ResponseColabo2ChatMsgR001)?.let { extractMsgRecList(it) } ?: arrayListOf<Any>()
            // If the response is not a ResponseColabo2ChatMsgR001, or its msgRec is null, an empty
            // list is serialised, giving an empty JSONArray.
            viewEventLiveData.value = ViewEvent.ChangeUserStatus(JSONArray(Gson().toJson(list)))
            // Sent right after ChangeUserStatus. isRelease is true only when sendienceGb is "1";
            // for example, "1" gives true and "2" gives false.
            viewEventLiveData.value = ViewEvent.ChangeManager(
                item.getIN_RCVR_USER_ID(),
                item.getRCVR_USER_NM(),
                item.getIN_RCVR_USE_INTT_ID(),
                sendienceGb == "1"
            )
        }, { }).run(::addDisposable)
        return
    }

    /**
     * 파일 데이터를 확인한다.
     */
    fun checkFileSave() {
        // Started from init. A success replaces filePolicy.fileSave through onFileSaveLoaded.
        BizPref.Config.run {
            checkFileSaveUseCase.execute(
                BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
                viewModelScope,
                RequestFlowFileSaveR001(
                    userId = getUserId(context),
                    rgsnDttm = getRGSN_DTTM(context)
                ),
                onSuccess = { onFileSaveLoaded(it) },
                onError = { onCheckFileSaveError(it) }
            )
        }
        return
    }

    /**
     * 사용자 파일 저장용량 체크를 위해 필요한 데이터
     */
    suspend fun checkFileStorageLimit(fileSize: Long): Boolean {
        // Suspends until the use case returns whether a file of fileSize bytes fits. Any Exception
        // is logged and turned into false, and a ResponseErrorException also raises the global
        // error, so callers only ever see a Boolean.
        return BizPref.Config.run {
            try {
                return@run checkFileStorageLimitUseCase.execute(
                    RequestFlowStorageLimitChecker(
                        userId = getUserId(context),
                        rgsnDttm = getRGSN_DTTM(context),
                        fileSize = fileSize.toString()
                    )
                ).also {
                    PrintLog.printSingleLog("LCM", "filesize :: $fileSize && res :: $it")
                }
            } catch (e: Exception) {
                PrintLog.printSingleLog("LCM", e.toString())
                if (e is ResponseErrorException) {
                    setGlobalErrorMessage(e.isResponseError)
                }
                return@run false
            }
        }
    }

    /**
     * 외부 콜라보 연동 상품 상세 정보 체크
     */
    fun checkProductInfo(productInfoItem: ProductInfoItem) {
        // Uses the RUN_EXIST_JOB_IF_LAUNCHED policy. The result reaches productInfoLiveData paired
        // with the same productInfoItem that was passed in.
        productCheckInfoUseCase.execute(
                    BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
                    viewModelScope,
                    productInfoItem,
                    onSuccess = { onProductStatusLoaded(productInfoItem, it) },
                    onError = { reportGlobalError(it) })
        return
    }

    /**
     * 각종 알람 체크 -> 특정 flow에서 각 행위별 일정 ui를 보여준다.
     */
    fun checkReminder(reminderSrno: String, onSuccess: () -> Unit, onFailure: () -> Unit, onError: () -> Unit) {
        // Each response is mapped to whether its first respData count differs from zero: a count
        // of 3 calls onSuccess and 0 calls onFailure. Because catch sits after onEach, onError
        // also runs when a callback itself throws, as well as for network errors and an empty
        // respData. All callbacks run on the main thread.
        viewModelScope.launch {
            BizPref.Config.run {
                checkReminderUseCase(
                    RequestActColaboReminderCheck(
                        userId = getUserId(context),
                        rgsnDttm = getRGSN_DTTM(context),
                        reminderSrno = reminderSrno
                    )
                ).map {
                    // A count of zero means there is nothing to remind.
                    it.isResponseError().respData.first().count != 0
                }
                .onEach {
                    if (it) {
                        onSuccess()
                    } else {
                        onFailure()
                    }
                }
                .catch {
                    onError()
                }.collect()
            }
        }
    }

    // Does nothing while no search state has been saved.
    fun clearSearchChatRoomSrno() {
        chatSearchState?.updateRoomChatSrno("")
    }

    // Works on copies, so flags on the list observers already hold are not changed. For packages A
    // and B, clicking B marks only B as clicked and shows B's emoticonRec. If the current value is
    // not an ArrayList, the cast yields an empty list, which clears both the packages and the
    // icons.
    fun clickEmoticonPackage(emotiPackSrno: String) {
        viewModelScope.launch {
            // copy each item before changing its click state
            val clickItem =
                (emoticonList.value as? ArrayList<ChatEmoticon>)?.map { it.copy() }
                    ?: arrayListOf()
            clickItem.forEach {
                it.isClick = it.packageSrno == emotiPackSrno
            }
            emoticonList.value = clickItem
            emoticonIconList.value =
                clickItem.find { it.packageSrno == emotiPackSrno }?.emoticonRec ?: emptyList()
        }
    }

    fun getConnectStatusMessage(): LiveData<String> {
        return connectStatusMessage
    }

    fun getChattingMessageReadData(): LiveData<Pair<ChattingMessageReadData, Boolean>> {
        return chattingMessageReadData
    }

    fun getDatabaseMessageItems(): LiveData<Pair<ArrayList<ChatMessageItem>, ArrayList<ChatMessageItem>>> {
        return chatMessagesLiveData
    }

    // Wraps chatEmojis as a read-only StateFlow again on each access. Every wrapper reads the same
    // values.
    val chatReactionEmojis: StateFlow<List<ChatEmoji>>
        get() = chatEmojis.asStateFlow()

    // The backing flow for databaseThemeItem. loadDatabaseTheme emits into it from the IO
    // dispatcher.
    private val _databaseThemeItem = MutableEventFlow<ChatLocalTheme>()

    private val _googleTranslateUiState: MutableStateFlow<GoogleTranslateChatState> = MutableStateFlow(GoogleTranslateChatState.Nothing)

    private val _chatBotInfo = MutableLiveData<ChatBotInfo>()

    fun getEmoticonIcons(): MutableLiveData<List<ChatEmoticon.ChatEmoticonIcon>> {
        return emoticonIconList
    }

    val ktBizMeet: MutableLiveData<KtBizMeet>
        get() = bizMeetLiveData

    // 채팅방 나가기
    val event: LiveData<ViewEvent>
        get() = viewEventLiveData

    // The database cleanup runs on ioDispatcher, and only after it completes is ExitChatRoom set
    // back on the main thread. If the cleanup throws, or the view model is cleared first, the exit
    // event is not sent.
    fun exitChattingRoom(roomSrno: String) {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                exitChattingRoomDatabase(roomSrno)
            }
            viewEventLiveData.value = ViewEvent.ExitChatRoom
        }
    }

    // Together with startLauncher, this toggles the flag that isLauncherStarted reports.
    fun finishLauncher() {
        launcherStarted = false
    }

    // Runs on whatever dispatcher the caller uses. A failure is logged and not rethrown, so
    // saveDatabaseMessage goes on to insert even when this delete failed.
    suspend fun deleteDatabaseMessage(roomSrno : String) {
        try {
            val result = repository.deleteChatAllMessage(roomSrno)
            PrintLog.printSingleLog("SG2","CHAT_LOCAL ]] 로컬채팅메시지 삭제 성공[$roomSrno]: $result")

        } catch (e: Exception) {
            ErrorLogger.printLog("CHAT_LOCAL ]] 로컬채팅메시지 삭제 에러 : ",e.message,"SG2")
        }
    }

    // 캠러로 이미지 압축
    fun compressCameraImage(url: String) {
        // Compression runs in a viewModelScope coroutine, so it is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            compressCameraImageFile(url)
        }

    }

    // Runs in GlobalScope on ioDispatcher, so the deletion of this one message continues after the
    // screen and view model are gone.
    fun deleteUploadDataBaseMessage(roomChatSrno : String) {
        // 삭제 작업 GlobalScope로 실행
        GlobalScope.launch(ioDispatcher) {
            try {
                val result = repository.deleteChatMessage(roomChatSrno)
                PrintLog.printSingleLog("SG2","CHAT_LOCAL_UPLOAD ]] 로컬채팅메시지 삭제 성공[$roomChatSrno]: $result")

            } catch (e: Exception) {
                ErrorLogger.printLog("CHAT_LOCAL_UPLOAD ]] 로컬채팅메시지 삭제 에러 : ",e.message,"SG2")

            }
        }

    }

    // Under CANCEL_AND_RELAUNCH, the loaded id list and the optional callback go to
    // ChatSocketIdListUpdate on the main thread.
    fun getChatSocketIdList(roomSrno: String, callback : ((List<String>) -> Unit)?) {
        val data = RequestChatSocketIdList(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno
            )

        getChatSocketIdListUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            data,
            onSuccess = { rec ->
                onChatSocketIdListLoaded(
                    callback,
                    rec
                )
            },
            onError = { onChatSocketIdListError(it) }
        )
    }

    // Sends the bot id, the fixed flag "Y", the message JSON and the room and message serial
    // numbers. The success result is ignored, and only failures are handled.
    fun getChatBotResponseApi(chatBotId: String, roomSrno: String, roomChatSrno: String, msgJson: String) {
        val data = RequestChatBotResponseApi(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            chatBotId,
            "Y",
            msgJson,
            roomSrno,
            roomChatSrno
        )

        getChatBotResponseApiUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            data,
            onSuccess = { },
            onError = { onChatBotResponseError(it) }
        )
    }

    // Loads the emoticon package categories for the current user. onEmoticonCategoryListLoaded
    // filters and applies them.
    fun getChatEmoticonCategoryList() {
        val data = RequestColabo2EmotiR002(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context)
        )

        getChatEmoticonCategoryListUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            data,
            onSuccess = { onEmoticonCategoryListLoaded(it) },
            onError = { onEmoticonCategoryListError(it) }
        )
    }

    // Uses the NONE launch policy, unlike the category list. The package serial number travels
    // with the result so GetChatEmoticonListUpdate knows which package the icons belong to.
    fun getChatEmoticonList(emotiPackSrno: String) {
        val data = RequestColabo2EmotiR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            emotiPackSrno
        )

        getChatEmoticonListUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            viewModelScope,
            data,
            onSuccess = { rec -> onEmoticonListLoaded(emotiPackSrno, rec) },
            onError = { onEmoticonListError(it) }
        )
    }

    // The deploy flag goes both into the request and into the result handler, so the server and
    // the UI update agree on the upgraded room-info format. The roomKind parameter shadows the
    // property of the same name.
    fun getChatRoomInfo(roomSrno: String, roomKind: String, requestType: RoomInfoRequestType) {
        // 채팅방 정보 고도화 배포 여부
        val isChatInfoUpgrade = funcDeployList.CHAT_INFO_UPGRADE.isNotNullOrEmpty()
        val data = RequestChatRoomInfo(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            roomKind,
            isChatInfoUpgrade
        )

        getChatRoomInfoUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            data,
            onSuccess = { onChatRoomInfoLoaded(requestType, roomSrno, isChatInfoUpgrade, it) },
            onError = { onChatRoomInfoError(it) }
        )
    }

    // A success stores the extensions through applyFileExtension, and a failure goes to the shared
    // file-policy error handler.
    fun getFileExtensionBlockList() {
        val data = RequestColabo2FileExtensionBlockR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context)
        )

        getFileExtensionBlockListUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            data,
            onSuccess = { applyFileExtension(this@ChattingViewModel, it) },
            onError = { handleFileExtensionBlockListError(it) }
        )
    }

  // Without these JvmName overrides, the Kotlin setter for each is-prefixed property would get the
  // same JVM name as the setter of chatBotMode, chatDeploy or getAwayMessage, and the class would
  // not compile. Java callers use setIsChatBotMode, setIsChatDeploy and setIsGetAwayMessage
  // instead.
  @set:JvmName("setIsChatBotMode")
  var isChatBotMode = false

  var isFirstChatBotEnter = true

  @set:JvmName("setIsChatDeploy")
  var isChatDeploy = false

  @set:JvmName("setIsGetAwayMessage")
  var isGetAwayMessage = false

  fun getResponseChatMsg(): LiveData<Pair<ResponseColabo2ChatMsgR001Data, Boolean>> {
    return chatMsgReadLiveData
  }

  fun getResponseColabo2BuyR001(): LiveData<ResponseColabo2BuyR001> {
    return buyR001LiveData
  }

  fun getResponseColabo2ChatMsgR001(): LiveData<Pair<ResponseColabo2ChatMsgR001Data, MsgR001RequestType>> {
    return chatMsgR001LiveData
  }

  fun getResponseColabo2ChatNoticeR001(): LiveData<ResponseColabo2ChatNoticeR001Data> {
    return chatNoticeR001LiveData
  }

  fun getResponseColabo2ChatNoticeU001(): LiveData<ResponseColabo2ChatNoticeSeeU001Data> {
    return chatNoticeSeeLiveData
  }

  // The JVM name avoids a clash with the getter that the selectedEmoticonItem property generates.
  // This method returns the private selectedEmoticon, a separate field from that property.
  @JvmName("selectedEmoticonIcon")
  fun getSelectedEmoticonItem(): ChatEmoticon.ChatEmoticonIcon? {
    return selectedEmoticon
  }

  // Reads the private chatSecretEnabled, which is a separate field from the public
  // chatSecretEnable property declared further down.
  fun isChatSecretEnable(): Boolean {
    return chatSecretEnabled
  }

  // 대화상대 목록 요청
  fun getParticipantList(roomSrno: String,
                         roomGb: String,
                         colaboSrno: String,
                         isLoadMore: Boolean) {
    // trSending works as an in-flight lock. A second call made before the current load finishes
    // returns here without sending.
    if (chatPagination.trSending) return
    // A load-more call stops once the server reported no further pages, but a fresh load, where
    // isLoadMore is false, proceeds whatever morePageYN says.
    if (isLoadMore && !chatPagination.morePageYN) return

    // The lock is set before the coroutine launches, so the guard above already holds by the time
    // this call returns.
    chatPagination.trSending = true
    viewModelScope.launch {
      ParticipantListLoader(this@ChattingViewModel, roomSrno, colaboSrno, roomGb, isLoadMore).run()
    }
  }

  // 대화상대 목록 LiveData 반환
  fun getResponseSendienceRec(): LiveData<ArrayList<ChatParticipantItem>> {
    return chatParticipantsLiveData
  }

  // 화상회의 생성 요청
  fun getKtBizMeetInfo() {
    // 사용자 아이디의 SHA-256 해시 앞 8자리
    val usryTpcd = CommonUtil.getSHA256(BizPref.Config.getUserId(context)).let {
      // The length check keeps substring from throwing if the hash string is shorter than eight
      // characters.
      if (it.length > 8) it.substring(0, 8) else it
    }

    // Formats the device's local time as year-month-day, a literal T, then hours, minutes and
    // seconds, with no zone offset.
    val rgsnDttm = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date())
    val reservationId = VideoMeetUtil.getReservationId(usryTpcd)

    // The same reservationId goes into the request and into the posted KtBizMeet, whose link is
    // the fixed scheme prefix followed by that id. postValue lets the success callback run on any
    // thread.
    getVideoConferenceUseCase.execute(
      launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
      scope = viewModelScope,
      params = RequestColabo2VideoConferenceC002(
        userId = BizPref.Config.getUserId(context),
        vcTtl = usryTpcd, // 사용자 고유 식별자
        vcStartDttm = rgsnDttm, // 화상 시작 일시(yyyy-mm-ddThh:mm:ss)
        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
        reservationId = reservationId, // 예약번호
        videoOrg = if (Conf.IS_GKT_BIZ_WORKS) "SaehaBoda" else "" // 서비스 키
      ),
      onSuccess = { bizMeetLiveData.postValue(KtBizMeet("KTMEET_://$reservationId", "", it.vcSrno, reservationId)) },
      onError = { reportRoomError(it) }
    )
  }

  // 링크 미리보기 LiveData 반환
  fun getLinkPreviewData(): LiveData<Pair<String, LinkPreviewData>> {
    return linkPreviewEvent
  }

  // 멘션 검색 결과 LiveData 반환
  fun getResponseMentionList(): LiveData<Pair<SuggestionsResult, ArrayList<MentionDataModel>>> {
    return mentionSuggestionsLiveData
  }

  // 제품 정보 LiveData
  fun getProductInfoCheck(): LiveData<Pair<String, ProductInfoItem>> {
    return productInfoLiveData
  }

  // 공지 상태 업데이트 이벤트 (Flow 기반 구독용)
  fun getUpdateNoticeStatus(): EventFlow<Pair<String, String>> = translatedTextFlow

  fun getUpdatedApprovalItemSrnoAndStatus(): LiveData<Pair<String, ApprovalStatus>> = approvalStatusLiveData

  // webSocket에 연결된 유저들의 아이디 리스트 복사본 반환
  fun getSocketUserIdList(): ArrayList<String> {
    return ArrayList(socketUserIds)
  }

  // webSocket에 연결된 유저 아이디 리스트에서 아이디 삭제
  fun removeSocketUserId(id: String) {
    // Removes the first matching entry, which is the only one because addSocketUserId never adds
    // duplicates. An unknown id changes nothing.
    socketUserIds.remove(id)
  }

  // 전자결재 상태 처리
  fun requestActPostApprovalButton(roomSrno: String, roomChatSrno: String, apiName: String) {
    // Uses the calendar package's RequestActPostApprovalButton, not the chat one imported as
    // ChatApprovalButtonRequest. The status is published only for a non-error response that has a
    // first respData entry. Failures are only printed.
    val request = RequestActPostApprovalButton(roomSrno, roomChatSrno, apiName)

    repository.requestActPostApprovalButton(request)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { response ->
          if (!isResponseError(response.resultCd.orEmpty(), response.resultMsg.orEmpty())) {
            response.respData?.firstOrNull()?.let {
              approvalStatusLiveData.value = Pair(roomChatSrno, it.toApprovalStatus())
            }
          }
        },
        { error ->
          error.printStackTrace()
        }
      ).also(::addDisposable)
  }

  // Hands out the same chatState object typed as the ChatState interface.
  val viewState: ChatState get() = chatState

  fun getResponseActPreviousChatList(): LiveData<ResponseActPreviousChatList> {
    return previousChatList
  }

  // Sends only the room and message serial numbers, with no emoji code. A failure goes to
  // reportRoomError.
  fun deleteChatReactionEmoji(roomSrno: String, roomChatSrno: String) {
    deleteReactionEmojiUseCase.execute(
      launchPolicy = BaseUseCase.LaunchPolicy.NONE,
      scope = viewModelScope,
      params = RequestActDeleteChatReactionEmoji(
        userId = BizPref.Config.getUserId(context),
        rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
        roomSrno = roomSrno,
        roomChatSrno = roomChatSrno
      ),
      onSuccess = { },
      onError = { reportRoomError(it) }
    )
  }

  fun isLauncherStarted(): Boolean {
    return launcherStarted
  }

  // Splits the stored rows by failVisibility, counting null as false. For 5 rows where 2 are
  // flagged, it posts 3 normal items and 2 failed ones. It uses postValue because it runs on
  // ioDispatcher. On error it posts two empty lists, so the observer still gets a value.
  fun loadDatabaseMessage(roomSrno: String) {
    viewModelScope.launch(ioDispatcher) {
      try {
        val messageItems = repository.selectChatMessage(roomSrno)
          .map { it.mapper() }
        val filteredItemList = messageItems.filterTo(ArrayList()) { it.failVisibility.orFalse() == false }
        val failItemList = messageItems.filterTo(ArrayList()) { it.failVisibility.orFalse() == true }
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅메시지(정상건) 로드 사이즈 : ${filteredItemList.size}")
        chatMessagesLiveData.postValue(Pair(filteredItemList, failItemList))
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅메시지(실패건) 로드 사이즈 : ${failItemList.size}")
      } catch (e: Exception) {
        chatMessagesLiveData.postValue(Pair(arrayListOf(), arrayListOf()))
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅메시지 로드 에러 : ${e.message}")
      }
    }
  }

  // On failure it emits a ChatLocalTheme built from three empty strings, so collectors always
  // receive one item per call.
  fun loadDatabaseTheme(roomSrno: String) {
    viewModelScope.launch(ioDispatcher) {
      try {
        val themeItem = repository.selectChatTheme(roomSrno)
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅체마 로드 : $themeItem")
        _databaseThemeItem.emit(themeItem)
      } catch (e: Exception) {
        _databaseThemeItem.emit(ChatLocalTheme("", "", ""))
        PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로컬채팅체마 로드 에러 : ${e.message}")
      }
    }
  }

    // 채팅방 공지 메세지 조회
    fun requestCOLABO2_CHAT_NOTICE_R001(
        roomSrno: String,
    ) {
        // The disposable is registered directly, and failures are only logged. An error result
        // code or an empty respData both end in the error callback, which leaves the notice
        // LiveData unchanged.
        addDisposable(
            repository.getChatNoticeMessage(
                RequestColabo2ChatNoticeR001(
                    BizPref.Config.getUserId(context),
                    BizPref.Config.getRGSN_DTTM(context),
                    roomSrno
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // This map comes after observeOn, so it runs on the main thread, not on the
                    // io scheduler.
                    if (isResponseError(it.resultCd, it.resultMsg)) throw Throwable(it.resultCd)
                    it.respData[0]
                }
                .subscribe(
                    { // success
                        chatNoticeR001LiveData.value = it
                    }, { // error
                        PrintLog.printSingleLog("SG2", "***!!! 채팅 공지 에러 발생 ${it.toString()}")
                    }
                )
        )
    }

    /***************************************************************************
     * 공지 읽음 요청 COLABO2_CHAT_NOTICE_SEE_U001
     ***************************************************************************/
    fun requestCOLABO2_CHAT_NOTICE_SEE_U001(
        roomSrno: String,
        roomChatSrno: String

    ) {
        // Marks a notice message as seen. mapChatNoticeData checks the result code and extracts
        // the first entry before onChatNoticeLoaded publishes it.
        addDisposable(
            repository.updateChatNoticeMessage(
                RequestColabo2ChatNoticeSeeU001(
                    BizPref.Config.getUserId(context),
                    BizPref.Config.getRGSN_DTTM(context),
                    roomSrno,
                    roomChatSrno
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // mapChatNoticeData also runs on the main thread because observeOn comes before
                    // map.
                    mapChatNoticeData(it)
                }
                .subscribe(
                    { // success
                        onChatNoticeLoaded(it)
                    }, { // error
                        PrintLog.printSingleLog("SG2", "**!!! COLABO2_CHAT_NOTICE_SEE_U001 에러 발생 ${it.toString()}")
                    }
                )
        )
    }

    /***************************************************************************
     *  설명 : 구글 번역 API 호출 함수(call)
     ***************************************************************************/
    fun requestChatTranslation(roomSrno: String, roomChatSrno: String, pgPerCnt: Int) {
        // pgPerCnt is sent as a string, and the target language comes from the user's stored
        // FLOW_LANGUAGE mapped by LanguageUtil. The roomChatSrno is kept so the result can be
        // applied to the right place in the list.
        val request = RequestActChatTranslation(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            roomChatSrno,
            pgPerCnt = pgPerCnt.toString(),
            targetLanguage = LanguageUtil.getGoogleTranslationLanguage(BizPref.Config.getFLOW_LANGUAGE(context))
        )

        SizeLogger.printLog("TTTRRR requestChatTranslation size : " ,pgPerCnt,"SG2")

        getChatTranslationUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.NONE,
            scope = viewModelScope,
            params = request,
            onSuccess = {
                onChatTranslationLoaded(roomChatSrno, it)
            },
            onError = {
                onChatTranslationError(it)
            }
        )
    }

    fun requestColabo2BuyR001() {
        viewModelScope.launch {
            // catch only handles exceptions from upstream, meaning the use case, the mapping and
            // onEach. It must stay before collect() to cover the handler.
            Colabo2BuyR001MappedFlow(getBuyR001Usecase.invoke(), this@ChattingViewModel)
                .onEach { handleColabo2BuyResponse(it) }
                .catch { logColabo2BuyError(it) }
                .collect()
        }
    }

    // Both language checks run on ioDispatcher rather than the main thread, and they are cancelled
    // with viewModelScope.
    fun requestDetectLanguage(list: List<ChatMessageItem>) {
        viewModelScope.launch(ioDispatcher) {
            this@ChattingViewModel.runDetectLanguage(list)
        }
    }

    fun requestForeignLanguageExist(list: List<ChatMessageItem>) {
        viewModelScope.launch(ioDispatcher) {
            this@ChattingViewModel.checkForeignLanguage(list)
        }
    }

    /***************************************************************************
     *  설명 : COLABO2_CHAT_MSG_R001 최초 초기화 데이터 조회 실행(Flow)
     ***************************************************************************/
    fun requestMSG_R001(roomSrno: String, roomChatSrno: String, renewalYn: String, chatSrchGb: String, type: MsgR001RequestType) {
        // Fixes the page size at "30". chatSrchGb goes to the server as given, while type only
        // tags the result for handleMsgR001Response. Any exception from the request, the mapping
        // or the handler goes to handleMsgR001Error.
        viewModelScope.launch {
            repository.getInitChatMessages(
                RequestColabo2ChatMsgR001(
                    userId = BizPref.Config.getUserId(context),
                    rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                    roomSrno = roomSrno,
                    chatSrchGb = chatSrchGb,
                    roomChatSrno = roomChatSrno,
                    pgPerCnt = "30",
                    renewalYn = renewalYn
                )
            )
            .let { MsgR001MappedFlow(it, this@ChattingViewModel) }
            .onEach { handleMsgR001Response(type, it) }
            .catch { handleMsgR001Error(it) }
            .collect()
        }
    }

    /************************************************************
     *  설명 : 전 날짜 대화 내용 조회 API
     ***********************************************************/
    fun requestPreviousChatList(roomSrno: String, roomChatSrno: String?) {

        // roomChatSrno may be null and is passed on as null. The page size is fixed at "30".
        // RUN_EXIST_JOB_IF_LAUNCHED governs repeated calls.
        val request = RequestActPreviousChatList(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            roomChatSrno,
            "30"
        )

        getPrevChattingMessageUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = request,
            mapper = {
                extractPreviousChatList(it)
            },
            onSuccess = {
                onPreviousChatListLoaded(it)
            },
            onError = {
                onPreviousChatListError(it)
            }
        )

    }

    /**************************************************************************
     *  설명 : 채팅 읽음 요청 COLABO2_CHAT_MSG_READ_C002 flow
     **************************************************************************/
    fun requestREAD_C002(roomSrno: String, isAfterBackground: Boolean) {
        // Wraps readChatMessage in a viewModelScope coroutine. isAfterBackground tells it whether
        // the read follows a return to the foreground.
        viewModelScope.launch {
            readChatMessage(roomSrno, isAfterBackground)
        }
    }

    // 백그라운드 -> 포그라운드 전환 시 읽음 요청 처리 시 사용
    fun requestReadChatMessageAfterForeground(roomSrno: String) {
        PrintLog.printSingleLog("SG2", "PPP 백그라운드 복귀! 읽음 소켓 전송전 COLABO2_CHAT_MSG_READ_C002 전문호출")
        // Passes true so readChatMessage knows this read follows a return from the background.
        requestREAD_C002(roomSrno, true)
    }

    /**************************************************************************
     *  설명 : 단일 메세지 번역 요청
     **************************************************************************/
    fun requestTranslateSingleMessage(roomSrno: String, roomChatSrno: String) {
        // The single-message counterpart of requestChatTranslation. It uses the same
        // target-language lookup, and the result is matched back by roomChatSrno.
        val request = RequestActSingleChatTranslation(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            roomChatSrno,
            LanguageUtil.getGoogleTranslationLanguage(BizPref.Config.getFLOW_LANGUAGE(context))
        )

        getChatSingleTranslateUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.NONE,
            scope = viewModelScope,
            params = request,
            onSuccess = {
                onSingleMessageTranslated(roomChatSrno, it)
            },
            onError = {
                onTranslateSingleMessageError(it)
            }
        )
    }

    /***************************************************************************
     * 설명: 리마인더 봇 응답 요청 후 결과를 onSendSocket 으로 전달
     ***************************************************************************/
    fun responseReminderChatBot(
        roomSrno: String,
        roomChatSrno: String,
        prevRoomChatSrno: String,
        onSendSocket: (ResponseReminderChatBotResponseApi) -> Unit

    ) {
        // Fields read from reminderBotResponse fall back to empty strings when no response has
        // been set. onSendSocket runs only for a successful response with a first respData entry,
        // and any failure is just printed.
        viewModelScope.launch {
            repository.updateReminderChatBot(
                RequestReminderChatBotResponseApi(
                    BizPref.Config.getUserId(context),
                    BizPref.Config.getRGSN_DTTM(context),
                    "reminderbot",
                    reminderBotResponse?.msgJson ?: "",
                    roomSrno,
                    reminderBotResponse?.reminderSrno ?: "",
                    reminderBotResponse?.reminderDttm ?: "",
                    roomChatSrno,
                    prevRoomChatSrno
                )
            )
            .map { response -> response.isResponseError().respData.first() }
            .onEach { onSendSocket(it) }
            .catch { e -> e.printStackTrace() }
            .collect()

        }
    }

    // region (서버) 채팅 데이터 local database 관련 함수
    /**
     * 채팅 메시지 정보 local db에 업데이트
     */
    fun saveDatabaseMessage(
        roomSrno: String

        , completeList: ArrayList<ChatMessageItem>

        , sendingList: ArrayList<ChatMessageItem>

        , failList: ArrayList<ChatMessageItem>

    ){

        // 서버에서 채팅 메시지 정보를 가져온 경우에만 local database 업데이트하도록 한다.
        if(getResponseColabo2ChatMsgR001().value == null) return
        // An empty login type is treated as logged out, so nothing is written.
        if(BizPref.Config.getLogintype(context).isEmpty()) {
            PrintLog.printSingleLog("SG2","CHAT_LOCAL ]] 로그아웃 상태라 데이터저장하지않음")
            return
        }

        // Launched in GlobalScope, so the save completes even after the room screen and view model
        // are cleared. The room's rows are deleted first, then replaced.
        GlobalScope.launch(ioDispatcher) {

            val beforeTime = System.currentTimeMillis()
            // 기존에 local database에 저장된 데이터 우선 삭제
            deleteDatabaseMessage(roomSrno)


            try {

                // 챗봇이 응답 대기중인 '더미' 메시지를 필터링하기 위해
                val chatMessageItemList =  arrayListOf<ChatMessageDTOItem>()
                // Loading bot placeholders are dropped before the cap. For 50 completed items, 2
                // of them placeholders, 48 remain and the last 30 in list order are stored.
                completeList.filter {
                    !(it.isChatBotLoading.orFalse())
                }.takeLast(30).map {
                    chatMessageItemList.add(
                        // 서버 채팅메시지임을 명시한다.
                        it.mapper().copy(
                            roomSrno = roomSrno
                            , failVisibility = false
                        ))
                }

                // Failed and still-sending messages are not capped. They are stored after the
                // completed ones and flagged with failVisibility = true, so a reload can tell
                // them apart from server messages.
                val dosList = (failList + sendingList).filter { !(it.isChatBotLoading.orFalse()) }.map {
                    it.mapper().copy(
                        roomSrno = roomSrno
                        , failVisibility = true
                    )
                }
                chatMessageItemList += dosList
                PrintLog.printSingleLog("SG2","CHAT_LOCAL ]] 서버채팅메시지 저장 사이즈 : " + chatMessageItemList.size)

                // When there is nothing to insert, the delete above has already run, so the room
                // ends with no stored messages.
                if(chatMessageItemList.isNotEmpty())
                    repository.insertChatMessage(chatMessageItemList)
            }  catch (e:Exception){
                ErrorLogger.printLog("CHAT_LOCAL ]] 서버채팅메시지 저장 에러 : ",e.message,"SG2")
            }

            PrintLog.printSingleLog("SG2","CHAT_LOCAL ]] 서버채팅메시지 저장 경과시간 : " + (System.currentTimeMillis() - beforeTime) + "ms")
        }
    }

    /**
     * 채팅 테마 정보 local db에 업데이트
     */
    fun saveDatabaseTheme(
        roomSrno:String

        ,themeCode:String

        ,themeLink:String

        ,themeTextColor:String

    ){

        // An empty roomSrno is rejected here, before any database work is launched.
        if(roomSrno.isEmpty()) {
            PrintLog.printSingleLog("SG2","CHAT_LOCAL ]] 서버채팅테마 저장 에러 : roomSrno isEmpty")
            return
        }
        viewModelScope.launch(ioDispatcher) {
            try {
                repository.insertChatTheme(ChatThemeDTOItem(roomSrno, themeCode, themeLink, themeTextColor))
                PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 서버채팅테마 저장 성공")
            } catch (e: Exception) {
                ErrorLogger.log("CHAT_LOCAL ]] 서버채팅테마 저장 에러 : ", e.message, "SG2")
            }
        }
    }

    /**
     * 채팅방에서 사용가능한 멘션 리스트 조회
     */
    fun searchParticipantList(
        queryToken: QueryToken

        ,roomSrno: String

        ,isLoadMore:Boolean

    ){

        // tokenString is the raw typed token, while keywords is the search text used for requests
        // and for the repeat check.
        val bubble = queryToken.tokenString
        val keywords = queryToken.keywords

        // Only tokens that begin with @ start a search. For example, "@ab" proceeds and "#ab"
        // returns.
        if (bubble.startsWith("@").not())
            return

        ErrorLogger.printLog("MMM search keywords : ",keywords,"SG2")

        if(isLoadMore){
            // A load-more stops while a page is in flight or once no further pages exist.
            if(getSearchPagination().trSending || getSearchPagination().morePageYN.not())
                return
        }
        else{
            // Repeating the previous keywords re-delivers the current result to observers without
            // a new request. New keywords reset the search paging to its first page.
            if(searchedToken?.keywords == keywords) {
                this.mentionSuggestionsLiveData.value = getResponseMentionList().value
                return
            }
            else {
                getSearchPagination().initialize()
            }
        }

        // Marks the search as in flight before launching, so overlapping load-more calls are
        // blocked.
        getSearchPagination().trSending = true

        viewModelScope.launch {
            // An empty roomSrno is sent to runSearchParticipantList as null. The fourth argument
            // is true for a fresh search and false for load-more.
            if(roomSrno.isEmpty()) {
                runSearchParticipantList(
                    this@ChattingViewModel
                    , null
                    , keywords
                    , isLoadMore.not()
                    , queryToken

                )
            }
            else{
                runSearchParticipantList(
                    this@ChattingViewModel
                    , roomSrno
                    , keywords
                    , isLoadMore.not()
                    , queryToken

                )
            }
        }
    }

    // endregion

    // region sendOutParticipant(사용자 추방)

    fun sendOutParticipant(
        roomSrno:String

        ,userId:String

        ,renewalYn:String

        ,socket: Socket?){

        // Removing the participant returns a roomChatSrno that flatMap uses to fetch the updated
        // messages. The map to msgRec runs before observeOn, off the main thread, with an empty
        // list when msgRec is null. Failures are only logged, and no socket message is sent in
        // that case.
        repository
            .sendOutParticipant(
                RequestColabo2ChatSendienceD001(
                    userId = BizPref.Config.getUserId(context)
                    ,rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
                    ,roomSrno = roomSrno
                    ,inRcvrUserId = userId
                )
            ).flatMap { requestMessagesSingle(roomSrno, renewalYn, it) }
            .subscribeOn(Schedulers.io())
            .map { extractMsgRecList(it) ?: arrayListOf<Any>() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSendOutParticipant(socket, roomSrno, userId, it) },
                { ErrorLogger.printLog(" chat sendOutParticipant onError : ", it.message, "SG2") }
            ).let { addDisposable(it) }

    }

    // Emits into viewModelEventFlow from a coroutine. With an unlimited buffer and DROP_OLDEST,
    // the emit does not suspend.
    fun sendViewModelEvent(event:ChattingViewModelEvent){
        viewModelScope.launch {
            viewModelEventFlow.emit(event)
        }

    }

    // This public property is separate from the private selectedEmoticon that
    // getSelectedEmoticonItem returns.
    var selectedEmoticonItem:ChatEmoticon.ChatEmoticonIcon? = null

    var getAwayMessage:Boolean = false

    // Assigning inside a viewModelScope coroutine moves the write to the main thread when the
    // caller is on another thread. A null info is stored as null.
    fun setApprovalInfo(info : ChatApprovalInfo?){
        viewModelScope.launch {
            this@ChattingViewModel.approvalInfo.value = info
        }
    }

    fun setChatEmojis(list: List<ChatEmoji>) {
        this.chatEmojis.value = list
    }

    fun setReminderChatBotResponse(response: ReminderChatBotResponseModel){
        reminderBotResponse = response
    }

    // Does nothing while reminderBotResponse is null. Otherwise it replaces the model with a copy
    // carrying the new reminderDttm.
    fun setReminderChatBotResponseDttm(dttm:String){
        reminderBotResponse = reminderBotResponse?.copy(reminderDttm = dttm)
    }

    // Launched on viewModelScope, so the attach flag is written on the main thread.
    fun setViewStateAttach(attach:Boolean){

        viewModelScope.launch {
            chatState.attach.value = attach
        }
    }

    var chatSecretEnable:Boolean = false

    fun saveChatSearchState(state: ChatSearchState) {
        chatSearchState = state
    }

    // Launched on viewModelScope, so the secret state is written on the main thread.
    // updateSecretMessageOption later sends this state to the server.
    fun setViewStateSecret(secret: SecretState){
        viewModelScope.launch { chatState.secret.value = secret }
    }

    fun startLauncher(){
        launcherStarted = true
    }

    // handleEvent acts on DetectGoogleDocsLink. ConsumeGoogleDocsLink has no branch there.
    sealed interface ChattingViewModelEvent : BaseEvent {
        data class DetectGoogleDocsLink(val driveId: String, val url: String) : ChattingViewModelEvent
        data object ConsumeGoogleDocsLink: ChattingViewModelEvent
    }

    // select means the emoji is already chosen, so true deletes the reaction and false posts it.
    // emojiCode is sent only when posting.
    fun updateChatMsgEmoji(roomSrno: String, roomChatSrno: String, emojiCode:String, select:Boolean) {
        if (select) {
            deleteChatReactionEmoji(roomSrno, roomChatSrno)
        } else {

            postChatReactionEmoji(roomSrno, roomChatSrno, emojiCode)
        }
    }

    fun updateChattingRoomFix(roomSrno: String) {
        // Requests the opposite of the current pin state: a pinned room sends "N" and an unpinned
        // one sends "Y". updateRoomFixStatus then receives that pinYn together with the server's
        // Boolean result.
        val pinYn = if (viewState.pin.value) "N" else "Y"
        updateChatRoomFixUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            onSuccess = { updateRoomFixStatus(this@ChattingViewModel, pinYn, roomSrno, it) },
            onError = { reportRoomError(it) },
            params = RequestColabo2ChatSendienceU005(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                roomSrno = roomSrno,
                pinYn = pinYn
            )
        )
    }

    // googleTranslateUiState is a StateFlow, so emitting a value equal to the current one does not
    // notify collectors again.
    fun updateGoogleTranslateState(value: GoogleTranslateChatState){
        PrintLog.printSingleLog("SG2","TTTRRR updateGoogleTranslateState $value")
        viewModelScope.launch {
            googleTranslateUiState.emit(value)
        }
    }

    // The time and the Y or N secret flag are read from viewState.secret when this is called, so
    // the secret state should be updated before this request is sent.
    fun updateSecretMessageOption(roomSrno: String){
        updateSecretMessageOptionUseCase.execute(
            onSuccess = {},
            onError = {
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError)
                }
                ErrorLogger.log("updateSecretMessageOption error : ", it, "sds")
            },
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,
            scope = viewModelScope,
            params = RequestColabo2ChatSendienceU004(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                roomSrno,
                viewState.secret.value.time.toString(),
                if(viewState.secret.value.isSecret) "Y" else "N",
            )
        )
    }

    // A failure leaves useTranslation at its previous value. It raises the global error only for a
    // ResponseErrorException, but every failure is logged.
    fun updateUseGoogleTranslate(value: String, roomSrno: String) {
        // The same value is sent and stored in useTranslation, so the local state reflects
        // exactly what was requested.
        updateUseGoogleTranslationUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            onSuccess = { useTranslation = value },
            onError = {
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError)
                }
                SsoLogger.printLog("updateUseGoogleTranslate Error : ", it.message, " ", "SG2")
            },
            params = RequestColabo2ChatSendienceU009(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                useTranslation = value,
                roomSrno = roomSrno
            )
        )
    }

    // Only Translating saves "Y" and only Stop saves "N". Any other state returns from the
    // coroutine without touching the database.
    fun upsertDatabaseTranslationStatus(roomSrno: String){
        viewModelScope.launch(ioDispatcher) {
            try {
                val translationStatus = when (googleTranslateUiState.value) {
                    GoogleTranslateChatState.Translating -> "Y"
                    GoogleTranslateChatState.Stop -> "N"
                    else -> return@launch
                }
                repository.upsertTranslationStatus(
                    status = translationStatus,
                    roomSrno = roomSrno
                )
                PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 채팅방 구글번역기 상태값 업데이트 완료 : $translationStatus")

            } catch (e: Exception) {
                ErrorLogger.printLog("CHAT_LOCAL ]] 채팅방 구글번역기 상태값 업데이트 에러 : ", e.message, "SG2")
            }
        }
    }

    // The loaded info is applied through updateChatBotInfo on the main thread. Failures raise the
    // global error only for a ResponseErrorException and are always logged.
    fun getChatBotInfo(chatbotId: String, roomSrno: String) {
        getChatBotInfoUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            onSuccess = { onChatBotInfoLoaded(it) },
            onError = { onChatBotInfoError(it) },
            params = RequestChatBotInfoR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                chatbotId,
                roomSrno
            )
        )
    }

    // The third parameter is the profile being searched, which is the user's own id. When
    // ENC_PRFL_SEARCH is set, that id is encrypted together with the current time. A success
    // stores the result in userProfile.
    fun getUserProfile() {
        getProfileUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            onSuccess = { userProfile = it },
            onError = { reportRoomError(it) },
            params = RequestColabo2UserPrflR002(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                BizPref.Config.getUserId(context).let { userId ->
                    // The profile search id is sent encrypted when the deploy setting asks for it
                    if (funcDeployList.ENC_PRFL_SEARCH.isNotNullOrEmpty()) {
                        AES256Util.aesEncodeWithCurrentTime(userId)
                    } else {
                        userId
                    }
                }
            )
        )
    }

    // Tells onChatRoomInfoLoaded why the room info was requested. ENTER_CHATBOT also carries the
    // room serial number and the message text and codes to send once the info arrives.
    sealed interface RoomInfoRequestType {

        /** 채팅방 첫 입장 */
        object INIT : RoomInfoRequestType

        /** 채팅방 생존 확인 */
        object REFRESH : RoomInfoRequestType

        /** 챗봇 입장 */
        data class ENTER_CHATBOT(
            val roomSrno: String,
            val cntn: String,
            val context: String,
            val jsonMessageCode: String
        ) : RoomInfoRequestType

    }

    // One-shot instructions delivered through viewEventLiveData. Data classes carry what the view
    // needs to act, and the objects are plain signals.
    sealed class ViewEvent {
        data class CompressCamera(val url : String): ViewEvent()
        data class SendChatBotGeneric(
            val roomSrno: String,
            val roomChatSrno: String,
            val cntn: String,
            val context: String,
            val jsonMessageCode: String
        ) : ViewEvent()
        object ExitChatRoom : ViewEvent()
        data class ChangeUserStatus(val jsonArray: JSONArray) : ViewEvent()
        data class ChangeManager(val userId : String, val userNm : String, val useInttId : String,val isRelease : Boolean) : ViewEvent()
        data class SendChatRoomFix(val roomSrno: String, val pinYn: String) : ViewEvent()
        data class SendSocket(
            val isDelivery: Boolean
        ) : ViewEvent()
        data class UpdateAlarm(
            val pushAlamYn: String
        ) : ViewEvent()
        data class SendOutParticipant(
            val jsonArray: JSONArray
        ) : ViewEvent()
        data class SendChatBotMessageFirstEnter(
            val roomSrno: String, val chatBotRoomChatSrno: String
        ) : ViewEvent()
        data class ShowPreviousChatDialog(val roomSrno: String): ViewEvent()
        object ShowExceedFixRoomDialog: ViewEvent()
        data class SuccessToast(val message: String): ViewEvent()
        data class UpdateChatMessage(
            val nextYn: String,
            val prevYn: String,
            val roomSrno: String,
            val prevChatYn: String,
            val items: MutableList<ChatMessageItem>,
            val msgDelimiter: String,
            val uuid: String,
        ): ViewEvent()
        object UpdateEcommerceMenu : ViewEvent()
        data class UpdateTranslationList(val roomChatSrno: String, val items: List<ChatMessageItem>) : ViewEvent()
        data class UpdateTranslationSingle(val roomChatSrno: String, val item: ChatMessageItem?) : ViewEvent()
        data class UpdateTheme(val themeCode: String, val themeLink: String, val textColorGb: String) : ViewEvent()
        data class UpdateRoomName(val roomName: String) : ViewEvent()
        data class UpdateRoomInfo(val roomInfo: ChatRoomInfo, val chatInfoUpgrade: Boolean) : ViewEvent()
        data class UpdateParticipantCount(
            val roomGb: String, val sendienceCnt: String, val managerCnt: String, val innerCnt: String, val outerCnt: String, val managerYn: String, val prevchatYn: String)
            : ViewEvent()
        data class UpdateRoomKind(val roomKind: String) : ViewEvent()
    }

    // gb is the code sent to the server. INIT and NOTIFY_PREVIEW share "I", and NEXT and
    // LOST_CHECK share "N", so handlers must check the type object itself, not gb, to tell these
    // cases apart.
    sealed class MsgR001RequestType(val gb: String) {

        /**
         * 채팅방 첫 실행 시 최신 메시지 리스트 요청
         *
         * */
        data class INIT(val isFirst: Boolean = false) : MsgR001RequestType("I")

        /**
         * 다음 페이지 메시지 리스트
         *
         * */
        data object NEXT : MsgR001RequestType("N")

        /**
         * 현재 보고있는 메시지와 이전 메시지 리스트
         *
         * */
        data object PREV : MsgR001RequestType("P")

        /**
         * 현재 보고있는 메시지의 상황 요청
         *
         * */
        data object EQUAL : MsgR001RequestType("E")

        /** 메시지 유실 확인 */
        data object LOST_CHECK : MsgR001RequestType("N")

        /** 미리보기 알림 후 메시지 리스트 요청 */
        data object NOTIFY_PREVIEW : MsgR001RequestType("I")
    }

    // createPagination and createSearchPagination each return a new Pagination. The helpers below
    // take the view model as an argument so they can reach its filePolicy and scope.
    companion object {
        fun createPagination() = Pagination()
        fun createSearchPagination() = Pagination()
        fun applyFileExtension(viewModel: ChattingViewModel, extension: FilePolicy.FileExtension) {
            viewModel.filePolicy.apply {
                fileExtension = extension
            }
            return
        }
        /**
         * Accepts the delete response and returns without any effect.
         */
        fun onDeleteChatReactionEmoji(emoji: ResponseActDeleteChatReactionEmoji) {
            return
        }
        /**
         * Launches in the given view model's scope so updateChattingRoomFixCoroutine receives the
         * server's isFixed result with the requested pinYn and roomSrno.
         */
        fun updateRoomFixStatus(viewModel: ChattingViewModel, pinYn: String, roomSrno: String, isFixed: Boolean) {
            viewModel.viewModelScope.launch {
                viewModel.updateChattingRoomFixCoroutine(isFixed, pinYn, roomSrno)
            }
            return
        }
    }
}
