/*
 * Applies a fetched ChatRoomInfo to the chat view model in two forms: a class that holds its
 * inputs until run is called, and an extension on DevChattingViewModel. Both pick a path by
 * request type. A refresh only renames the room and updates the counts. A chatbot-enter request
 * only sends the chatbot message. Every other type posts the full set of room events, saves the
 * theme, loads emojis and participants, and stores the e-commerce settings.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.model.RoomInfoRequestType
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.ViewEvent
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.config.adapter.item.MenuItem
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.data.remote.dto.chat.ChatRoomInfo
import core.data.pref.BizPref
import core.data.pref.BizPref.Config
import kotlin.text.dropLast

// getChatRoomInfo 결과로 ChattingViewModel의 채팅방 상태를 갱신한다.
class ChatRoomInfoUpdate(
    private val requestType: ChattingViewModel.RoomInfoRequestType,
    private val viewModel: ChattingViewModel,
    private val info: ChatRoomInfo,
    private val roomSrno: String,
    private val chatInfoUpgrade: Boolean,
) {
    /**
     * Each of the first two branches returns after its events, so a refresh or chatbot-enter call
     * never reaches the theme, emoji, participant or e-commerce steps.
     */
    suspend fun run() {
        // REFRESH is matched by equality, while ENTER_CHATBOT is matched with is because its
        // instances carry the message fields read below.
        if (requestType == ChattingViewModel.RoomInfoRequestType.REFRESH) {
            viewModel.viewEventLiveData.value =
                ChattingViewModel.ViewEvent.UpdateRoomName(info.roomNm)
            viewModel.viewEventLiveData.value =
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
            // The room serial comes from the request type rather than from the constructor's
            // roomSrno; only the chat serial is taken from info.
            viewModel.viewEventLiveData.value = ChattingViewModel.ViewEvent.SendChatBotGeneric(
                requestType.roomSrno,
                info.roomChatSrno,
                requestType.cntn,
                requestType.context,
                requestType.jsonMessageCode
            )
            return
        } else {
            // All three must hold: no welcome limit is configured, chatbot mode is on, and the
            // first-enter flag is still set.
            if (viewModel.funcDeployList.CHATBOT_WELCOME_LIMIT.isNullOrEmpty() && viewModel.isChatBotMode && viewModel.isFirstChatBotEnter) {
                // The flag is cleared before the event is posted, so a later run on the same view
                // model skips the welcome message.
                viewModel.isFirstChatBotEnter = false
                viewModel.viewEventLiveData.value = ChattingViewModel.ViewEvent.SendChatBotMessageFirstEnter(
                    roomSrno,
                    info.chatBotRoomChatSrno
                )
            }
            viewModel.viewEventLiveData.value =
                ChattingViewModel.ViewEvent.UpdateRoomName(info.roomNm)
            viewModel.viewEventLiveData.value =
                ChattingViewModel.ViewEvent.UpdateTheme(
                    info.themeCode,
                    info.themeLink,
                    info.textColorGb
                )
            viewModel.viewEventLiveData.value =
                ChattingViewModel.ViewEvent.UpdateParticipantCount(
                    info.roomGb,
                    info.sendienceCnt,
                    info.managerCnt,
                    info.innerCnt,
                    info.outerCnt,
                    info.managerYn,
                    info.prevchatYn
                )
            viewModel.viewEventLiveData.value =
                ChattingViewModel.ViewEvent.UpdateAlarm(info.pushAlamYn)
            // Pin state goes out as a flow emission rather than a view event. Only an exact "Y"
            // counts as pinned, so null or any other value emits false.
            viewModel.chatState.pin.emit(info.pinYn == "Y")
            viewModel.viewEventLiveData.value =
                ChattingViewModel.ViewEvent.UpdateRoomKind(info.roomKind)
            viewModel.viewEventLiveData.value =
                ChattingViewModel.ViewEvent.UpdateRoomInfo(info, chatInfoUpgrade)

            // The dialog needs managerFirstAccessYn to be exactly "Y" and roomGb to be anything
            // other than "3"; a null roomGb also passes the second test.
            if (info.managerFirstAccessYn == "Y" && info.roomGb != "3") {
                viewModel.viewEventLiveData.value =
                    ChattingViewModel.ViewEvent.ShowPreviousChatDialog(roomSrno)
            }
            viewModel.saveDatabaseTheme(roomSrno, info.themeCode, info.themeLink, info.textColorGb)
            viewModel.useTranslation = info.useTranslation
            // Each reaction record becomes one ChatEmoji, so an empty reactionEmojiRec sets an
            // empty list.
            viewModel.setChatEmojis(
                info.reactionEmojiRec.map {
                    ChatEmoji(
                        it.emojiCode,
                        // 도메인 URL의 마지막 문자를 떼고 이모지 경로를 붙인다.
                        Config.getBizDomainUrl(viewModel.context).dropLast(1) + it.emojiPath
                    )
                }
            )
            viewModel.getParticipantList(roomSrno, info.roomGb, info.colaboSrno, false)

            if (viewModel.funcDeployList.isEnableEcommerce()) {
                // Only the first e-commerce record is read. If the list is empty, nothing is
                // stored and no menu event is sent.
                info.ecommerceFuncRec.getOrNull(0)?.let { ecommerce ->
                    PrintLog.printErrorLog("DEV_A", "COLABO2_CHAT_R001 :: Domain : ${info.ecommerceLinkedDomain} // ProductMention : ${ecommerce.productTagYn} // SalesReport : ${ecommerce.salesReportYn}")
                    Config.putIsEcommerceProductTag(viewModel.context, ecommerce.productTagYn == "Y")
                    Config.putIsEcommerceSalesReport(viewModel.context, ecommerce.salesReportYn == "Y")
                    Config.putEcommerceLinkedDomain(viewModel.context, info.ecommerceLinkedDomain)

                    // This event carries no data and is posted only after all three preference
                    // writes.
                    viewModel.viewEventLiveData.value = ChattingViewModel.ViewEvent.UpdateEcommerceMenu
                }
            }
        }
    }
}

