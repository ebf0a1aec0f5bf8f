/*
 * Applies a chat room info response to the chatting view model by pushing view events, flags and
 * saved settings. Refresh only renames the room and updates participant counts, and EnterChatbot
 * only forwards a chatbot message. Every other request type runs the full pass: theme, alarm and
 * pin state, room info, emojis, participants and ecommerce settings. Init then also starts either
 * a read request or the first server message load. The viewEvent assignments use LiveData
 * setValue, so this must run on the main thread.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.chat.ChatRoomInfo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.RoomInfoRequestType
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.data.pref.BizPref

suspend fun updateChatRoomInfo(
    requestType: RoomInfoRequestType,
    viewModel: RenewalChattingViewModel,
    info: ChatRoomInfo,
    roomSrno: String,
    chatInfoUpgrade: Boolean
) {
    // Refresh and EnterChatbot return early; Init and all other types reach the full update below.
    when (requestType) {
        RoomInfoRequestType.Refresh -> {
            viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.UpdateRoomName(info.roomNm)
            viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.UpdateParticipantCount(info.roomGb, info.sendienceCnt, info.managerCnt, info.innerCnt, info.outerCnt, info.managerYn, info.prevchatYn)
            return
        }

        is RoomInfoRequestType.EnterChatbot -> {
            viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.SendChatBotGeneric(
                requestType.roomSrno, info.roomChatSrno, requestType.cntn,
                requestType.context, requestType.jsonMessageCode
            )
            return
        }

        else -> {}
    }

    // Without a welcome limit, chatbot mode sends the welcome request right away
    if (viewModel.funcDeployList.CHATBOT_WELCOME_LIMIT.isNullOrEmpty() && viewModel.chatBotMode) {
        viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.SendChatBotMessageFirstEnter(roomSrno, info.chatBotRoomChatSrno)
    }

    viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.UpdateRoomName(info.roomNm)
    viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.UpdateTheme(info.themeCode, info.themeLink, info.textColorGb)
    viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.UpdateParticipantCount(info.roomGb, info.sendienceCnt, info.managerCnt, info.innerCnt, info.outerCnt, info.managerYn, info.prevchatYn)
    // Alarm and pin are true only for exactly "Y"; null or any other value gives false.
    viewModel.chatState.alarm.value = info.pushAlamYn == "Y"
    viewModel.chatState.pin.emit(info.pinYn == "Y")
    viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.UpdateRoomKind(info.roomKind)
    viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.UpdateRoomInfo(info, chatInfoUpgrade)

    // A manager's first access opens the previous-chat dialog, except when roomGb is "3".
    if (info.managerFirstAccessYn == "Y" && info.roomGb != "3") {
        viewModel.viewEvent.value = RenewalChattingViewModel.ViewEvent.ShowPreviousChatDialog(roomSrno)
    }

    viewModel.saveDatabaseTheme(roomSrno, info.themeCode, info.themeLink, info.textColorGb)
    viewModel.flagState.isUseTranslation = info.useTranslation.isNotNullOrEmpty()

    // Emoji paths are relative to the domain URL without its trailing character
    viewModel.setChatEmojis(info.reactionEmojiRec.map { emj ->
        ChatEmoji(emj.emojiCode, "${BizPref.Config.getBizDomainUrl(viewModel.context).dropLast(1)}${emj.emojiPath}")
    })

    // Participants are reloaded on every update that reaches this point, so not on Refresh or
    // EnterChatbot.
    viewModel.getParticipantList(roomSrno, info.roomGb, info.colaboSrno, false)

    if (viewModel.funcDeployList.isEnableEcommerce()) {
        // Only the first ecommerce record is used; an empty list skips the block and leaves the
        // stored preferences as they were.
        info.ecommerceFuncRec.firstOrNull()?.let { func ->
            PrintLog.printErrorLog(
                "SJH",
                "COLABO2_CHAT_R001 :: Domain : ${info.ecommerceLinkedDomain} // " +
                    "ProductMention : ${func.productTagYn} // SalesReport : ${func.salesReportYn}"
            )
            BizPref.Config.putIsEcommerceProductTag(viewModel.context, func.productTagYn == "Y")
            BizPref.Config.putIsEcommerceSalesReport(viewModel.context, func.salesReportYn == "Y")
            BizPref.Config.putEcommerceLinkedDomain(viewModel.context, info.ecommerceLinkedDomain)

            if (ServiceUtil.isLinkedEcommerceProductTag(viewModel.context, viewModel.funcDeployList)) {
                // The entry is keyed by its localized label, the same string used as the menu
                // title.
                viewModel.chatState.attachMenuList.put(
                    viewModel.context.getString(R.string.ECOMMERCE_PRODUCT_A_001),
                    MenuItem(viewModel.context.getString(R.string.ECOMMERCE_PRODUCT_A_001), R.drawable.ic_097)
                )
            }
        }
    }

    if (requestType is RoomInfoRequestType.Init) {
        // Any readOverYn other than exactly "N", null included, takes the read path; a non-numeric
        // notReadCnt is passed as null.
        if (info.readOverYn != "N") {
            viewModel.requestREAD_C002(roomSrno, "", false, info.notReadCnt.toIntOrNull(), info.endRoomChatSrno)
        } else {
            // Otherwise the end chat serial is recorded first, then messages are requested from
            // the server with the Init request type, starting at roomChatSrno.
            viewModel.setViewStateRoomChatSrno(endRoomChatSrno = info.endRoomChatSrno)
            PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 최초 서버 채팅데이터 호출")
            PrintLog.printSingleLog("sds", "GET_MSG // getMsgR001 ")
            viewModel.getMsgR001(viewModel.extraChat.Param.roomSrno, info.roomChatSrno, viewModel.chattingRenewalYn, MsgR001RequestType.Init().gb, MsgR001RequestType.Init())
        }
    }
}
