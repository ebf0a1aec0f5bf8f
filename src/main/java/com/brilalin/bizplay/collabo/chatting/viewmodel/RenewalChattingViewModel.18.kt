package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.data.remote.datasource.socket.ChatSocketManager
import com.data.remote.dto.chat.ChatEmoticon
import com.domain.entity.chat.ChatApprovalInfo
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.google.gson.Gson
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.model.ReminderChatBotResponseModel
import com.brilalin.bizplay.collabo.chatting.model.SecretState
import com.brilalin.bizplay.collabo.chatting.socket.CHAT0012
import com.brilalin.bizplay.collabo.chatting.socket.renewal.chat.SocketChat0012
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.model.FlowListener
import core.data.pref.BizPref
import core.data.utils.FlowApiUtils
import core.model.home.ProfilePopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.socket.client.Socket
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    // 소켓 관련
    private val chatSocketManager: ChatSocketManager,
    private val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase
) : BaseViewModel() {

    var searchedToken: QueryToken? = null

    // 채팅방 보안 설정 여부
    var chatSecretEnable = false

    var chatDeploy = false

    var chatBotMode = false

    // 챗봇 관련 /////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 챗봇 사용자의 직급과 부서등의 정보
    var userProfile: ProfilePopupData? = null

    // 리마인더 챗봇의 등록 정보
    private var reminderChatBotResponse: ReminderChatBotResponseModel? = null

    fun sendSocket(jsonObject: JSONObject) {
        chatSocketManager.sendData(extraChat.Param.roomSrno ?: "", "sendMessage" to jsonObject)
    }

    //소켓으로 CHAT0012 전송
    fun sendSocketChat0012(
        socket: Socket?,
        roomSrno: String,
        chat0012: CHAT0012
    ) {
        val obj = JSONObject()
        obj.put("ROOM_SRNO",roomSrno)
        obj.put("USE_INTT_ID", BizPref.Config.getUseInttId(context))
        obj.put("USER_ID", BizPref.Config.getUserId(context))

        PrintLog.printErrorLog("JKP","SEND SOCKET $obj")
        PrintLog.printErrorLog("JKP","SEND CHAT0012  ${chat0012.toString()}")

        // The room request is emitted before the message on the same socket, so the server
        // receives them in that order. A null socket skips both emits without any error.
        socket?.emit("requestRandomChat", obj)

        // The CHAT0012 model is turned into JSON by Gson field names and then wrapped as a
        // JSONObject for the socket.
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
        val logTag = "jkr"
        try {
            when {
                // Engines whose URL contains "/OpenGate" are answered through the API; every other
                // engine goes through the socket branch below.
                chatBotInfo.value?.engineUrl?.contains("/OpenGate") == true -> {
                    if (chatBotInfo.value?.chatbotId == "reminderbot") {
                        PrintLog.printSingleLog("jkq", "responseReminderChatBot // roomSrno >> $roomSrno // roomChatSrno >> $roomChatSrno // prevRoomChatSrno >> ${viewState.endRoomChatSrno}")
                        responseReminderChatBot(roomSrno, roomChatSrno, viewState.endRoomChatSrno) { api ->
                            startForegroundSender.invoke(
                                CommonUtil.makeNormalAlertModel(
                                    true,
                                    api?.mainText ?: "",
                                    api?.yesText ?: "",
                                    api?.noText ?: "",
                                    arrayListOf(0, 16),
                                    { dialog, item ->
                                        emitChatMessage(dialog, api?.mainText ?: "", "ACTION_INFO", "", false, "reminder", listOf("success" to "Y", "chatbotId" to "reminderbot", "entId" to api?.entId, "empId" to api?.empId))
                                    }
                                )
                            )
                        }
                        // This early return also skips removeChatBotLoadingMessage at the end of
                        // the method.
                        return
                    }

                    if ("CHATBOT_IN" == contextString) {
                        // Entering the bot always requests MSG_JSON_0, whatever jsonMessageCode
                        // is.
                        getChatBotResponseApi(chatBotInfo.value?.chatbotId ?: "", roomSrno, roomChatSrno, "MSG_JSON_0")
                    } else if (requestJsonMessage != null && !TextUtils.isEmpty(requestJsonMessageApiKey)) {
                        // 챗봇메시지를 api로 전송한 뒤 챗봇 응답을 요청한다.
                        FlowApiUtils.requestMakeJsonFlowApi(context, requestJsonMessage, requestJsonMessageApiKey, object : FlowListener {
                            override fun onFailure(req: Any, msg: String) {
                                PrintLog.printSingleLog(logTag, "sendSocketChatBotMessage // onFailure >> $msg")
                            }

                            override fun onSuccess(req: Any, res: Any) {
                                PrintLog.printSingleLog(logTag, "sendSocketChatBotMessage // onSuccess >> $res")
                                // For example, jsonMessageCode "3" requests "MSG_JSON_3".
                                getChatBotResponseApi(chatBotInfo.value?.chatbotId ?: "", roomSrno, roomChatSrno, "MSG_JSON_$jsonMessageCode")
                            }
                        })
                    } else {
                        getChatBotResponseApi(chatBotInfo.value?.chatbotId ?: "", roomSrno, roomChatSrno, "MSG_JSON_$jsonMessageCode")
                    }
                }
                else -> {
                    requestRandomChat(roomSrno)

                    val userId = BizPref.Config.getUserId(context)
                    val nowTime = FormatUtil.getNowTime_yyyyMMddHHmmss()
                    var reqData = SocketChat0012.ReqData(userId, nowTime, roomSrno, roomChatSrno, "Y", contextString, cntn)

                    // CHATBOT_IN is checked first, so entering a soil bot still sends the short
                    // request without profile fields.
                    when {
                        "CHATBOT_IN" == contextString -> PrintLog.printSingleLog(logTag, "sendSocketChatBotMessage // context in")
                        CommonUtil.isSoil(context) || chatBotInfo.value?.chatbotId == "soilbot" -> {
                            PrintLog.printSingleLog(logTag, "sendSocketChatBotMessage // examplecorp")
                            // The profile fields fall back to empty strings while userProfile is
                            // null.
                            reqData = SocketChat0012.ReqData(userId, nowTime, roomSrno, roomChatSrno, "Y", contextString, cntn, userProfile?.departmentCode ?: "", userProfile?.department ?: "", userProfile?.position ?: "", jsonMessageCode)
                        }
                        else -> PrintLog.printSingleLog(logTag, "sendSocketChatBotMessage // else")
                    }

                    SocketChat0012(chatBotInfo.value?.engineUrl ?: "", reqData).also {
                        sendSocket(it)
                    }
                }
            }

            // This runs once the request has been dispatched. The API callbacks above may still
            // fire later.
            removeChatBotLoadingMessage()
        } catch (e: Exception) {
            // Any exception is logged and swallowed, so the caller is never told the send failed.
            PrintLog.printException(e)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // END: 챗봇 관련
    ///////////////////////////////////////////////////////////////////////////

    // ViewModel에서 View(Fragment, Activity) 단으로 이벤트 전달
    private val chattingViewModelEvents = MutableSharedFlow<ChattingViewModel.ChattingViewModelEvent>()

    fun sendViewModelEvent(event: ChattingViewModel.ChattingViewModelEvent) {
        // emit suspends, so it runs in viewModelScope. With no replay or buffer, an event emitted
        // while nothing collects is dropped.
        viewModelScope.launch { chattingViewModelEvents.emit(event) }
    }

    // Chat룸 View관련 상태 저장
    val chatState: ChatStateImpl = ChatStateImpl()

    // 결재 정보 - 일회성 데이터
    private val approvalInfo = SingleLiveEvent<ChatApprovalInfo>()

    fun setApprovalInfo(info: ChatApprovalInfo?) {
        viewModelScope.launch {
            approvalInfo.value = info
        }
    }

    /**
     * A null argument keeps the stored value, so one end of the range can be updated alone.
     */
    fun setViewStateRoomChatSrno(startRoomChatSrno: String?, endRoomChatSrno: String?) {
        if(startRoomChatSrno != null)
            chatState.startRoomChatSrno = startRoomChatSrno
        if(endRoomChatSrno != null)
            chatState.endRoomChatSrno = endRoomChatSrno
    }

    // 완료 목록에서 같은 roomChatSrno를 가진 마지막 메시지를 전달받은 항목으로 교체한다.
    fun setCompleteItem(item: ChatMessageItem) {

        // Only the last item with a matching roomChatSrno is replaced. When nothing matches,
        // nothing changes.
        val index = viewState.chatCompleteList.indexOfLast { it.roomChatSrno == item.roomChatSrno }.takeIf { it != -1 }

        index?.let { chatState.chatCompleteList[it] = item }
    }

    fun setViewStateSecret(secret: SecretState) {
        viewModelScope.launch {
            chatState.secret.value = secret
        }
    }

    fun setViewStateAttach(attach: Boolean){
        viewModelScope.launch {
            chatState.attach.value = attach
        }
    }

    private val flagState = FlagState()

    fun setHighlightMessage(roomSrno: String, roomChatSrno: String, isHighlight: Boolean) {
        // The srno is stored even when the highlight is being turned off.
        flagState.highlightRoomChatSrno = roomChatSrno

        if (isHighlight) {

            val index = viewState.chatList.indexOfFirst { it.roomChatSrno == roomChatSrno }

            // 값 유무에 따라 처리
            index.takeIf { funcDeployList.CHAT_REPLY_MOVE_AOS.isNotNullOrEmpty() && it != -1 }?.let {
                syncData(SyncDataType.Highlight(roomChatSrno, true))
                return
            }

            requestPreviousChatList(roomSrno, roomChatSrno)

        } else {
            syncData(SyncDataType.Highlight(roomChatSrno, false))
        }
    }

    // 소켓을 연결한다.
    fun socketConnect() {
        // The will-shutdown flag is cleared and the callbacks are registered before connecting, so
        // both are in place when the connection opens.
        setSocketWillShutdown(false)
        addSocketCallback()
        // A null room number is passed to connect as an empty string.
        chatSocketManager.connect(extraChat.Param.roomSrno ?: "")
    }

    // 소켓을 끊는다.
    fun socketDisconnect() = chatSocketManager.disconnect(extraChat.Param.roomSrno)

    fun setSocketWillShutdown(willShutdown: Boolean) {
        chatSocketManager.setSocketWillShutdown(extraChat.Param.roomSrno, willShutdown)
    }

    //////////////////////////////////////////////////////////////////////////////
    // 기타 처리
    //////////////////////////////////////////////////////////////////////////////
    var selectedEmoticonItem: ChatEmoticon.ChatEmoticonIcon? = null

    private val funcDeployList = FUNC_DEPLOY_LIST(0)

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var roomKind: String

    fun setReminderChatBotResponse(response: ReminderChatBotResponseModel) {
        reminderChatBotResponse = response
    }

    fun setReminderChatBotResponseDttm(dttm: String) {
        // This does nothing until a response has been set.
        reminderChatBotResponse = reminderChatBotResponse?.copy(reminderDttm = dttm)
    }

    /**
     * 번역 시작 View update, translateState 업데이트, 번역시작
     * */
    fun startChatTranslation(roomChatSrno: String?, size: Int, isCopyList: Boolean) {
        // A null or empty srno returns before the translate state changes.
        if (roomChatSrno.isNullOrEmpty()) return

        updateGoogleTranslateState(GoogleTranslateChatState.Translating)
        // The list is synced for translation only when isCopyList is true.
        if(isCopyList) syncData(SyncDataType.StartTranslation)
        requestChatTranslation(extraChat.Param.roomSrno, roomChatSrno, size)
    }


}