/**
 * Follows the same flow as ChatRoomInfoUpdate.run, with these differences: there is no first-enter
 * flag, alarm state is written to chatState.alarm, the e-commerce step adds a menu item, and an
 * Init request also starts message loading.
 */
internal suspend fun DevChattingViewModel.updateChatRoomInfo(
    requestType: RoomInfoRequestType,
    info: ChatRoomInfo,
    roomSrno: String,
    chatInfoUpgrade: Boolean,
) {

    // Refresh and EnterChatbot are matched by type; the else branch covers Init and every other
    // request type.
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
            // With no first-enter flag, the welcome message is sent every time this branch runs
            // while chatbot mode is on and no limit is set.
            if((funcDeployList.CHATBOT_WELCOME_LIMIT.isNullOrEmpty()) && isChatBotMode)
                viewEvent.value = ViewEvent.SendChatBotMessageFirstEnter(roomSrno, info.chatBotRoomChatSrno)

            viewEvent.value = ViewEvent.UpdateRoomName(info.roomNm)
            viewEvent.value = ViewEvent.UpdateTheme(info.themeCode
                , info.themeLink, info.textColorGb)
            viewEvent.value = ViewEvent.UpdateParticipantCount(info.roomGb, info.sendienceCnt, info.managerCnt, info.innerCnt
                , info.outerCnt, info.managerYn, info.prevchatYn)

            chatState.alarm.value = info.pushAlamYn  == "Y"
            chatState.pin.emit(info.pinYn  == "Y")

            viewEvent.value = ViewEvent.UpdateRoomKind(info.roomKind)
            viewEvent.value = ViewEvent.UpdateRoomInfo(info, chatInfoUpgrade =  chatInfoUpgrade)

            // 매니저가 처음 입장한 방이면 이전 대화 안내 다이얼로그 표시
            if(info.managerFirstAccessYn == "Y" && info.roomGb != "3") {
                viewEvent.value = ViewEvent.ShowPreviousChatDialog(roomSrno)
            }

            saveDatabaseTheme(roomSrno, info.themeCode
                , info.themeLink, info.textColorGb)

            flagState.isUseTranslation = info.useTranslation.isNotNullOrEmpty()

            val emojiList = info.reactionEmojiRec.map {
                ChatEmoji(
                    code = it.emojiCode,
                    path = "${BizPref.Config.getBizDomainUrl(context).dropLast(1)}${it.emojiPath}"
                )
            }
            setChatEmojis(emojiList)

            getParticipantList(roomSrno, info.roomGb, info.colaboSrno, false)

            if (funcDeployList.isEnableEcommerce){
                //커머스 연결 설정의 '상품멘션기능 사용 여부' 저장
                val ecommerceFuncRec:ChatRoomInfo.EcommerceFuncRec? = info.ecommerceFuncRec.firstOrNull()
                ecommerceFuncRec?.let {
                    val domain = info.ecommerceLinkedDomain
                    val productTag = ecommerceFuncRec.productTagYn
                    val salesReport = ecommerceFuncRec.salesReportYn

                    PrintLog.printErrorLog("SJH","COLABO2_CHAT_R001 :: Domain : ${domain} // ProductMention : ${productTag} // SalesReport : ${salesReport}")
                    BizPref.Config.putIsEcommerceProductTag(context, productTag=="Y")
                    BizPref.Config.putIsEcommerceSalesReport(context, salesReport=="Y")
                    BizPref.Config.putEcommerceLinkedDomain(context, info.ecommerceLinkedDomain)

                    // The check runs after the preference writes above. The entry is keyed by its
                    // own label text.
                    if(ServiceUtil.isLinkedEcommerceProductTag(context, funcDeployList)){
                        chatState.attachMenuList.put(
                            context.getString(R.string.ECOMMERCE_PRODUCT_A_001),
                            MenuItem(context.getString(R.string.ECOMMERCE_PRODUCT_A_001), R.drawable.ic_097)
                        )
                    }
                }
            }

            // Message loading starts only for Init, and only after all the room state above is
            // applied.
            if (requestType is RoomInfoRequestType.Init) {
                // Any readOverYn other than exactly "N", including null, takes the read-confirm
                // path.
                if (info.readOverYn != "N") {
                    // notReadCnt is parsed with toIntOrNull, so a non-numeric count passes null
                    // instead of throwing.
                    requestREAD_C002(roomSrno, "",false, info.notReadCnt.toIntOrNull(), info.endRoomChatSrno)
                } else {
                    // The last chat serial is stored in view state before the first server fetch
                    // starts.
                    setViewStateRoomChatSrno(endRoomChatSrno = info.endRoomChatSrno)
                    PrintLog.printSingleLog("SG2", "CHAT_LOCAL ]] 최초 서버 채팅데이터 호출")
                    PrintLog.printSingleLog("sds", "GET_MSG // getMsgR001 ")
                    // The fetch starts from info.roomChatSrno. The room serial here is read from
                    // extraChat.Param, not from the roomSrno argument.
                    getMsgR001(extraChat.Param.roomSrno, info.roomChatSrno, this.chattingRenewalYn, MsgR001RequestType.Init().gb , MsgR001RequestType.Init())
                }
            }
        }
    }
}
