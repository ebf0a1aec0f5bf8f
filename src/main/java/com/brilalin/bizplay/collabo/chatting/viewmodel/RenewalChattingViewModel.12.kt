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
import com.data.remote.dto.chat.RequestColabo2GetJoinState
import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.file.RequestColabo2FileSizeConfR001
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.file.FilePolicy
import com.domain.usecase.BaseUseCase.LaunchPolicy
import com.domain.usecase.chat.GetChatBotResponseApiUseCase
import com.domain.usecase.chat.GetChatEmoticonCategoryListUseCase
import com.domain.usecase.chat.GetChatEmoticonListUseCase
import com.domain.usecase.chat.GetChatRoomInfoUseCase
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.GetChatSocketIdListUseCase
import com.domain.usecase.chat.GetDvsnJoinStateUseCase
import com.domain.usecase.file.GetFileExtensionBlockListUseCase
import com.domain.usecase.file.GetFileUploadLimitUseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.bizplay.collabo.chatting.model.ChatMessageData
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchState
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.RoomInfoRequestType
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.orFalse
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import core.model.ChatBotMessageItem
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.text.toIntOrNull

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
    private val getChatSocketIdListUseCase: GetChatSocketIdListUseCase,
    private val getChatRoomInfoUseCase: GetChatRoomInfoUseCase,
    private val getChatEmoticonCategoryListUseCase: GetChatEmoticonCategoryListUseCase,
    private val getChatEmoticonListUseCase: GetChatEmoticonListUseCase,
    private val getFileExtensionBlockListUseCase: GetFileExtensionBlockListUseCase,
    private val getFileUploadLimitUseCase: GetFileUploadLimitUseCase,
    private val getChatBotResponseApiUseCase: GetChatBotResponseApiUseCase,
    private val dvsnJoinStateUseCase: GetDvsnJoinStateUseCase
) : BaseViewModel() {
    // <-- initialized

    private val funcDeployList: FUNC_DEPLOY_LIST = ChatApplication.getFuncDeployList()

    /**
     * Generated once per ViewModel instance. getDeviceId returns it.
     */
    private val chatRoomId: String = UUID.randomUUID().toString()


    private val messageRequestEvents = MutableEventFlow<Pair<ChatMessageData, MsgR001RequestType>>()
    /**
     * A single-delivery event, so a list pair is delivered once rather than replayed to each new
     * observer.
     */
    private val chatMessageListsEvent =
        SingleLiveEvent<Pair<ArrayList<ChatMessageItem>, ArrayList<ChatMessageItem>>>()
    private val localThemeEvents = MutableEventFlow<ChatLocalTheme>()
    /**
     * A StateFlow keeps the latest list, so a new collector receives it immediately.
     */
    private val emojiList = MutableStateFlow<List<ChatEmoji>>(emptyList())
    private val googleTranslateState = MutableStateFlow(GoogleTranslateChatState())

    private val emoticonList = MutableLiveData<List<ChatEmoticon>>()
    private val emoticonIconList = MutableLiveData<List<ChatEmoticon.ChatEmoticonIcon>>()
    private val viewEvent = SingleLiveEvent<ViewEvent>()
    private var searchState: ChatSearchState? = null
    /**
     * The same instance is returned on every call, so changes made through one caller are seen by
     * all.
     */
    private val filePolicy = FilePolicy()
    /**
     * Shared the same way as filePolicy: getFlagState always returns this one instance.
     */
    private val flagState = FlagState()

    /**
     * Builds the placeholder shown while the chatbot reply is pending. If chatBotInfo has no value
     * yet, the sender id, name and photo stay null.
     */
    fun getChatBotLoadingMessage(roomSrno: String): ChatMessageItem {
        return ChatMessageItem().apply {
            this.roomSrno = roomSrno
            rgsrId = chatBotInfo.value?.chatbotId
            rgsrNm = chatBotInfo.value?.chatbotNm
            prflPhtg = chatBotInfo.value?.prflPhtg
            // getChatBotLoadingMessageItem finds this item by this flag, so it must stay true.
            isChatBotLoading = true
            viewType = "5"
            notReadCnt = "0"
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
        // Returns the most recently added loading placeholder, or null if none is pending; it
        // matches on the isChatBotLoading flag set in getChatBotLoadingMessage.
        return viewState.chatSendingList.findLast { it.isChatBotLoading.orFalse() }
    }
    // -->

    // <-- ChatBot
    fun getChatBotMessageItemDefaultConnectionErrorMessage(): ChatBotMessageItem {
        var resultChatBotMessageItem = ChatBotMessageItem()
        try {
            // If parsing fails, the exception is logged and an empty ChatBotMessageItem is
            // returned instead of throwing.
            val chatBotMessageJson = chatBotDefaultConnectionErrorMessage
            ChatConvertUtil.getGsonBuilder(ChatBotMessageItem::class.java).apply {
                resultChatBotMessageItem = fromJson(chatBotMessageJson, ChatBotMessageItem::class.java)
                resultChatBotMessageItem.lines?.forEach { line ->
                    line.cards.forEach { card ->
                        card.contents.forEach { content ->
                            PrintLog.printSingleLog("sds", "convertChatBotContent // getComponent >> ${content.component}")
                            // Copies the "description" content onto its card. If a card holds
                            // several, the last one wins. If lines is null, nothing is copied.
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

    fun getChatBotResponseApi(chatBotId: String, roomSrno: String,
                              roomChatSrno: String, msgJson: String) {
        val request = RequestChatBotResponseApi(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            chatbotId = chatBotId,
            requestToWebInfoServer = "Y",
            msgJson = msgJson,
            roomSrno = roomSrno,
            roomChatSrno = roomChatSrno
        )

        // Nothing is done with the result here. Only errors are handled, through
        // onChatBotResponseError.
        getChatBotResponseApiUseCase.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope = viewModelScope,
            param = request,
            onSuccess = { },
            onError = { error -> onChatBotResponseError(error) }
        )
    }

    /**
     * Falls back to the built-in text when the configured message is null or empty.
     */
    fun getChatBotTimeOutMessage(): String
    = chatBotInfo.value?.connectionTimeoutMsg?.takeIf { it.isNotNullOrEmpty() } ?: "제가 조금 바쁘니 다시 말씀해주세요!"

    fun getChatBotTimeOutSeconds(): Int {
        return try {
            // A missing or non-numeric value such as "abc" or "" falls back to 20 seconds, because
            // toIntOrNull gives null.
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
        val request = RequestColabo2EmotiR002(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        )

        getChatEmoticonCategoryListUseCase.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope = viewModelScope,
            param = request,
            onSuccess = { categories -> onEmoticonCategoriesLoaded(categories) },
            onError = { error -> onEmoticonCategoryError(error) }
        )
    }

    fun getChatEmoticonList(emotiPackSrno: String) {
        val request = RequestColabo2EmotiR001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            emotiPackSrno = emotiPackSrno
        )

        // Uses LaunchPolicy.NONE rather than CANCEL_AND_RELAUNCH. The pack serial is passed to the
        // success handler so each result can be matched to the pack it was requested for.
        getChatEmoticonListUseCase.execute(
            launchPolicy = LaunchPolicy.NONE,
            viewModelScope = viewModelScope,
            param = request,
            onSuccess = { resultEmoticonList -> onChatEmoticonListReceived(emotiPackSrno, resultEmoticonList) },
            onError = { error -> onChatEmoticonListError(error) }
        )
    }
    // -->

    // <-- Flow 관련
    /**
     * 지속적인 수신이 필요할때는 collect 필요.
     * */
    fun getChatReactionEmojis(): StateFlow<List<ChatEmoji>> = emojiList.asStateFlow()
    fun getDatabaseMessageItems(): LiveData<Pair<ArrayList<ChatMessageItem>, ArrayList<ChatMessageItem>>>
        = chatMessageListsEvent
    fun getDatabaseThemeItem(): EventFlow<ChatLocalTheme> = localThemeEvents

    fun getChatRoomInfo(roomSrno: String, roomKind: String, requestType: RoomInfoRequestType) {
        // Computed once and used for both the request and the callback, so the result is read the
        // same way it was requested.
        val infoUpgrade = funcDeployList.CHAT_INFO_UPGRADE.isNotNullOrEmpty()
        val request = RequestChatRoomInfo(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            roomSrno = roomSrno,
            roomKind = roomKind,
            infoUpgrade = infoUpgrade
        )

        getChatRoomInfoUseCase.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope = viewModelScope,
            param = request,
            onSuccess = { roomInfo -> onChatRoomInfoReceived(requestType, roomSrno, infoUpgrade, roomInfo) },
            onError = { error -> onChatRoomInfoError(error) }
        )
    }

    fun getChatSearchState(): ChatSearchState? = searchState

    fun getChatSocketIdList(roomSrno: String) {
        val request = RequestChatSocketIdList(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            roomSrno = roomSrno
        )
        getChatSocketIdListUseCase.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope = viewModelScope,
            param = request,
            onSuccess = { socketIds -> onChatSocketIdListReceived(socketIds) },
            onError = { error -> onChatSocketIdListError(error) }
        )
    }





    /**
     * "Y" whenever the CHAT_REPLY deploy flag has any non-empty value.
     */
    fun getChattingRenewalYn(): String
     = if (funcDeployList.CHAT_REPLY.isNullOrEmpty()) "N" else "Y"

    /**
     * Formats in the zone from ServiceUtil.getGlobalTimeZone(), not the device zone. The default
     * pattern gives 14 digits, e.g. 14:05:09 ends in "140509". A new SimpleDateFormat is built on
     * each call, so no formatter instance is shared between threads.
     */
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
        val receiveChatMessageItem = ChatMessageItem()
        receiveChatMessageItem.run {
            this.roomSrno = roomSrno
            // A random id, because this item is built locally and never gets a serial from the
            // server.
            this.roomChatSrno = UUID.randomUUID().toString()
            this.viewType = "5"
            this.notReadCnt = "0"
            this.rgsnDttm = getCurrentTime()
            // A single generic button whose buttonEvent is "message". convertChatBotContent below
            // turns this JSON into bot content, so it must run after cntn is set.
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
            // Sender name and photo come from the current user's preferences.
            this.rgsrNm = BizPref.Config.getUserNm(context)
            this.prflPhtg = BizPref.Config.getPRFL_PHTG(context)
        }
        ChatConvertUtil.convertChatBotContent(receiveChatMessageItem)
        return receiveChatMessageItem
    }

    /**
     * Returns the random UUID created with this ViewModel. It stays stable for the ViewModel's
     * lifetime and changes when the ViewModel is recreated.
     */
    fun getDeviceId(): String = chatRoomId

    fun getDvsnJoinState(roomSrno: String) {
        val request = RequestColabo2GetJoinState(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            roomSrno = roomSrno,
            uiNo = "CHAT",
            dvsnCd = "A02"
        )

        // The join result is passed to onFileUploadExistChanged, so it drives the file-upload
        // state.
        dvsnJoinStateUseCase.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope = viewModelScope,
            param = request,
            onSuccess = { isJoin -> onFileUploadExistChanged(isJoin) },
            onError = { error -> onDvsnJoinStateError(error) }
        )
    }

    fun getEmoticonIcons(): MutableLiveData<List<ChatEmoticon.ChatEmoticonIcon>> = emoticonIconList
    fun getEmoticonList(): MutableLiveData<List<ChatEmoticon>> = emoticonList

    /**
     * Exposes a read-only view, so callers cannot emit requests.
     */
    fun getEventChatMessage(): EventFlow<Pair<ChatMessageData, MsgR001RequestType>> = messageRequestEvents.asEventFlow()
    fun getEvent(): LiveData<ViewEvent> = viewEvent
    fun getFileExtensionBlockList() {
        val request = RequestColabo2FileExtensionBlockR001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        )

        getFileExtensionBlockListUseCase.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope = viewModelScope,
            param = request,
            onSuccess = { extension -> onFileExtensionChanged(extension) },
            onError = { error -> onFileExtensionBlockListError(error) }
        )
    }

    fun getFilePolicy(): FilePolicy = filePolicy

    fun getFileUploadLimit() {
        val request = RequestColabo2FileSizeConfR001(
            ptlId = BizPref.Config.getPtlId(context),
            useInttId = BizPref.Config.getUseInttId(context),
            channelId = BizPref.Config.getChannelId(context)
        )

        getFileUploadLimitUseCase.execute(
            launchPolicy = LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope = viewModelScope,
            param = request,
            onSuccess = { limit -> onFileUploadLimitChanged(limit) },
            onError = { error -> handleFileUploadLimitError(error) }
        )
    }
    fun getFlagState(): FlagState = flagState
    fun getFuncDeployList(): FUNC_DEPLOY_LIST = funcDeployList
    /**
     * Read-only view of the translation state. The latest value is replayed to new collectors.
     */
    fun getGoogleTranslateUiState(): StateFlow<GoogleTranslateChatState> = googleTranslateState.asStateFlow()
    // -->

}
