/*
 * Handles one mapped MsgR001 chat-message result for the chatting screen, branching on the request
 * type the handler was built with. Each branch updates state shared through
 * RenewalChattingViewModel (flagState scroll and unread position, chatPagination.trSending) and
 * then submits data.items as a SubmitList view event. Initial loads may also chain a follow-up
 * new-message request, a foreign-language check or a jump to a highlighted message. After the
 * branch, the data and request type are emitted on messageRequestEvents for every type, including
 * types with no branch.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.entity.base.LoadingState
import com.brilalin.bizplay.collabo.chatting.model.ChatMessageData
import com.brilalin.bizplay.collabo.chatting.model.GoogleTranslateChatState
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orZero

/**
 * One handler is built per request, so invoke knows which kind of load produced the data;
 * roomChatSrno is the anchor passed on to the chained new-message request.
 */
class GetMsgR001ChatMessageHandler(
    private val requestType: MsgR001RequestType,
    private val viewModel: RenewalChattingViewModel,
    private val roomChatSrno: String,
) {
    /**
     * data.items is what gets submitted to the list, while data.serverItems drives the translation
     * and preview decisions.
     */
    suspend operator fun invoke(data: ChatMessageData) {
        PrintLog.printSingleLog(
            "sds",
            "GET_MSG // onEach // getMsgR001 // items size >> ${data.items.size} requestType >> $requestType"
        )

        when (requestType) {
            // [과거_대화] 처음 과거 데이터 조회를 위한 API
            is MsgR001RequestType.FirstOverLoad,
            is MsgR001RequestType.Init -> {
                // newMsgFlag decides whether another request is needed after this page: always for
                // FirstOverLoad, and for Init only when many messages are unread.
                val newMsgFlag = when (requestType) {
                    is MsgR001RequestType.FirstOverLoad -> true
                    // 읽지 않은 메시지가 10건을 넘으면 새 메시지를 추가로 조회
                    is MsgR001RequestType.Init -> {
                        // Both arms reduce to notReadCnt > 10 with null treated as 0, so a count
                        // of 10 gives false, 11 gives true and null gives false.
                        if ((requestType.notReadCnt.orZero()) <= 10) false else requestType.notReadCnt.orZero() > 10
                    }
                    else -> false
                }
                PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // chatListSize >> ${data.items.size} ")
                if (newMsgFlag) {
                    // Chains a second request for the same room and the handler's roomChatSrno,
                    // tagged as NewMessage.
                    viewModel.getNewMsgR001(
                        roomSrno = viewModel.extraChat.Param.roomSrno,
                        roomChatSrno = roomChatSrno,
                        renewalYn = viewModel.chattingRenewalYn,
                        requestType = MsgR001RequestType.NewMessage,
                        )
                    // Both request types carry the last read chat number, so the else arm is never
                    // taken inside this branch.
                    val endReadRoomChatSrno = when (requestType) {
                        is MsgR001RequestType.FirstOverLoad -> requestType.endReadRoomChatSrno
                        is MsgR001RequestType.Init -> requestType.endReadRoomChatSrno
                        else -> ""
                    }
                    // Searches the list the view state holds before this page is submitted at the
                    // end of the branch; if the last read message is not found, the scroll flags
                    // stay as they were.
                    viewModel.viewState.chatList.indexOfFirst { it.roomChatSrno == endReadRoomChatSrno }
                        .takeIf { it != -1 }
                        ?.let { is_read_at_positioin ->
                            viewModel.flagState.let { flag ->
                                flag.isScrollBottom = false
                                // The position is the row after the last read one: a match at
                                // index 4 gives 5.
                                flag.unReadMessagePosition = is_read_at_positioin + 1
                            }
                        }
                } else {
                    // With few unread messages the view stays pinned to the bottom.
                    viewModel.flagState.isScrollBottom = true
                }
                // Submitted after the scroll flags are set, so whatever consumes the event sees
                // them already updated.
                viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.SubmitList(data.items)

                // 오픈/이슈 그룹방이 아니고 번역 기능이 배포되어 있으며 번역 상태가 Nothing 인 경우에만 외국어 사용 여부 확인
                if (viewModel.roomKind != "A"
                    && viewModel.roomKind != "T"
                    && viewModel.funcDeployList.MOBILE_TRANSLATOR.isNotNullOrEmpty()
                ) {
                    // Only the Nothing state triggers the check, and it scans a copy of
                    // chatCompleteList taken at this moment.
                    if (viewModel.googleTranslateUiState.value == GoogleTranslateChatState.Nothing) {
                        viewModel.requestForeignLanguageExist(viewModel.viewState.chatCompleteList.toList())
                    }
                }
                // 하이라이트할 채팅 번호
                val highlightRoomChatSrno = viewModel.intentLazy.value.getStringExtra("CHATTING_HIGHLIGHT_CHAT_SRNO").orEmpty()
                // 공백이 아닌 경우에만 이동 API 호출
                if (highlightRoomChatSrno.isNotNullOrEmpty()) {
                    // The extra is removed before the request, so a later initial load on the same
                    // intent does not jump to the highlight again.
                    viewModel.intentLazy.value.removeExtra("CHATTING_HIGHLIGHT_CHAT_SRNO")
                    viewModel.flagState.highlightRoomChatSrno = highlightRoomChatSrno
                    viewModel.requestPreviousChatList(
                        roomSrno = viewModel.extraChat.Param.roomSrno ?: "",
                        roomChatSrno = highlightRoomChatSrno,
                    )
                }

                // Pairs with MsgR001LoadingStateUpdater, which moves this flag from Nothing to
                // Loading for these same two request types.
                viewModel.flagState.isServerDataLoaded = LoadingState.Complete
            }
            // [과거_대화] 서버에 과거 데이터 조회를 하기 위한 API
            is MsgR001RequestType.Prev -> {
                // 오픈/이슈 그룹방이 아니고 번역 기능이 배포되어 있는 경우에만 번역 처리
                if (viewModel.roomKind != "A"
                    && viewModel.roomKind != "T"
                    && viewModel.funcDeployList.MOBILE_TRANSLATOR.isNotNullOrEmpty()
                ) {
                    // Translation work looks only at rows fetched from the server in this page; an
                    // empty page does nothing here.
                    data.serverItems.takeIf { it.isNotEmpty() }?.let { chatContents ->
                        if (viewModel.googleTranslateUiState.value == GoogleTranslateChatState.Translating) {
                            // 외국어 메시지 번역 시작
                            viewModel.startChatTranslation(chatContents.first().roomChatSrno, chatContents.size)
                        } else if (viewModel.googleTranslateUiState.value == GoogleTranslateChatState.NotUse) {
                            // 외국어 사용 유무 검사
                            viewModel.requestForeignLanguageExist(chatContents)
                        }
                    }
                }
                // trSending is cleared in each paging branch (Prev, Next/DbNext, LostCheck,
                // BeforeSocket) before the list is submitted.
                viewModel.viewState.chatPagination.trSending = false
                // Only this branch passes true as the second SubmitList argument.
                viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.SubmitList(data.items, true)
            }
            // [대화연속] 서버에 대화연속 데이터 조회를 하기 위한 API
            is MsgR001RequestType.Next, is MsgR001RequestType.DbNext -> {
                // 외국어 번역중일 경우 번역을 시작한다.
                if (viewModel.googleTranslateUiState.value == GoogleTranslateChatState.Translating) {
                    // Translation continues from the last completed message, passing null when it
                    // has no chat number, with the completed list size as the count.
                    viewModel.startChatTranslation(
                        viewModel.viewState.chatCompleteList.lastOrNull()?.roomChatSrno?.takeIf {
                            it.isNotNullOrEmpty()
                        },
                        viewModel.viewState.chatCompleteList.size,
                    )
                }
                // 서버 데이터가 있으면 하단 스크롤 해제
                if (data.serverItems.isNotNullOrEmpty()) {
                    // New rows came from the server, so the view stops following the bottom.
                    viewModel.flagState.isScrollBottom = false
                }
                viewModel.viewState.chatPagination.trSending = false
                viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.SubmitList(data.items)
            }
            // [소켓_누락_체크] 서버에 소켓 누락 체크를 하기 위한 API
            is MsgR001RequestType.LostCheck -> {
                viewModel.viewState.chatPagination.trSending = false
                viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.SubmitList(data.items)
            }
            // [소켓_누락]
            is MsgR001RequestType.BeforeSocket -> {
                // With more pages left after the missed-socket check, another page is fetched from
                // endRoomChatSrno as NotifyPreview instead of showing a preview here.
                if (viewModel.viewState.chatPagination.nextMorePage) {
                    PrintLog.printSingleLog(
                        "SG2",
                        " EEEEEEEEE 소켓 누락 체크 이후 다음페이지가 있음. NotifyPreview 호출"
                    )
                    viewModel.getMsgR001(
                        roomSrno = viewModel.extraChat.Param.roomSrno,
                        roomChatSrno = viewModel.viewState.endRoomChatSrno,
                        renewalYn = viewModel.chattingRenewalYn,
                        chatSrchGb = MsgR001RequestType.NotifyPreview.gb,
                        requestType = MsgR001RequestType.NotifyPreview,
                    )
                } else {
                    // When the view is not at the bottom, the newest server row is shown as a
                    // new-message preview; at the bottom nothing extra is shown.
                    if (viewModel.flagState.isScrollBottom.not()) {
                        PrintLog.printSingleLog(
                            "SG2",
                            " EEEEEEEEE 소켓 누락 체크 이후 다음페이지가 없음. 마지막 아이템 으로 Preview 표시"
                        )
                        // No preview is shown if serverItems is empty.
                        data.serverItems.lastOrNull()?.let { lastItem ->
                            viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.UpdateNewMessage(lastItem)
                        }
                    } else {
                        PrintLog.printSingleLog(
                            "SG2",
                            " EEEEEEEEE 소켓 누락 체크 이후 다음페이지가 없음. isScrollBottom 이라 아무것도 안함"
                        )
                    }
                }
                viewModel.viewState.chatPagination.trSending = false
                viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.SubmitList(data.items)
            }
            else -> {}
        }
        // Runs for every request type, after the view state above has been updated, so listeners
        // see the result with the flags already set.
        viewModel.messageRequestEvents.emit(Pair(data, requestType))
    }
}
