package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.chat.ChatRoomInfo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.RoomInfoRequestType
import com.brilalin.bizplay.collabo.chatting.viewmodel.DevChattingViewModel.ViewEvent
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty

import core.data.pref.BizPref

import kotlin.text.dropLast

/**
 * Refresh and EnterChatbot only touch their own events, while every other request type runs the
 * full room setup below.
 */
internal suspend fun DevChattingViewModel.updateChatRoomInfo(
    requestType: RoomInfoRequestType,
    info: ChatRoomInfo,
    roomSrno: String,
    chatInfoUpgrade: Boolean,
) {

    when(requestType) {
        is RoomInfoRequestType.Refresh -> {
            viewEvent.value = ViewEvent.UpdateRoomName(info.roomNm)
            viewEvent.value = ViewEvent.UpdateParticipantCount(info.roomGb, info.sendienceCnt, info.managerCnt, info.innerCnt
                , info.outerCnt, info.managerYn, info.prevchatYn)
        }
        is RoomInfoRequestType.EnterChatbot -> {
            viewEvent.value = ViewEvent.SendChatBotGeneric(requestType.roomSrno, info.roomChatSrno, requestType.cntn, requestType.context, requestType.jsonMessageCode)
        }
        else -> {
            // A chatbot welcome message is queued only when no welcome limit is configured and the
            // room is in chatbot mode.
            if((funcDeployList.CHATBOT_WELCOME_LIMIT.isNullOrEmpty()) && isChatBotMode())
                opChatBotMessageList.emit(Pair(roomSrno, info.chatBotRoomChatSrno))

            viewEvent.value = ViewEvent.UpdateRoomName(info.roomNm)
            viewEvent.value = ViewEvent.UpdateTheme(info.themeCode
                , info.themeLink, info.textColorGb)
            viewEvent.value = ViewEvent.UpdateParticipantCount(info.roomGb, info.sendienceCnt, info.managerCnt, info.innerCnt
                , info.outerCnt, info.managerYn, info.prevchatYn)

            // The alarm is set directly but the pin is emitted, so this call suspends until the
            // pin flow accepts the value.
            chatBottomMenu.alarm.value = info.pushAlamYn  == "Y"
            chatBottomMenu.pin.emit(info.pinYn  == "Y")

            viewEvent.value = ViewEvent.UpdateRoomKind(info.roomKind)
            viewEvent.value = ViewEvent.UpdateRoomInfo(info, chatInfoUpgrade =  chatInfoUpgrade)

            // 매니저가 처음 입장한 방이면 이전 대화 안내 다이얼로그 표시
            if(info.managerFirstAccessYn == "Y" && info.roomGb != "3") {
                viewEvent.value = ViewEvent.ShowPreviousChatDialog(roomSrno)
            }

            saveDatabaseTheme(roomSrno, info.themeCode
                , info.themeLink, info.textColorGb)

            flagState.useTranslation = info.useTranslation.isNotNullOrEmpty()

            val emojiList = info.reactionEmojiRec.map {
                ChatEmoji(
                    emojiCode = it.emojiCode,
                    emojiPath = "${BizPref.Config.getBizDomainUrl(application).dropLast(1)}${it.emojiPath}"
                )
            }
            setChatEmojis(emojiList)

            getParticipantList(roomSrno, info.roomGb, info.colaboSrno)

            if (funcDeployList.isEnableEcommerce){
                //커머스 연결 설정의 '상품멘션기능 사용 여부' 저장
                val ecommerceFuncRec:ChatRoomInfo.EcommerceFuncRec? = info.ecommerceFuncRec.firstOrNull()
                ecommerceFuncRec?.let {
                    val domain = info.ecommerceLinkedDomain
                    val productTag = ecommerceFuncRec.productTagYn
                    val salesReport = ecommerceFuncRec.salesReportYn

                    PrintLog.printErrorLog("SJH","COLABO2_CHAT_R001 :: Domain : ${domain} // ProductMention : ${productTag} // SalesReport : ${salesReport}")
                    BizPref.Config.putIsEcommerceProductTag(application, productTag=="Y")
                    BizPref.Config.putIsEcommerceSalesReport(application, salesReport=="Y")
                    BizPref.Config.putEcommerceLinkedDomain(application, info.ecommerceLinkedDomain)

                    // This check runs after the preferences are saved because it may read them
                    // back.
                    if(ServiceUtil.isLinkedEcommerceProductTag(application, funcDeployList)){
                        chatBottomMenu.attachMenuList.put(
                            application.getString(R.string.ECOMMERCE_PRODUCT_A_001),
                            MenuItem(application.getString(R.string.ECOMMERCE_PRODUCT_A_001), R.drawable.ic_097)
                        )
                    }
                }
            }

            if (requestType is RoomInfoRequestType.Init) {
                // Any value other than "N", including an empty one, goes through the read
                // confirmation path instead of loading messages directly.
                if (info.readOverYn != "N") {
                    requestREAD_C002(roomSrno, "",false, info.notReadCnt.toIntOrNull(), info.endRoomChatSrno)
                } else {
                    setViewStateRoomChatSrno(endRoomChatSrno = info.endRoomChatSrno)
                    PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 최초 서버 채팅데이터 호출")
                    PrintLog.printSingleLog("sds", "GET_MSG // getMsgR001 ")
                    // The room number comes from extraChat rather than the roomSrno argument.
                    getMsgR001(extraChat.Param.roomSrno, info.roomChatSrno, this.chattingRenewalYn, MsgR001RequestType.Init().gb , MsgR001RequestType.Init())
                }
            }
        }
    }
}
