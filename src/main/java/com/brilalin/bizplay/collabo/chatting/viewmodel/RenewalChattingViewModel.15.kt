package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.error.ErrorLogger
import com.domain.entity.base.LoadingState
import com.domain.entity.base.MutableEventFlow
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.chatting.model.ChatLocalTheme
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.orFalse
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    private val context: Context,
    private val chattingRepository: ChattingRepository,
    private val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    private val ioDispatcher: CoroutineDispatcher,

    /**
     * 기본 항목 발생 이벤트
     */
    private val chatMessageListsEvent: SingleLiveEvent<Pair<ArrayList<ChatMessageItem>, ArrayList<ChatMessageItem>>>,
    private val localThemeEvents: MutableEventFlow<ChatLocalTheme>,

    /**
     * 기본 Flag 상태 값
     */
    private val flagState: FlagState,

    /**
     * 채팅전 리스트
     */
    private val chatState: ChatStateImpl
) : BaseViewModel() {

    var currentJob: Job? = null

    /**
     * 데이터 베이스 메시지 로드
     */
    fun loadDatabaseMessage(roomSrno: String) {
        viewModelScope.launch(ioDispatcher) {
            try {
                PrintLog.printSingleLog(
                    "SG2",
                    StringBuilder()
                        .append("CHAT_LOCAL ]] ")
                        .append("디비 채팅 데이터 호출")
                        .toString()
                )

                val messages =
                    chattingRepository.selectChatMessage(roomSrno).map {
                        it.mapper()
                    }

                val validList = arrayListOf<ChatMessageItem>()
                val failedList = arrayListOf<ChatMessageItem>()

                // 정상건은 서버 데이터를 아직 불러오지 않았을 때만 사용, 실패건은 항상 사용
                val useValidList = funcDeployList.STORE_CHAT_DATA.isNotNullOrBlank()
                    && flagState.isServerDataLoaded == LoadingState.Nothing

                messages.forEach {
                    when (it.failVisibility.orFalse()) {
                        // When useValidList is false, valid rows are dropped, so the event carries
                        // an empty first list.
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

                // The complete list is filled before the event is posted, so observers reacting to
                // the event see the local rows already in it.
                addAllCompleteList(validList)

                failedList.run {
                    // postValue is used because this runs on ioDispatcher, not the main thread.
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
                // On any failure an empty pair is still posted, so the observer always gets one
                // event per load.
                chatMessageListsEvent.postValue(arrayListOf<ChatMessageItem>() to arrayListOf<ChatMessageItem>())
                ErrorLogger.printLog("CHAT_LOCAL ]] 로컬채팅메시지 로드 에러 : ", e.message, "SG2")
            }
        }
    }

    /**
     * 데이터 베이스 테마 로드
     */
    fun loadDatabaseTheme(roomSrno: String) {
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
                // On failure a theme with three empty fields is emitted, so collectors still
                // receive exactly one value.
                localThemeEvents.emit(ChatLocalTheme("", "", ""))
                ErrorLogger.printLog("CHAT_LOCAL ]] 로컬채팅체마 로드 에러 : ", e.message, "SG2")
            }
        }
    }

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
        try {
            PrintLog.printSingleLog("sds", "receiveMessage // endRoomChatSrno >> ${viewState.endRoomChatSrno} // ROOM_CHAT_SRNO >> ${data.getString("ROOM_CHAT_SRNO")}")
            // Messages are ignored entirely while flagState.isActive is false.
            if (!flagState.isActive) return

            // getString and get throw when a key is missing; the outer catch then drops the
            // message silently.
            val rgstId = data.getString("RGSR_ID")
            val userId = BizPref.Config.getUserId(context)
            val msgGb = data.get("MSG_GB")

            // 마지막으로 받은 메시지와 같으면 무시 (BGF의 chatgpt 챗봇은 제외)
            if (viewState.chatCompleteList.size > 0 && viewState.endRoomChatSrno == data.getString("ROOM_CHAT_SRNO")) {
                if (Conf.IS_BGF) {
                    // If chatBotInfo has no value, the duplicate is also dropped.
                    when (chatBotInfo.value?.chatbotId) {
                        "chatgpt" -> {}
                        else -> return
                    }
                } else {
                    return
                }
            }

            // The last serial number is stored before launching, so a repeat arriving while the
            // coroutine runs is caught by the duplicate check above.
            setViewStateRoomChatSrno(endRoomChatSrno = data.getString("ROOM_CHAT_SRNO"))

            PrintLog.printSingleLog("sds", "receiveMessage // rgsrId >> $rgstId // userId >> $userId // endRoomChatSrno >> ${viewState.endRoomChatSrno}")
            PrintLog.printSingleLog("sjk", "rgsrId :$rgstId, MSG_GB: $msgGb")
            // This coroutine runs outside the surrounding try, so its exceptions are not swallowed
            // by that catch.
            viewModelScope.launch() {

                // 채팅 목록이 있을 때
                if (viewState.chatList.size > 0) {
                    // 내가쓰더라도, 내가 쓴것이 아닐때
                    if (!isMyMessage && !TextUtils.isEmpty(rgstId) && rgstId == userId) {
                        // Own messages with isMyMessage false (for example sent from another
                        // session) are still added.
                        addMessageFromJson(data)
                    } else if (!TextUtils.isEmpty(rgstId) && rgstId != userId) { // 상대방꺼 처리
                        addMessageFromJson(data)
                    } else if (msgGb == "U" || msgGb == "A" ||  msgGb == "P") {
                        addMessageFromJson(data)
                    }
                    // 채팅 목록이 비어 있을 때
                } else if (viewState.chatList.isEmpty()) {
                    // With an empty list, only type P is added.
                    if (msgGb == "P") {
                        addMessageFromJson(data)
                    }
                }

                if(!isChatBotMode() && !TextUtils.isEmpty(funcDeployList.LOST_CHAT)) {
                    val roomSrno = extraChat.Param.roomSrno
                    // Only the last 10 serials that are all digits are checked; if one of the last
                    // ten is not numeric, nine are passed.
                    val lastList = viewState.chatList.takeLast(10)
                        .filter {
                            TextUtils.isDigitsOnly(it.roomChatSrno)
                        }.map {
                            it.roomChatSrno.orEmpty()
                        }
                    checkLostChatMessage(roomSrno, lastList)
                }

                // Skips the read request if the coroutine was cancelled, such as after onCleared.
                if (isActive) {
                    // 방 읽음 처리를 다시해준다.
                    if (rgstId != userId && !TextUtils.isEmpty(rgstId)) {
                        val roomSrno = extraChat.Param.roomSrno
                        requestREAD_C002(roomSrno, viewState.endRoomChatSrno, true)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    fun removeChatBotLoadingItem(deleteItem: ChatMessageItem?) {
        try {
            // Walks backwards so removing index i does not shift unvisited items. The loop stops
            // at the first match, so only the newest matching loading item is removed. With a null
            // deleteItem nothing is removed.
            for (i in viewState.chatSendingList.size-1 downTo 0) {
                val item = viewState.chatSendingList[i]
                if (deleteItem != null) {
                    if (item.isChatBotLoading.orFalse()
                        && item.rgsnDttm == deleteItem.rgsnDttm) {
                        chatState.removeChatMessageItem(chatState.chatSendingList,i)
                        flagState.enableSendButton = true
                        break
                    }
                }
            }
        } catch (e: Exception) {
            PrintLog.printErrorLog("LMH", e.toString())
        }
    }

    fun removeChatBotLoadingItemInSendingList() {
        // Removes every loading item but leaves enableSendButton unchanged.
        chatState.removeIfChatMessageItem(chatState.chatSendingList) {
            item -> item.isChatBotLoading.orFalse()
        }
    }
}
