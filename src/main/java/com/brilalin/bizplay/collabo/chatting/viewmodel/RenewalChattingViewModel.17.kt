package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.RequestColabo2ChatSendienceD001
import com.domain.entity.base.LoadingState
import com.domain.entity.chat.ChatCreateMessage
import com.domain.entity.chat.ChatWritingMessage
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.domain.usecase.chat.UpsertChatWritingMessageUseCase
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.chatting.model.FlagState
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.repository.ChattingRepository
import com.brilalin.bizplay.collabo.chatting.room.data.ChatMessageDTOItem
import com.brilalin.bizplay.collabo.chatting.room.data.mapper
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.bizplay.collabo.viewmodel.SingleLiveEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orFalse
import app.error.ErrorLogger
import app.log.SignalLogger
import com.custom.library.ui.SwipeBack.SizeLogger
import core.data.pref.BizPref
import core.model.MentionDisplay
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val chattingRepository: ChattingRepository,
    val updateChattingNoticeUseCase: UpdateChattingNoticeUseCase,
    val upsertChatWritingMessageUseCase: UpsertChatWritingMessageUseCase,
    val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    companion object {
        const val DEFAULT_MESSAGE_COUNT = 30
    }

    var chatBotMode: Boolean = false

    var searchedToken: QueryToken? = null

    val mentionSuggestions = MutableLiveData<Pair<SuggestionsResult, ArrayList<MentionDataModel>>>()

    val viewEvent = SingleLiveEvent<ViewEvent>()

    val flagState = FlagState()
    val chatState = ChatStateImpl()

    fun saveDatabaseMessage(roomSrno: String) {
        // Saves only after the server load has completed, so a partial or still-loading list never
        // replaces what is stored.
        if (flagState.isServerDataLoaded != LoadingState.Complete) return
        val loginType = BizPref.Config.getLogintype(context)
        // An empty login type is treated as logged out, and nothing is written.
        if (loginType.isEmpty()) {
            PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 로그아웃 상태라 데이터저장하지않음")
            return
        }

        // GlobalScope rather than viewModelScope, so the save is not cancelled when this ViewModel
        // is cleared while leaving the room.
        GlobalScope.launch(context = ioDispatcher) {
            val startTime = System.currentTimeMillis()
            try {
                if (roomKind == "A" || roomKind == "T") { //챗봇 또는 알리미 경우 db저장하지 않고 기존내용삭제
                    PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 챗봇 또는 알리미 일경우 DB 저장하지 않음")
                    deleteDatabaseMessage(roomSrno)
                    return@launch
                } else {
                    // With no further page pending, every stored message for the room is cleared
                    // and rewritten below. Otherwise only the stored failed messages are cleared,
                    // and the earlier server messages stay.
                    if (!viewState.chatPagination.nextMorePage) {
                        deleteDatabaseMessage(roomSrno = roomSrno)
                    } else {
                        deleteLocalFailMessage(roomSrno = roomSrno)
                    }
                }

                val messageList = ArrayList<ChatMessageDTOItem>()

                // 다음 페이지가 남아있으면 서버 메시지는 저장하지 않음
                val serverChatList = if (viewState.chatPagination.nextMorePage) {
                    null
                } else {
                    // Chatbot loading placeholders are dropped, and at most the newest
                    // DEFAULT_MESSAGE_COUNT are kept. For example, 45 complete messages with 2
                    // placeholders leave 43, of which the last 30 are stored.
                    viewState.chatCompleteList?.filterNot { it.isChatBotLoading.orFalse() }
                        ?.takeLast(DEFAULT_MESSAGE_COUNT)
                }

                serverChatList?.forEach { item ->
                    messageList.add(
                        item.mapper().copy(
                            roomSrno = roomSrno,
                            isSelected = false,
                            isTranslated = false,
                            isFail = false
                        )
                    )
                }

                val failChatList = viewState.chatFailList.filterNot { it.isChatBotLoading.orFalse() }
                val sendingChatList = viewState.chatSendingList.filterNot { it.isChatBotLoading.orFalse() }.also {
                    PrintLog.printSingleLog("SG2", "GGGGGG 실패 + 전송중 메시지 ${it.size}")
                }
                // Failed and still-sending messages are both stored with isFail = true, so a
                // message that was mid-send is read back as failed.
                val sendingList = (failChatList + sendingChatList).map { item ->
                    item.mapper().copy(
                        roomSrno = roomSrno,
                        isSelected = false,
                        isTranslated = false,
                        isFail = true
                    )
                }

                messageList.addAll(sendingList)
                PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 서버채팅메시지 저장 사이즈 : ${messageList.size}")
                if (messageList.isNotEmpty()) {
                    chattingRepository.insertChatMessage(chatMessageList = messageList)
                }
            } catch (exception: Exception) {
                // Errors are only logged, so a failed save leaves whatever the earlier delete left
                // in the database.
                ErrorLogger.printLog(
                    message = "CHAT_LOCAL ]] 서버채팅메시지 저장 에러 : ",
                    forDebug = exception.message,
                    tag = "SG2"
                )
            }
            // Not reached for the A/T early return, so that path logs no elapsed time.
            val elapsedTime = System.currentTimeMillis() - startTime
            PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 서버채팅메시지 저장 경과시간 : ${elapsedTime}ms")
        }
    }

    fun saveWritingMessage(
        roomSrno: String,
        message: List<MentionDisplay>
    ) {
        // An empty draft returns early and does not overwrite the stored draft.
        if (message.isEmpty()) return
        PrintLog.printErrorLog("SG2", "saveWritingMessage request : $message")
        upsertChatWritingMessageUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = GlobalScope,
            request = ChatWritingMessage(
                roomSrno = roomSrno,
                writingMessage = message
            ),
            onSuccess = { _, _ ->

            }, onFailure = {

            }
        )
    }

    fun searchParticipantList(queryToken: QueryToken, roomSrno: String, isLoadMore: Boolean) {
        // Throws if the token has no string. Only tokens starting with "@" go on to a search.
        val mention = queryToken.tokenString!!
        val keywords = queryToken.keywords
        if (!mention.startsWith("@")) return
        ErrorLogger.printLog("MMM search keywords : ", keywords, "SG2")

        if (isLoadMore) {
            // A load-more is dropped while a request is in flight or when no page is left. This
            // keeps duplicate scroll events from sending overlapping requests.
            if (!secondaryPagination.trSending && secondaryPagination.morePageYN) {
                secondaryPagination.trSending = true
            } else {
                return
            }
        } else {
            // The same keywords as the last search reuse the cached result without calling the
            // repository.
            if (searchedToken?.keywords == keywords) {
                mentionSuggestions.value = responseMentionList.value
                return
            } else {
                secondaryPagination.initialize()
                secondaryPagination.trSending = true
            }
        }

        viewModelScope.launch {
            searchedToken = queryToken
            try {
                val participantList = withContext(ioDispatcher) {
                    chattingRepository.findParticipants(roomSrno, keywords)
                }
                // 더보기일 경우 기존 목록 뒤에 이어 붙임
                val mentionList = if (isLoadMore) {
                    // A load-more appends the new page to the previous results instead of
                    // replacing them.
                    ArrayList(responseMentionList.value?.second.orEmpty() + participantList)
                } else {
                    participantList
                }
                responseMentionList.value = Pair(SuggestionsResult(queryToken, mentionList), mentionList)
                mentionSuggestions.value = responseMentionList.value
            } catch (exception: Exception) {
                ErrorLogger.printLog("searchParticipantList error : ", exception.message, "SG2")
            } finally {
                // Cleared in finally so that a failed request does not block every later search or
                // load-more.
                secondaryPagination.trSending = false
            }
        }
    }

    fun sendComplete(item: ChatMessageItem, response: ChatCreateMessage) {
        if (chatBotMode) {
            PrintLog.printSingleLog("SG2", "GGGGGG createChatMessage 챗봇모드 진입")
            requestUpdatedChatBotMessages(
                roomSrno = item.roomSrno.orEmpty(),
                roomChatSrno = response.roomChatSrno,
                chattingRenewalYn = chattingRenewalYn,
                bot = MsgR001RequestType.ChatBot,
                uuid = response.uuid,
                nextRoomChatSrno = response.nextRoomChatSrno,
                jsonMessageCode = item.jsonMessageCode.orEmpty(),
                requestJsonMessage = item.requestJsonMessage,
                apiKey = item.requestJsonMessageApiKey.orEmpty()
            )
        } else {
            viewModelScope.launch {
                SignalLogger.logValue(
                    "GGGGGG createChatMessage viewModelScope 진입 ",
                    viewModelScope.isActive,
                    "SG2"
                )
                // A confirmed send means the newest messages are now held in memory.
                chatState.chatPagination.nextMorePage = false
                val chatMessageItem = response.item.apply {
                    uuid = response.uuid
                }
                // The sending list is synced by the response uuid before the confirmed item is
                // merged, so the message is not shown both as sending and as sent.
                syncSendingList(uuid = response.uuid)
                chatState.convertResponseChatItems(
                    context = context,
                    its = listOf(chatMessageItem),
                    service = MsgR001RequestType.Equal,
                    gb = MsgR001RequestType.Equal.gb,
                    roomChatSrno = chatMessageItem.roomChatSrno.orEmpty(),
                    googleTranslateState = googleTranslateUiState.value,
                    chatLoadingType = "N",
                    viewTypeFuncList = funcDeployList,
                    roomKind = roomKind
                )
                SizeLogger.logSize("데이터 싱크 후 viewState.chatSendingList size : ", viewState.chatSendingList.size, "SG2")

                // Without a roomChatSrno there is nothing to sync against, so the current list is
                // only resubmitted.
                if (response.roomChatSrno.isNotNullOrEmpty()) {
                    syncData(SyncDataType.SendComplete(response.roomChatSrno, chatMessageItem))
                } else {
                    viewEvent.postValue(ViewEvent.SubmitList(viewState.chatList))
                }
                // The next queued message is sent only after this one has been merged.
                sendNextChatSendingMessage()
            }
        }
    }

    fun sendOutParticipant(roomSrno: String, userId: String, renewalYn: String) {
        val userType = BizPref.Config.getUserId(context)
        val loginDate = BizPref.Config.getRGSN_DTTM(context)
        val disposable = chattingRepository.sendOutParticipant(
            RequestColabo2ChatSendienceD001(
                connID = userType,
                rgsnDttm = loginDate,
                roomSrno = roomSrno,
                targetUserid = userId
            )
        ).flatMap {
            requestChatMessagesByRenewalYn(roomSrno, renewalYn, it)
        }.subscribeOn(Schedulers.io()).map {
            dataMapper.mapToViewList(its = (it as? ChatResponseMessageUiModel)?.list ?: arrayListOf())
        }.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            val messageList = it
            // The toast appears only when the reloaded message list is non-empty.
            if (!messageList.isNullOrEmpty()) {
                viewEvent.postValue(
                    ViewEvent.ToastMessage("${context.getString(R.string.renewal_chat_sent_out_participant)}")
                )
            }
        }, {
            ErrorLogger.printLog(message = " chat sendOutParticipant onError : ", tag = "SG2", forDebug = it.message)
        })
        // Registered so that the subscription can be disposed along with the ViewModel.
        addDisposable(disposable)
    }
}
