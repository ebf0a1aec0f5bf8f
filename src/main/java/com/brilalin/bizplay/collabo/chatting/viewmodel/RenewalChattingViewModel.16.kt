package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.data.remote.datasource.socket.ChatSocketManager
import com.data.remote.dto.chat.RequestActChatTranslation
import com.data.remote.dto.chat.RequestActSingleChatTranslation
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.GetChatTranslationUseCase
import com.domain.usecase.chat.GetPrevChattingMessageUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.model.RequestActPostApprovalButton
import com.brilalin.bizplay.collabo.chatting.model.ChatSearchState
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.ReminderChatBotResponseModel
import com.brilalin.bizplay.collabo.chatting.model.RequestColabo2ChatNoticeR001
import com.brilalin.bizplay.collabo.chatting.model.RequestReminderChatBotResponseApi
import com.brilalin.bizplay.collabo.chatting.model.ResponseReminderChatBotResponseApi
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.chatting.socket.renewal.etc.SocketRequestRandomChat
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.toJSONObjectOrEmptyObject
import com.brilalin.bizplay.collabo.retrofit.flow.data.RequestActPreviousChatList
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val chatSocketManager: ChatSocketManager,
    val chattingRepository: ChattingRepository,
    val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    val getPrevChattingMessageUseCase: GetPrevChattingMessageUseCase,
    val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
    val getChatTranslationUseCase: GetChatTranslationUseCase,
    val chatState: ChatStateImpl,
): BaseViewModel(){

    /**
     * This is a plain list, so duplicates are kept and remove drops only the first match.
     */
    val selectedIds = ArrayList<String>()

    var reminderChatBotResponse: ReminderChatBotResponseModel? = null // 리마인더 챗봇

    var searchState: ChatSearchState? = null
    /**
     * This is written only through saveChatSearchState.
     */
    private set


    fun removeChatBotLoadingMessage() {
        viewModelScope.launch {
            val chatBotLoadingMessageItem = getChatBotLoadingMessageItem()
            if (chatBotLoadingMessageItem == null) {
                PrintLog.printSingleLog("sds", "sendSocketChatBotMessage // chatBotLoadingMessageItem is null ")
            } else {
                PrintLog.printSingleLog(
                    "sds",
                    "sendSocketChatBotMessage // chatBotLoadingMessageItem not null >> ${chatBotLoadingMessageItem.isChatBotLoading}"
                )
            }
            // With no loading item, nothing is scheduled. The pending removal is tied to
            // viewModelScope, so it is dropped if the scope is cancelled during the wait.
            chatBotLoadingMessageItem?.let {
                // The timeout is in seconds and multiplied by a Long, so the delay is in
                // milliseconds without Int overflow; a value of 20 waits 20000 ms. The item
                // removed afterwards is the one found before the wait, not one looked up again.
                delay(getChatBotTimeOutSeconds() * 1000L) // 여기서 잠시 멈춤
                PrintLog.printSingleLog(
                    "sds",
                    "sendSocketChatBotMessage // removeChatBotLoadingItemInSendingList call after 20 sec"
                )
                removeChatBotLoadingItemInSendingList(it)
            }
        }
    }


    fun removeFailItem(roomChatSrno: String) {
        chatState.removeChatMessageItem(chatState.chatFailList, roomChatSrno)
    }

    fun removeSendingItem(roomChatSrno: String) {
        chatState.removeChatMessageItem(chatState.chatSendingList, roomChatSrno)
    }

    fun removeSocketUserId(id: String) {
        selectedIds.remove(id)
    }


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
        // The request runs on the io scheduler and the result is handled on the main thread.
        // Errors are only printed, and onApprovalButtonSuccess is not called for them.
        val myFlow = chattingRepository
            .requestActPostApprovalButton(requestData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { extractApprovalButtonData(it) }
            .subscribe(
                { data ->
                    onApprovalButtonSuccess(roomChatSrno, data)
                },
                { error ->
                    error.printStackTrace()
                }
            )
        addDisposable(myFlow)
    }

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
        // Same threading as the approval request; on error, publishChatNotice is not called.
        val myFlow = chattingRepository.getChatNoticeMessage(
            request
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response -> extractChatNotice(response) }
            .subscribe({ result ->
                publishChatNotice(result)
            }, { error ->
                error.printStackTrace()
            })
        addDisposable(myFlow)
    }

    fun requestChatTranslation(roomSrno: String, roomChatSrno: String, pgPerCnt: Int) {
        val request = RequestActChatTranslation(
            userIntId = BizPref.Config.getUserId(context),
            rgsn_DTTM = BizPref.Config.getRGSN_DTTM(context),
            roomSrno = roomSrno,
            roomChatSrno = roomChatSrno,
            cnsltMsgSrno = pgPerCnt.toString(),
            lngCode = LanguageUtil.getGoogleTranslationLanguage(
                BizPref.Config.getFLOW_LANGUAGE(context)
            )
        )

        PrintLog.printSingleLog("SG2", "TTTRRR RR requestChatTranslation size : ${pgPerCnt}")

        getChatTranslationUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE, viewModelScope, request,
            onSuccess = { list -> onChatTranslationReceived(list) },
            onError = { e -> onChatTranslationError(e) }
        )
    }


    fun requestPreviousChatList(roomSrno: String, roomChatSrno: String) {
        val request = RequestActPreviousChatList(
            userIntId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            roomSrno = roomSrno,
            baseRoomChatSrno = roomChatSrno,
            listSize = "30"
        )

        // Both the mapper and onSuccess get the same roomChatSrno, so a page stays tied to the
        // anchor it was requested from. Each page asks for 30 messages before that anchor.
        getPrevChattingMessageUseCase.execute(
            BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED,viewModelScope, request,
            mapper = { response -> mapPreviousChatList(roomChatSrno, response) },
            onSuccess = { list -> onPreviousChatListReceived(roomChatSrno, list)
            },
            onError = { e -> onPreviousChatListError(e) }
        )
    }

    fun requestREAD_C002(
        roomSrno: String,
        roomChatSrno: String,
        isOnlySendSocket: Boolean,
        notReadCnt: Int?,
        endReadRoomChatSrno: String?,
    ) {
        // The caller does not wait for the read update, and it is cancelled together with
        // viewModelScope.
        viewModelScope.launch {
            requestReadC002(roomSrno, roomChatSrno, isOnlySendSocket, notReadCnt, endReadRoomChatSrno)
        }
    }

    // 랜덤채팅 요청
    fun requestRandomChat(roomSrno: String) {
        // Any failure while building or sending the payload is logged and swallowed, so the caller
        // gets no signal.
        try {
            val userId = BizPref.Config.getUseInttId(context)
            val userIntId = BizPref.Config.getUserId(context)

            // JSON 문자열 데이터 소켓 전송
            val jsonData = Gson().toJson(SocketRequestRandomChat(roomSrno, userId, userIntId))
            val jsonObject = jsonData.toJSONObjectOrEmptyObject()
            // The payload is sent for roomSrno under the event name "requestRandomChat".
            chatSocketManager.sendData(roomSrno, Pair("requestRandomChat", jsonObject))
            PrintLog.printSingleLog("SG2", "SSSSSSSSSSSSS 소켓 전송 requestRandomChat : ${jsonObject}")

        } catch (e: Exception) {
            PrintLog.printSingleLog("SG2", "SSSSSSSSSSSSS sendSocket Eror : ${e}")
        }
    }

    // 특정 메시지 번역 함수
    fun requestTranslateSingleMessage(item: ChatMessageItem) {
        // A null roomSrno or roomChatSrno is sent as an empty string rather than skipping the
        // request.
        val request = RequestActSingleChatTranslation(
            userIntId = BizPref.Config.getUserId(context),
            rgsn_DTTM = BizPref.Config.getRGSN_DTTM(context),
            roomSrno = item.roomSrno ?: "",
            roomChatSrno = item.roomChatSrno ?: "",
            lngCode = LanguageUtil.getGoogleTranslationLanguage(
                BizPref.Config.getFLOW_LANGUAGE(context)
            )
        )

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
        viewModelScope.launch {
            val userId = BizPref.Config.getUserId(context)
            val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
            // If reminderChatBotResponse is still null, msgJson, reminderSrno and reminderDttm go
            // out as empty strings instead of stopping the request.
            val requestData = RequestReminderChatBotResponseApi(
                loginToken = userId,
                rgsnDttm = rgsnDttm,
                channelType = "reminderbot",
                msgJson = reminderChatBotResponse?.msgJson?: "",
                roomSrno = roomSrno,
                reminderSrno = reminderChatBotResponse?.reminderSrno?: "",
                reminderDttm = reminderChatBotResponse?.reminderDttm?: "",
                roomChatSrno = roomChatSrno,
                chatBotProvideTagetSrno = prevRoomChatSrno,
            )
            // collect() is what starts the request. Because catch comes after onEach, an exception
            // thrown by onSendSocket is also caught and only printed.
            chattingRepository.updateReminderChatBot(requestData)
                .map { response -> toReminderChatBotResponse(response) }
                .onEach { onSendSocket(it) }
                .catch { e -> e.printStackTrace() }
                .collect()
        }
    }
    fun saveChatSearchState(state: ChatSearchState) {
        this.searchState = state
    }
}
