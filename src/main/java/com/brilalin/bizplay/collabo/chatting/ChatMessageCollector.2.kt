package com.brilalin.bizplay.collabo.chatting

import com.custom.library.ui.SwipeBack.SizeLogger
import com.talrero.krx.LogPrinter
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

class ChatMessageCollector(private val fragment: RenewalChattingFragment) : FlowCollector<Pair<ChatMessageData, MsgR001RequestType>> {
    override suspend fun emit(value: Pair<ChatMessageData, MsgR001RequestType>) {
        val chatMsgData = value.first
        val requestType = value.second
        PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // requestType >> $requestType ")
        if (requestType is MsgR001RequestType.FirstOverLoad || requestType is MsgR001RequestType.Init) {
            val chatListSize = fragment.viewModel().viewState.chatList.size
            val itemCount = fragment.chatAdapter.itemCount
            PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // chatList Size >> $chatListSize // adapter itemCount >> $itemCount")

            fragment.chatViewScrollListener.setIsEnableLoadPaging(true)
            fragment.roomParams().Param.setPREVCHAT_YN(chatMsgData.prevChatYn)
            fragment.prevChatState().prevchatYn = chatMsgData.prevChatYn
            chatMsgData.items.findLast { it.msgGb == "T" }?.apply { fragment.addChatItem(this) }

            if (fragment.viewModel().isChatBotMode() && chatMsgData.items.isEmpty()) {
                if (fragment.viewModel().funcDeployList.CHATBOT_WELCOME_LIMIT.isNotNullOrEmpty() && !fragment.isWelcomeSent()) {
                    val welcomeChat = fragment.viewModel().getDefaultGenericMenuChatMessageItem(fragment.roomParams().Param.roomSrno)
                    fragment.addChatItem(welcomeChat)
                }
            }

            if (fragment.intent?.getBooleanExtra("MAKE_VIDEO_MEET", false) == true) {
                fragment.setMakeVideoMeet(true)
            }

            fragment.dismissProgressDialog()

            if (requestType is MsgR001RequestType.Init) {
                if (requestType.uuid.isNotNullOrEmpty()) {
                    fragment.viewModel().viewState.chatSendingList.find { it.roomChatSrno == requestType.uuid }?.let { sendingItem ->
                        fragment.viewModel().flagState.scrollBottom = true
                        fragment.scrollToItem(sendingItem)
                    }
                }
            }
        }
        else if (requestType is MsgR001RequestType.Prev) {
            SizeLogger.log("GET_MSG // chatMsgData // PREV // items size >> ", chatMsgData.items.size, "sds")
        }
        else if (requestType is MsgR001RequestType.DbNext || requestType is MsgR001RequestType.Next) {
            PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // NEXT // items size >> ${chatMsgData.items.size} ")
            PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // NEXT // chatCompleteList size >> ${fragment.viewModel().viewState.chatCompleteList.size} ")
        }
        else if (requestType is MsgR001RequestType.NotifyPreview) {
            PrintLog.printSingleLog("sds", "GET_MSG // chatMsgData // NOTIFY_PREVIEW // items size >> ${chatMsgData.items.size}")
            if (chatMsgData.items.isEmpty()) {
                return
            }

            val preview = chatMsgData.items.last()

            LogPrinter.log(" EEEEEEEEE endRoomChatSrno 판별 ", fragment.viewModel().viewState.endRoomChatSrno, " != ", preview.roomChatSrno, "SG2")

            /*
             * 1. 조건 검색
             * (1) 마지막 메세지가 Next() 로 채팅목록에 검색되어 있지 않은 것인지 판별.
             * (2) 메세지 구분코드가 A : 알림 제외
             * (3) 메세지 구분코드가 T : DATE 제외
             * (4) 발신자가 나인 것은 제외.
             */
            if (fragment.viewModel().viewState.endRoomChatSrno != preview.roomChatSrno) {
                if (preview.msgGb != "A" && preview.msgGb != "T") {
                    if (BizPref.Config.getUserId(fragment.requireContext()) != preview.rgsrId) {

                        fragment.viewModel().flagState.scrollBottom = false

                        val item = ChatMessageItem().apply {
                            roomChatSrno = preview.roomChatSrno
                            rgsrId = preview.rgsrId
                            rgsrNm = preview.rgsrNm
                            prflPhtg = preview.prflPhtg
                            cntn = when {
                                preview.bombYn == "Y" -> "(${fragment.getString(R.string.CHAT_A_126)})"
                                isVideoMeet(VideoMeet.of(videoOrg)) -> "(${
                                    fragment.getString(
                                        R.string.CHAT_A_142,
                                        rgsrNm
                                    )
                                })"
                                else -> preview.cntn
                            }

                            convtDttm = preview.convtDttm
                            msgGb = preview.msgGb
                            jbclNm = preview.jbclNm
                            rgsrDvsnNm = preview.rgsrDvsnNm
                            emoticonPath = preview.emoticonPath
                        }

                        fragment.insertChatItem(item)

                    }

                }

            }
            fragment.viewModel().viewState.chatPagination.trSending = false
        }
        else if (requestType is MsgR001RequestType.LostCheck) {
            SizeLogger.log("GET_MSG // chatMsgData // LOST_CHECK // size >> ", chatMsgData.items.size, "sds")
            if (requestType.isLostCheck) {
                fragment.binding.chattingPreview.hide()
            }
        }
        else if (requestType is MsgR001RequestType.BeforeSocket) {
            SizeLogger.log("GET_MSG // chatMsgData // BEFORE_SOCKET // size >> ", chatMsgData.items.size, "sds")
            fragment.binding.chattingPreview.hide()
        }
    }
}
