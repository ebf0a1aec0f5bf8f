package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.RequestChatBotResponseApi
import com.data.remote.dto.chat.RequestChatRoomInfo
import com.data.remote.dto.chat.RequestChatSocketIdList
import com.data.remote.dto.chat.RequestColabo2EmotiR001
import com.data.remote.dto.chat.RequestColabo2EmotiR002
import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.file.RequestColabo2FileSizeConfR001
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.chat.ChatApprovalInfo
import com.domain.entity.chat.ChatBotInfo
import com.domain.entity.file.FilePolicy
import com.domain.entity.video.KtBizMeet
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.GetChatBotResponseApiUseCase
import com.domain.usecase.chat.GetChatEmoticonCategoryListUseCase
import com.domain.usecase.chat.GetChatEmoticonListUseCase
import com.domain.usecase.chat.GetChatRoomInfoUseCase
import com.domain.usecase.chat.GetChatSocketIdListUseCase
import com.domain.usecase.file.GetFileExtensionBlockListUseCase
import com.domain.usecase.file.GetFileUploadLimitUseCase
import app.error.ErrorLogger
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchState
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.retrofit.flow.data.ChattingMessageReadData
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ChattingViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,

    // 채팅방 Repository
    private val chattingRepository: ChattingRepository,

    private val getChatSocketIdListUseCase: GetChatSocketIdListUseCase,
    private val getChatRoomInfoUseCase: GetChatRoomInfoUseCase,
    private val getChatEmoticonCategoryListUseCase: GetChatEmoticonCategoryListUseCase,
    private val getChatEmoticonListUseCase: GetChatEmoticonListUseCase,
    private val getFileExtensionBlockListUseCase: GetFileExtensionBlockListUseCase,
    private val getFileUploadLimitUseCase: GetFileUploadLimitUseCase,
    private val getChatBotResponseApiUseCase: GetChatBotResponseApiUseCase,

    private val dispatcher : CoroutineDispatcher,

    val funcDeployList: FUNC_DEPLOY_LIST
) : BaseViewModel() {

    private val _connectStatusMessage: MutableLiveData<String> = MutableLiveData()
    fun getConnectStatusMessage(): LiveData<String> {
        return _connectStatusMessage
    }

    // 채팅 메시지 읽음 처리
    private val _chattingMessageReadData =
        MutableLiveData<Pair<ChattingMessageReadData, Boolean>>()
    fun getChattingMessageReadData(): LiveData<Pair<ChattingMessageReadData, Boolean>> {
        return _chattingMessageReadData
    }

    private val _chatMessagesLiveData = SingleLiveEvent<Pair<ArrayList<ChatMessageItem>, ArrayList<ChatMessageItem>>>()
    fun getDatabaseMessageItems(): LiveData<Pair<ArrayList<ChatMessageItem>, ArrayList<ChatMessageItem>>> {
        return _chatMessagesLiveData
    }

    /**
     * This uses a getter rather than an initializer because chatEmojis is declared further down.
     * An initializer here would run before chatEmojis is assigned and find it null.
     */
    val chatReactionEmojis: StateFlow<List<ChatEmoji>>
        get() = chatEmojis.asStateFlow()

    private val _databaseThemeItem = MutableEventFlow<ChatLocalTheme>()
    val databaseThemeItem: EventFlow<ChatLocalTheme>
        get() = _databaseThemeItem

    private val chatEmojis = MutableStateFlow<List<ChatEmoji>>(emptyList())

    private val _googleTranslateUiState = MutableStateFlow(GoogleTranslateChatState())
    val googleTranslateUiState: StateFlow<GoogleTranslateChatState>
        get() = _googleTranslateUiState.asStateFlow()

    private val _approvalInfo = SingleLiveEvent<ChatApprovalInfo>()
    fun getApprovalInfo(): LiveData<ChatApprovalInfo> {
        return _approvalInfo
    }

    private val _emoticonList = MutableLiveData<List<ChatEmoticon>>()
    fun getEmoticonList(): MutableLiveData<List<ChatEmoticon>> {
        return _emoticonList
    }

    private val _chatBotInfo = MutableLiveData<ChatBotInfo>()
    val chatBotInfo: MutableLiveData<ChatBotInfo>
        get() = _chatBotInfo

    private val _emoticonIconList = MutableLiveData<List<ChatEmoticon.ChatEmoticonIcon>>()
    fun getEmoticonIcons(): MutableLiveData<List<ChatEmoticon.ChatEmoticonIcon>> {
        return _emoticonIconList
    }

    private val _bizMeetLiveData = MutableLiveData<KtBizMeet>()
    val ktBizMeet: MutableLiveData<KtBizMeet>
        get() = _bizMeetLiveData

    // 채팅방 나가기
    private val _viewEventLiveData = SingleLiveEvent<ViewEvent>()
    val event: LiveData<ViewEvent>
        get() = _viewEventLiveData

    /**
     * The exit action runs on the injected dispatcher, and the ExitChatRoom event is posted only
     * after it returns. If the action throws, the event is never posted.
     */
    fun exitChattingRoom(roomSrno: String) {
        viewModelScope.launch {
            withContext(dispatcher) {
                exitChattingRoomAction(viewModel = this@ChattingViewModel, roomSrno = roomSrno)
            }
            // This is back on viewModelScope's context after withContext, so the LiveData is set
            // on the main thread and observers act only once the exit work has completed.
            _viewEventLiveData.value = ViewEvent.ExitChatRoom
        }
    }

    /**
     * This only clears the flag; nothing here sets it back to true.
     */
    fun finishLauncher() {
        launcherStarted = false
    }

    /**
     * Exceptions are caught and logged here, so callers cannot tell whether the local messages
     * were actually removed.
     */
    suspend fun deleteDatabaseMessage(roomSrno : String) {
        try {
            val result = chattingRepository.deleteChatAllMessage(roomSrno)
            PrintLog.printSingleLog("SG2","CHAT_LOCAL ]] 로컬채팅메시지 삭제 성공[$roomSrno]: $result")

        } catch (e: Exception) {
            ErrorLogger.printLog("CHAT_LOCAL ]] 로컬채팅메시지 삭제 에러 : ",e.message,"SG2")
        }
    }

    // 캠러로 이미지 압축
    fun compressCameraImage(url: String) {
        // Compression runs in viewModelScope without switching dispatcher, and it is cancelled if
        // the view model is cleared first.
        viewModelScope.launch {
            compressCameraImageAction(viewModel = this@ChattingViewModel, url = url)
        }

    }

    /**
     * Deletion runs in GlobalScope rather than viewModelScope, so it is not cancelled when this
     * view model is cleared and can finish after the screen closes. Failures are only logged and
     * never reach the caller.
     */
    fun deleteUploadDataBaseMessage(roomChatSrno : String) {
        // 삭제 작업 GlobalScope로 실행
        GlobalScope.launch(dispatcher) {
            try {
                val result = chattingRepository.deleteChatMessage(roomChatSrno)
                PrintLog.printSingleLog("SG2","CHAT_LOCAL_UPLOAD ]] 로컬채팅메시지 삭제 성공[$roomChatSrno]: $result")

            } catch (e: Exception) {
                ErrorLogger.printLog("CHAT_LOCAL_UPLOAD ]] 로컬채팅메시지 삭제 에러 : ",e.message,"SG2")

            }
        }

    }

    private var launcherStarted = false

    var chatSearchState: ChatSearchState? = null
        private set

    val filePolicy: FilePolicy = FilePolicy()
    val flagState: FlagState = FlagState()

    /**
     * The callback may be null and is passed through unchanged to the success handler.
     */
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
                launchSocketIds(
                    this@ChattingViewModel,
                    callback,
                    rec
                )
            },
            onError = { reportSocketIdError(this@ChattingViewModel, it) }
        )
    }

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

        // The success result is ignored; only failures are acted on.
        getChatBotResponseApiUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            data,
            onSuccess = { },
            onError = { reportBotResponseError(this@ChattingViewModel, it) }
        )
    }

    fun getChatEmoticonCategoryList() {
        val data = RequestColabo2EmotiR002(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context)
        )

        getChatEmoticonCategoryListUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            data,
            onSuccess = { launchEmoticonCategories(this@ChattingViewModel, it) },
            onError = { reportEmoticonCategoryError(this@ChattingViewModel, it) }
        )
    }

    fun getChatEmoticonList(emotiPackSrno: String) {
        val data = RequestColabo2EmotiR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            emotiPackSrno
        )

        // Unlike the other requests, this one passes LaunchPolicy.NONE instead of
        // CANCEL_AND_RELAUNCH. emotiPackSrno is handed to the success handler so each result stays
        // tied to the pack that was requested.
        getChatEmoticonListUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            viewModelScope,
            data,
            onSuccess = { rec -> launchEmoticons(this@ChattingViewModel, emotiPackSrno, rec) },
            onError = { reportEmoticonError(this@ChattingViewModel, it) }
        )
    }

    /**
     * The deploy flag is read once and used both in the request and in the success handler, so the
     * request and the handling of its reply always agree on the same flag value.
     */
    fun getChatRoomInfo(roomSrno: String, roomKind: String, requestType: RoomInfoRequestType) {
        // 채팅방 정보 고도화 배포 여부
        val isChatInfoUpgrade = funcDeployList.getCHAT_INFO_UPGRADE().isNotNullOrEmpty()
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
            onSuccess = { launchRoomInfo(this@ChattingViewModel, requestType, roomSrno, isChatInfoUpgrade, it) },
            onError = { reportRoomInfoError(this@ChattingViewModel, it) }
        )
    }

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
            onError = { handleFileExtensionBlockListError(this@ChattingViewModel, it) }
        )
    }

    /**
     * Unlike the other requests, this one is keyed by the portal, institution and channel ids
     * instead of the user id and RGSN_DTTM.
     */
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
            onSuccess = { applyFileUploadLimit(this@ChattingViewModel, it) },
            onError = { onFileUploadLimitError(this@ChattingViewModel, it) }
        )
    }

}
