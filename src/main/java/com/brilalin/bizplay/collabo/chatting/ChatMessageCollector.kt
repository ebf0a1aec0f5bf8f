/*
 * Updates the chat fragment's views and view model for each batch of chat messages, which arrives
 * paired with the request type that fetched it. Init and FirstOverLoad do the most work: they pass
 * the prevChatYn flag along, refresh the chatbot generic menu, may start a video conference and
 * hide progress. Init also re-sends a pending message that matches its uuid. NotifyPreview may
 * show a preview of the newest incoming message, and LostCheck and BeforeSocket hide that preview.
 * Prev, DbNext and Next only log.
 */
package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.ChatMessageData
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.video.VideoMeet
import com.brilalin.bizplay.collabo.video.isVideoMeet
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import kotlinx.coroutines.flow.FlowCollector

/**
 * 메시지 컬렉터.
 */
class ChatMessageCollector(
    private val fragment: DevChattingFragment,
) : FlowCollector<Pair<ChatMessageData, MsgR001RequestType>> {
    /**
     * Runs with the fragment as receiver, so chattingViewModel, chatAdapter, binding and the other
     * unqualified members resolve on the fragment.
     */
    override suspend fun emit(value: Pair<ChatMessageData, MsgR001RequestType>): Unit = with(fragment) {
        PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // requestType >> ${ value.second } ")

        val requestType = value.second
        val chatMsgData = value.first

        // Request types not listed here fall into the final else branch and are ignored.
        when (requestType) {
            is MsgR001RequestType.FirstOverLoad, is MsgR001RequestType.Init -> {
                // beforeSize is used only in the log line below.
                val beforeSize = chattingViewModel.viewState.chatList.size

                PrintLog.printSingleLog(
                    "sds",
                    "GET_MSG // chatMsgData // chatList Size >> $beforeSize // adapter itemCount >> ${ chatAdapter.itemCount }"
                )

                // The request parameters and the participant adapter get the same prevChatYn
                // value.
                extraChat.Param.setPREVCHAT_YN(chatMsgData.prevChatYn)
                chatParticipantAdapter.setPrevchatYn(chatMsgData.prevChatYn)

                // findLast takes the newest item whose msgGb is "T". For items [T1, X, T2] it
                // picks T2. With no match it returns null and updateChatBotGeneric is skipped.
                val botMessage = chatMsgData.items.findLast { it.msgGb == "T" }
                botMessage?.let { updateChatBotGeneric(it) }

                // The default menu is added only when all four conditions hold: chatbot mode, an
                // empty batch, a non-empty CHATBOT_WELCOME_LIMIT, and isLastMessageGeneric()
                // returning false.
                if (chattingViewModel.isChatBotMode && chatMsgData.items.isEmpty() && chattingViewModel.funcDeployList.CHATBOT_WELCOME_LIMIT.isNotNullOrEmpty() && !isLastMessageGeneric()) {
                    updateChatBotGeneric(chattingViewModel.getDefaultGenericMenuChatMessageItem(extraChat.Param.roomSrno))
                }

                // When chattingIntent is null, the safe call gives null, which is not equal to
                // true, so no conference starts. The extra is not cleared here, so this check runs
                // again on every Init or FirstOverLoad.
                if (chattingIntent?.getBooleanExtra("MAKE_VIDEO_MEET", false) == true) {
                    startVideoConference(true)
                }

                hideProgress()

                // The inner when is needed because only Init carries a uuid.
                when(requestType) {
                    is MsgR001RequestType.Init -> {
                        // A null or empty uuid skips the re-send.
                        if(requestType.uuid.isNotNullOrEmpty()) {
                            // find returns the first pending item whose roomChatSrno equals the
                            // uuid. If nothing matches, nothing is sent.
                            chattingViewModel.viewState.chatSendingList.find {
                                it.roomChatSrno == requestType.uuid
                            }?.let {
                                // The flag is set before sendChatMessage runs, so it is already
                                // true during that call.
                                chattingViewModel.flagState.isScrollBottom = true
                                sendChatMessage(it)
                            }
                        }
                    }
                    else -> {}
                }
            }
            is MsgR001RequestType.Prev -> {
                PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // PREV // items size >> ${ chatMsgData.items.size }")
            }
            is MsgR001RequestType.DbNext -> {
                PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // NEXT // items size >> ${ chatMsgData.items.size } ")
                PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // NEXT // chatCompleteList size >> ${ chattingViewModel.viewState.chatCompleteList.size } ")
            }
            is MsgR001RequestType.Next -> {
                PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // NEXT // items size >> ${ chatMsgData.items.size } ")
                PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // NEXT // chatCompleteList size >> ${ chattingViewModel.viewState.chatCompleteList.size } ")
            }
            is MsgR001RequestType.NotifyPreview -> {
                PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // NOTIFY_PREVIEW // items size >> ${ chatMsgData.items.size }")

                if (chatMsgData.items.isNotEmpty()) {
                    val lastMessage = chatMsgData.items.last()

                    PrintLog.printSingleLog("SG2", " EEEEEEEEE endRoomChatSrno 판별 ${ chattingViewModel.viewState.endRoomChatSrno } != ${ lastMessage.roomChatSrno }")

                    // A preview is shown only if all of these hold: the last item's roomChatSrno
                    // differs from endRoomChatSrno, its msgGb is neither "A" nor "T", and its
                    // rgsrId is not the current user's ID from BizPref. For example, with
                    // endRoomChatSrno 100 and a last item 101 from another user, the preview is
                    // shown.
                    if (chattingViewModel.viewState.endRoomChatSrno != lastMessage.roomChatSrno && "A" != lastMessage.msgGb && "T" != lastMessage.msgGb && BizPref.Config.getUserId(
                            requireContext()
                        ) != lastMessage.rgsrId
                    ) {
                        // The scroll-to-bottom flag is cleared before the preview appears.
                        chattingViewModel.flagState.isScrollBottom = false
                        val chattingPreviewItem = ChatMessageItem().apply {
                            roomChatSrno = lastMessage.roomChatSrno
                            rgsrId = lastMessage.rgsrId
                            rgsrNm = lastMessage.rgsrNm
                            prflPhtg = lastMessage.prflPhtg
                            // bombYn "Y" takes priority and gives the CHAT_A_126 text in
                            // parentheses. Otherwise a video meet gives CHAT_A_142, and anything
                            // else gives the raw content. The rgsrNm used in CHAT_A_142 is the
                            // item's own field, which is already assigned above, so the order of
                            // these assignments matters.
                            cntn = when (lastMessage.bombYn == "Y") {
                                true -> "(${getString(R.string.CHAT_A_126)})"
                                else -> if (VideoMeet.of(videoOrg).isVideoMeet()) {
                                    "(${getString(R.string.CHAT_A_142, rgsrNm)})"
                                } else {
                                    lastMessage.cntn
                                }
                            }
                            convtDttm = lastMessage.convtDttm
                            msgGb = lastMessage.msgGb
                            jbclNm = lastMessage.jbclNm
                            rgsrDvsnNm = lastMessage.rgsrDvsnNm
                            emoticonPath = lastMessage.emoticonPath
                        }

                        showChattingPreview(chattingPreviewItem)
                    }

                    // trSending is reset for every non-empty batch, whether or not a preview was
                    // shown. An empty batch leaves it unchanged.
                    chattingViewModel.viewState.chatPagination.trSending = false
                }
            }
            is MsgR001RequestType.LostCheck -> {
                PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // LOST_CHECK // size >> ${ chatMsgData.items.size }")
                // The preview is hidden only when isLostCheck is true.
                if(requestType.isLostCheck) {
                    binding.chattingPreview.hide()
                }
            }
            is MsgR001RequestType.BeforeSocket -> {
                PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // BEFORE_SOCKET // size >> ${ chatMsgData.items.size }")
                // Unlike LostCheck, BeforeSocket always hides the preview.
                binding.chattingPreview.hide()
            }
            else -> {}
        }
    }
}
