package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.RequestColabo2ChatMsgU001
import com.data.repository.chat.ChatErrorLogger
import com.domain.entity.base.LoadingState
import com.domain.entity.ecommerce.ProductInfoItem
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.GetDvsnJoinStateUseCase
import com.domain.usecase.chat.UpdateChattingMessageLinkUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.domain.usecase.post.GetExportEmailUseCase
import com.brilalin.bizplay.collabo.chatting.adapter.RenewalChatAdapter.SimpleChatMessageType
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import core.model.home.ProfilePopupData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    private val updateChattingMessageLinkUseCase: UpdateChattingMessageLinkUseCase,
    private val exportEmailUseCase: GetExportEmailUseCase,
    private val dvsnJoinStateUseCase: GetDvsnJoinStateUseCase
) : BaseViewModel() {

    private val chatState = ChatStateImpl()

    private val flagState = FlagState()

    private val productInfo = MutableLiveData<Pair<String, ProductInfoItem>>()

    private val viewEvent = SingleLiveEvent<ViewEvent>()

    private var currentJob: Job? = null

    // ChatBot
    private val chatBotReadyState = MutableStateFlow(false)
    /**
     * first is passed to updateChatBotService; second is compared with the room serial number.
     */
    private val chatBotInfoState = MutableStateFlow<Pair<String, String>>(Pair("", ""))

    private var userProfile: ProfilePopupData? = null

    private fun syncSecretTimer() {
        try {
            if (currentJob == null) {
                // Only one countdown loop runs at a time; later calls while it is active do
                // nothing.
                currentJob = viewModelScope.launch {
                    // Tick length in milliseconds; the same value is subtracted from every timer
                    // and used as the delay between ticks.
                    val updateInterval: Int = 250
                    // The loop keeps ticking until no secret timers remain.
                    while (viewState.secretTimer.isNotEmpty()) {
                        synchronized(viewState.secretTimer) {
                            var result = false
                            val listOfDeleteTimer = ArrayList<String>()
                            viewState.secretTimer.entries.forEach { entry ->
                                val (timerRoomChatSrno, timerMilliSecond) = entry.toPair().let {
                                    // Clamps at zero so a timer never goes negative; for example
                                    // 100 ms left minus 250 becomes 0 and the message is deleted
                                    // on this tick.
                                    Pair(it.first, it.second.minus(updateInterval)).let { pair -> Pair(pair.first, maxOf(pair.second, 0)) }
                                }
                                chatState.putSecretTimer(timerRoomChatSrno, timerMilliSecond)
                                // The message may sit in the completed list, the live list or
                                // both, so each is checked.
                                listOf(chatState.chatCompleteList, chatState.chatList).forEachIndexed { _, chatList ->
                                    synchronized(chatList) {
                                        val targetIndex = chatList.indexOfFirst { it.roomChatSrno == timerRoomChatSrno }
                                        // A message whose timer reached zero is removed, and its
                                        // id is collected for the deletion event.
                                        if (targetIndex != -1 && timerMilliSecond == 0) {
                                            result = true
                                            listOfDeleteTimer.add(timerRoomChatSrno)
                                            chatState.removeChatMessageItem(chatList, targetIndex).apply {
                                                if (this.prflVisibility == true) {
                                                    // The message after the removed one takes over the profile
                                                    val removedType = SimpleChatMessageType.getViewTypeOfMessageType(this.viewType)
                                                    // After the removal the following message has moved
                                                    // into targetIndex, so it inherits the profile only
                                                    // when it has the same view type and is not a system
                                                    // message.
                                                    chatList.getOrNull(targetIndex)?.let {
                                                        if (removedType == SimpleChatMessageType.getViewTypeOfMessageType(it.viewType) && removedType != SimpleChatMessageType.SystemMessage) {
                                                            val nextItem = it.copy(
                                                                prflVisibility = true
                                                            )
                                                            chatList[targetIndex] = nextItem
                                                        }
                                                    }
                                                }
                                                if (this.timeVisibility == true) {
                                                    // The message before the removed one takes over the time label
                                                    val removedType = SimpleChatMessageType.getViewTypeOfMessageType(this.viewType)
                                                    // The preceding message inherits the time label
                                                    // under the same view type rule.
                                                    chatList.getOrNull(targetIndex - 1)?.let {
                                                        if (removedType == SimpleChatMessageType.getViewTypeOfMessageType(it.viewType) && removedType != SimpleChatMessageType.SystemMessage) {
                                                            val prevItem = it.copy(
                                                                timeVisibility = true
                                                            )
                                                            chatList[targetIndex - 1] = prevItem
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (targetIndex != -1 && timerMilliSecond % 1000 == 0) {
                                            // The remaining whole seconds are shown as the unread
                                            // count only on exact seconds; with 250 ms ticks, 3250
                                            // ms becomes 3000 and shows "3".
                                            chatList[targetIndex] =
                                                chatList[targetIndex].copy(unreadCount = (timerMilliSecond / 1000).toString())
                                            result = true
                                        }
                                    }
                                }
                            }
                            // Events are posted only when something changed on this tick, so idle
                            // ticks do not resubmit the list.
                            if (result) {
                                listOfDeleteTimer.forEach {
                                    chatState.secretTimer.remove(it)
                                }
                                // Deleted ids are sent before the refreshed list is submitted.
                                viewEvent.value = ViewEvent.DeletedMessages(listOfDeleteTimer)
                                viewEvent.value = ViewEvent.SubmitList(viewState.chatList)
                            }
                        }
                        delay(updateInterval.toLong())
                    }
                    currentJob?.cancel()
                    // Clearing the job lets the next call start a new loop once timers are added
                    // again.
                    currentJob = null
                }
            }
        } catch (e: Exception) {
            ChatErrorLogger.log("syncSecretTimer Error : ", e, "SG2")
        }
    }

    private fun syncSendingList(uuid: String) {
        if (uuid.isNotNullOrEmpty()) {
            // The uuid is looked up in the sending list first; the failed list is searched only
            // when no match is found there.
            chatState.chatSendingList.iterator().run {
                if (!removePendingMessage(uuid, this)) {
                    chatState.chatFailList.iterator().run {
                        removePendingMessage(uuid, this)
                    }
                }
            }
        } else {
            PrintLog.printSingleLog("SG2", "syncSendingList uuid is Empty")
        }
    }

    private fun markRoomRead() {
        // Marks the room read only after server data has finished loading and the last chat serial
        // number is known.
        if (flagState.isServerDataLoaded == LoadingState.Complete && viewState.endRoomChatSrno.isNotNullOrEmpty()) {
            requestREAD_C002(extraChat.Param.roomSrno, "", true)
        }
    }

    private fun sendLinkPreview(roomSrno : String, roomChatSrno : String, linkPreviewData: LinkPreviewData) {
        updateChattingMessageLinkUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            viewModelScope,
            RequestColabo2ChatMsgU001(
                userId                          = BizPref.Config.getUserId(context),
                rgsnDttm                        = BizPref.Config.getRGSN_DTTM(context),
                roomSrno                        = roomSrno,
                roomChatSrno                    = roomChatSrno,
                previewVideo                    = linkPreviewData.previewVideo,
                previewType                     = linkPreviewData.previewType,
                previewGubun                    = linkPreviewData.previewGubun,
                previewLink                     = linkPreviewData.previewLink,
                previewTitle                    = linkPreviewData.previewTitle,
                previewImage                    = linkPreviewData.previewImage,
                previewCntn                     = linkPreviewData.previewCntn
            ),
            onSuccess = { _ ->
                logd("chatMessageLink Success")
                uiEvent.value = Event(ChatEvent.Common.RefreshChatData(false))
            },
            onFailure = { error ->
                loge("chatMessageLink Error = ${error.message}")
                uiEvent.value = Event(ChatEvent.Common.RefreshChatData(false))
            }
        )
    }

    private fun collectChatBotInfo() {
        viewModelScope.launch {
            // zip pairs each ready value with the info value emitted at the same position,
            // starting with both initial values.
            chatBotReadyState.zip(chatBotInfoState) { chatBotReady, chatBotInfo ->
                Pair(chatBotReady, chatBotInfo)
            }.filter { (chatBotReady, chatBotInfo) ->
                chatBotReady && chatBotInfo.second == extraChat.Param.roomSrno
            }.take(1).collect { (_, chatBotInfo) ->
                updateChatBotService(chatBotInfo.first)
            }
        }
    }
}
