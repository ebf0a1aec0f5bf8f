package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.chat.ChatRoomInfo
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.sws.comm.debug.PrintLog

import core.data.pref.BizPref.Config

// getChatRoomInfo 결과로 ChattingViewModel의 채팅방 상태를 갱신한다.
class ChatRoomInfoUpdate(
    private val requestType: ChattingViewModel.RoomInfoRequestType,
    private val viewModel: ChattingViewModel,
    private val info: ChatRoomInfo,
    private val roomSrno: String,
    private val chatInfoUpgrade: Boolean,
) {
    suspend fun run() {
        // A refresh only updates the name and counts; theme, alarm, pin and participant loading
        // are skipped.
        if (requestType == ChattingViewModel.RoomInfoRequestType.REFRESH) {
            viewModel.mutableViewEvent.value =
                ChattingViewModel.ViewEvent.UpdateRoomName(info.roomNm)
            viewModel.mutableViewEvent.value =
                ChattingViewModel.ViewEvent.UpdateParticipantCount(
                    info.roomGb,
                    info.sendienceCnt,
                    info.managerCnt,
                    info.innerCnt,
                    info.outerCnt,
                    info.managerYn,
                    info.prevchatYn
                )
            return
        }
        else if (requestType is ChattingViewModel.RoomInfoRequestType.ENTER_CHATBOT) {
            viewModel.mutableViewEvent.value = ChattingViewModel.ViewEvent.SendChatBotGeneric(
                requestType.roomSrno,
                info.roomChatSrno,
                requestType.cntn,
                requestType.context,
                requestType.jsonMessageCode
            )
            return
        } else {
            // The welcome message is sent at most once, and only when no welcome limit is
            // configured and chatbot mode is on.
            if (viewModel.getFuncDeployList().CHATBOT_WELCOME_LIMIT.isNullOrEmpty() && viewModel.isChatBotMode() && viewModel.isFirstChatBotEnter) {
                viewModel.isFirstChatBotEnter = false
                viewModel.mutableViewEvent.value = ChattingViewModel.ViewEvent.SendChatBotMessageFirstEnter(
                    roomSrno,
                    info.chatBotRoomChatSrno
                )
            }
            viewModel.mutableViewEvent.value =
                ChattingViewModel.ViewEvent.UpdateRoomName(info.roomNm)
            viewModel.mutableViewEvent.value =
                ChattingViewModel.ViewEvent.UpdateTheme(
                    info.themeCode,
                    info.themeLink,
                    info.textColorGb
                )
            viewModel.mutableViewEvent.value =
                ChattingViewModel.ViewEvent.UpdateParticipantCount(
                    info.roomGb,
                    info.sendienceCnt,
                    info.managerCnt,
                    info.innerCnt,
                    info.outerCnt,
                    info.managerYn,
                    info.prevchatYn
                )
            viewModel.mutableViewEvent.value =
                ChattingViewModel.ViewEvent.UpdateAlarm(info.pushAlamYn)
            // Pin state goes through the state holder as a Boolean, true only for "Y".
            viewModel.roomStateHolder.pin.emit(info.pinYn == "Y")
            viewModel.mutableViewEvent.value =
                ChattingViewModel.ViewEvent.UpdateRoomKind(info.roomKind)
            viewModel.mutableViewEvent.value =
                ChattingViewModel.ViewEvent.UpdateRoomInfo(info, chatInfoUpgrade)

            // Room type "3" never gets the previous-chat dialog, even on a manager's first access.
            if (info.managerFirstAccessYn == "Y" && info.roomGb != "3") {
                viewModel.mutableViewEvent.value =
                    ChattingViewModel.ViewEvent.ShowPreviousChatDialog(roomSrno)
            }
            viewModel.saveDatabaseTheme(roomSrno, info.themeCode, info.themeLink, info.textColorGb)
            viewModel.setUseTranslation(info.useTranslation)
            viewModel.setChatEmojis(
                info.reactionEmojiRec.map {
                    ChatEmoji(
                        it.emojiCode,
                        // 도메인 URL의 마지막 문자를 떼고 이모지 경로를 붙인다.
                        Config.getBizDomainUrl(viewModel.context).dropLast(1) + it.emojiPath
                    )
                }
            )
            // Participants are reloaded on every full room-info update.
            viewModel.getParticipantList(roomSrno, info.roomGb, info.colaboSrno)

            if (viewModel.getFuncDeployList().isEnableEcommerce()) {
                // Only the first e-commerce entry is used; an empty list leaves the stored
                // settings and menu unchanged.
                info.ecommerceFuncRec.getOrNull(0)?.let { ecommerce ->
                    PrintLog.printErrorLog("DEV_A", "COLABO2_CHAT_R001 :: Domain : ${info.ecommerceLinkedDomain} // ProductMention : ${ecommerce.productTagYn} // SalesReport : ${ecommerce.salesReportYn}")
                    Config.putIsEcommerceProductTag(viewModel.context, ecommerce.productTagYn == "Y")
                    Config.putIsEcommerceSalesReport(viewModel.context, ecommerce.salesReportYn == "Y")
                    Config.putEcommerceLinkedDomain(viewModel.context, info.ecommerceLinkedDomain)

                    // The menu event is sent after the three settings are stored, so the view
                    // reads the new values.
                    viewModel.mutableViewEvent.value = ChattingViewModel.ViewEvent.UpdateEcommerceMenu
                }
            }
        }
    }
}
