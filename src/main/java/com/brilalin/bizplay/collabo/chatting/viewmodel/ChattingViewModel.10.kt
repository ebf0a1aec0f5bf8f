package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONArray

@HiltViewModel
class ChattingViewModel  @Inject constructor(
    private val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase

) : BaseViewModel() {
    /**
     * Sealed, so a when over the request type can cover INIT, REFRESH and ENTER_CHATBOT
     * exhaustively without an else branch.
     */
    sealed interface RoomInfoRequestType {

        /** 채팅방 첫 입장 */
        object INIT : RoomInfoRequestType

        /** 채팅방 생존 확인 */
        object REFRESH : RoomInfoRequestType

        /** 챗봇 입장 */
        data class ENTER_CHATBOT(
            val roomSrno: String,
            val cntn: String,
            val context: String,
            val jsonMessageCode: String
        ) : RoomInfoRequestType

    }


    /**
     * Sealed, so a when over these events must list every subtype unless it has an else branch.
     */
    sealed class ViewEvent {
        data class CompressCamera(val url : String): ViewEvent()

        data class SendChatBotGeneric(
            val roomSrno: String,
            val roomChatSrno: String,
            val cntn: String,
            val context: String,
            val jsonMessageCode: String
        ) : ViewEvent()

        object ExitChatRoom : ViewEvent()
        data class ChangeUserStatus(val jsonArray: JSONArray) : ViewEvent()
        data class ChangeManager(val userId : String, val userNm : String, val useInttId : String,val isRelease : Boolean) : ViewEvent()

    }

    /**
     * gb codes are not unique: LOST_CHECK shares "N" with NEXT and NOTIFY_PREVIEW shares "I" with
     * INIT, so branch on the subtype rather than on gb.
     */
    sealed class MsgR001RequestType(val gb: String) {

        /**
         * 채팅방 첫 실행 시 최신 메시지 리스트 요청
         *
         * */
        data class INIT(val isFirst: Boolean = false) : MsgR001RequestType("I")

        /**
         * 다음 페이지 메시지 리스트
         *
         * */
        data object NEXT : MsgR001RequestType("N")

        /**
         * 현재 보고있는 메시지와 이전 메시지 리스트
         *
         * */
        data object PREV : MsgR001RequestType("P")

        /**
         * 현재 보고있는 메시지의 상황 요청
         *
         * */
        data object EQUAL : MsgR001RequestType("E")

        /** 메시지 유실 확인 */
        data object LOST_CHECK : MsgR001RequestType("N")

        /** 미리보기 알림 후 메시지 리스트 요청 */
        data object NOTIFY_PREVIEW : MsgR001RequestType("I")
    }



}
