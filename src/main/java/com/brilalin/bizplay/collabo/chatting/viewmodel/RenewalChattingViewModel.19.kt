package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.data.remote.datasource.socket.ChatSocketManager
import com.data.remote.dto.chat.RequestChatBotInfoR001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU001
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU004
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU005
import com.data.remote.dto.chat.RequestColabo2ChatSendienceU009
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.base.LoadingState
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.GetChatBotInfoUseCase
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.GetPrevChattingMessageUseCase
import com.domain.usecase.chat.UpdateChatPushAlarmUseCase
import com.domain.usecase.chat.UpdateChatRoomFixUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.domain.usecase.chat.UpdateSecretMessageOptionUseCase
import com.domain.usecase.chat.UpdateUseGoogleTranslationUseCase
import com.domain.usecase.profile.GetProfileUseCase
import com.domain.usecase.video.GetVideoConferenceUseCase
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatNoticeSeeU001
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.chatting.socket.renewal.BaseSocketMessage
import com.brilalin.bizplay.collabo.comm.util.toJSONObjectOrEmptyObject
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestColabo2ChatSendienceU007
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse
import app.error.ErrorLogger
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val chatSocketManager: ChatSocketManager,
    private val chattingRepository: ChattingRepository,

    private val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    private val getPrevChattingMessageUseCase: GetPrevChattingMessageUseCase,
    private val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
    private val updateUseGoogleTranslationUseCase: UpdateUseGoogleTranslationUseCase,
    private val updateChatRoomFixUseCase: UpdateChatRoomFixUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getChatBotInfoUseCase: GetChatBotInfoUseCase,
    private val getVideoConferenceUseCase: GetVideoConferenceUseCase,
    private val updateSecretMessageOptionUseCase: UpdateSecretMessageOptionUseCase,
    private val updateChatPushAlarmUseCase: UpdateChatPushAlarmUseCase,

    private val ioDispatcher: CoroutineDispatcher,
    private val funcDeployList: FUNC_DEPLOY_LIST,

    ) : BaseViewModel() {


    /**
     * 구글 번역 ON/OFF 상태
     */
    private val googleTranslateState =
        MutableStateFlow<GoogleTranslateChatState>(GoogleTranslateChatState.Stop)

    private val flagState = FlagState()

    private val chatState = ChatStateImpl()

    fun updateGoogleTranslateState(value: GoogleTranslateChatState) {
        PrintLog.printSingleLog(
            "SG2",
            "TTTRRR updateGoogleTranslateState " + value
        )
        // The new state is emitted from a coroutine on viewModelScope rather than directly in this
        // call.
        viewModelScope.launch {
            googleTranslateState.emit(value)
        }
    }

    /**
     * The state is set to Stop before the cached translation data is cleared.
     */
    fun stopChatTranslation() {
        updateGoogleTranslateState(GoogleTranslateChatState.Stop)
        syncData(SyncDataType.ClearTranslationData)
    }

    /**
     * 로컬 메세지 읽어오기 및 번역 데이터 초기화 동기화 유형
     */
    sealed interface SyncDataType {
        data object LoadLocalMessage : SyncDataType
        data object ClearTranslationData : SyncDataType

    }

    fun syncData(syncType: SyncDataType) {
        PrintLog.printSingleLog(
            "SG2",
            "syncData() : " + syncType
        )
        // Before server data has loaded, only LoadLocalMessage runs. A ClearTranslationData
        // request in that state is dropped rather than queued, so calling stopChatTranslation
        // early leaves existing translation text in place.
        when (flagState.isServerDataLoaded()) {
            LoadingState.Complete -> {
                viewModelScope.launch(ioDispatcher) {
                    syncDataBody(syncType)
                }
            }

            else -> {
                // 서버 데이터 로딩 전에는 로컬 메세지 로드만 허용
                if (syncType is SyncDataType.LoadLocalMessage) {
                    viewModelScope.launch(ioDispatcher) {
                        syncDataBody(syncType)
                    }
                }
            }
        }
    }

    private suspend fun syncDataBody(syncType: SyncDataType) {
        when (syncType) {
            SyncDataType.LoadLocalMessage -> getPrevChattingMessageUseCase.invoke(extraChat.Param.roomSrno)

            // The speech and translation fields are emptied before the result text is rebuilt
            // below, so the conversion reads them as empty.
            SyncDataType.ClearTranslationData -> {
                flagState.setDiscontinuousData(false)
                viewState.openingChat.let { openingChat ->
                    if (openingChat != null) {
                        (openingChat.chatInviteList as MutableList<ChatListInfComplex?>)?.clear()
                    }
                }
                // filter returns a new list, but the items in it are the ones in chatList, so the
                // updates below change the displayed items themselves.
                viewState.chatList.filter {
                    it is ChatMessageItem
                }.apply {
                    forEach {
                        val chatItem = it as ChatMessageItem
                        chatItem.objectCache.updateSttData("")
                        chatItem.objectCache.updateTranlateData("")
                        chatItem.objectCache.updateSttTranslateData("")
                        val chatGubun =
                            ChatGubunUtils.getChatGubun(chatItem.objectCache.linkPrevewYn)
                        val comResultText = chatItem.objectCache.run {
                            // Only a String message body is used. Any other type, or null, falls
                            // back to an empty text.
                            val isString = roomChatMsg is String
                            if (isString) {
                                roomChatMsg
                            } else {
                                null
                            }
                        }.charSequenceOrNull ?: run {
                            ""
                        }
                        // The cache and the list item each get their own conversion of the same
                        // input, so both hold matching result text.
                        chatItem.objectCache.updateComsumtResultData(
                            ConertUtils.convertComsumtResultText(
                                context = context,
                                msgGubun = chatGubun,
                                currentString = comResultText,
                                objectCache = chatItem.objectCache
                            ).toString()
                        )
                        chatItem.objectItem.updateComsumtResultData(
                            ConertUtils.convertComsumtResultText(
                                context = context,
                                msgGubun = chatGubun,
                                currentString = comResultText,
                                objectCache = chatItem.objectCache
                            ).toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * 채팅방 알림 On/Off 변경 기능
     */
    fun updateAlarm(roomSrno: String, isPushYn: String) {
        updateChatPushAlarmUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            RequestColabo2ChatSendienceU001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                roomSrno,
                isPushYn),
            onSuccess = {handleAlarmUpdate(roomSrno, isPushYn, it)},
            onError = ::handleChatPushAlarmError)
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
        // select is true when the emoji is already chosen, so a second tap removes the reaction
        // instead of posting it again.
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
        val requestColabo2ChatNoticeSeeU001 = RequestColabo2ChatNoticeSeeU001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            roomSrno,
            roomChatSrno
        )
        val disposable = chattingRepository.updateChatNoticeMessage(requestColabo2ChatNoticeSeeU001)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                extractNoticeData(it)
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
        // The current pin value picks the flag that is sent: pinned gives "N" and unpinned gives
        // "Y". The same value goes to updateRoomPinned on success.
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

        updateChatRoomFixUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            params,
            onSuccess = {
                updateRoomPinned(isDeleteYn, roomSrno, it)
            },
            onError = ::handleRoomFixError)
    }

    /**
     * 채팅방 메세지 공지사항 상태 변경
     *
     * @param roomSrno 채팅방 고유번호
     * @param status 상태값
     */
    fun updateNoticeStts(roomSrno: String, status: String) {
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
            onSuccess = {updateNoticeStatus(roomSrno, status, it)},
            onError = ::handleNoticeError)
    }

    fun updateSecretMessageOption(roomSrno: String) {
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
            onError = ::onSecretMessageOptionError
        )
    }

    /**
     * 구글 번역 기능 On / Off 설정
     */
    fun updateUseGoogleTranslate(value: String, roomSrno: String) {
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
            onSuccess = {onUseTranslateUpdated(value, it)},
            onError = ::onUseGoogleTranslateError
        )
    }

    /**
     * Room Database에 채팅방별 구글번역 기능 ON OFF 상태 저장
     */
    fun upsertDatabaseTranslationStatus(roomSrno: String) {
        viewModelScope.launch(ioDispatcher) {
            try {
                // Only Translating and Stop are stored, as "Y" and "N". Any other state leaves the
                // stored value untouched.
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

        getChatBotInfoUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            RequestChatBotInfoR001(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                chatbotId,
                roomSrno
            ),
            onSuccess = {onChatBotInfoLoaded(it)},
            onError = ::onChatBotInfoError
        )
    }

    /**
     * 임직원 프로필 정보 조회
     */
    fun getUserProfile_2() {
        val userId = BizPref.Config.getUserId(context)
        val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        // When ENC_PRFL_SEARCH is set, the search key is the user id encrypted together with the
        // current time. Otherwise it is the plain user id.
        val profileSearchCoder = if (funcDeployList.ENC_PRFL_SEARCH.isNotNullOrEmpty) {
            AES256Util.aesEncodeWithCurrentTime(userId)
        } else {
            userId
        }

        val param = RequestColabo2UserPrflR002(
            userId,
            rgsnDttm,
            profileSearchCoder)

        getProfileUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            param,
            onSuccess = ::applyProfilePopup,
            onError = ::handleProfileError)
    }

    /**
     * 채팅방 전송 리스트에서 AI챗봇 로딩 중 메세지를 삭제한다.
     */
    fun removeChatBotLoadingItemInSendingList(deleteItem: ChatMessageItem?) {
        try {
            // The scan walks from the end, so the newest chat bot loading item is found first. The
            // break stops after one removal, so no later index is used after the list has shifted.
            for (idx in viewState.chatSendingList.size - 1 downTo 0) {
                // The hard cast throws if any entry is not a ChatMessageItem. The catch below then
                // ends the scan with nothing removed.
                val item = viewState.chatSendingList[idx] as ChatMessageItem
                // With a deleteItem, only a loading item with the same rgsnDttm is removed, and
                // the send button is enabled again. With null, the last loading item is removed
                // and the send button state is left unchanged.
                if (deleteItem != null) {
                    if (item.isChatBotLoading().orFalse() && (item.rgsnDttm == deleteItem.rgsnDttm)) {
                        chatState.removeChatMessageItem(
                            chatState.chatSendingList,
                            idx
                        )
                        flagState.setEnableSendButton(true)
                        break
                    }
                } else {
                    if (item.isChatBotLoading().orFalse()) {
                        chatState.removeChatMessageItem(chatState.chatSendingList, idx)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    fun sendSocket(baseSocketMessage: BaseSocketMessage) {
        try {
            // The message is serialized with Gson and then rebuilt as a JSON object for the socket
            // "sendMessage" event.
            val jsonString = Gson().toJson(baseSocketMessage)
            val jsonObject = jsonString.toJSONObjectOrEmptyObject()
            // A null room number is sent as an empty room id.
            val roomId = extraChat.Param.roomSrno.orEmpty()
            chatSocketManager.sendData(roomId,  "sendMessage" to jsonObject)

            PrintLog.printSingleLog(
                "SG2",
                "SSSSSSSSSSSSS 소켓 전송 Data : " + jsonObject
            )
        } catch (e: Exception) {
            // Failures while serializing or sending are logged here and not rethrown to the
            // caller.
            ChatErrorLogger.printLog(
                "SSSSSSSSSSSSS sendSocket Eror : ",
                e,
                "SG2"
            )
        }
    }

}
