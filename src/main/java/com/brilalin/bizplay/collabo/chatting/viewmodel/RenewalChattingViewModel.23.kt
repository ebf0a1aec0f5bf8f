package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.domain.usecase.chat.UpdateChattingNoticeUseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.chatting.model.ChatStateImpl
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONArray

@HiltViewModel
class RenewalChattingViewModel @Inject constructor(
    private val updateChattingNoticeUseCase : UpdateChattingNoticeUseCase,
    private val getChatSingleTranslateUseCase : GetChatSingleTranslateUseCase,
    private val chatState : ChatStateImpl
) : BaseViewModel() {

    /**
     * 화면에서 viewModel 로 필요한 소켓 요청하는 이벤트를 작성해주는 곳
     * 소켓 쓰지 않는 것도 필요하면 추가해서 쓰기
     */
    sealed class ViewEvent{
        data class SendChatBotMessageFirstEnter(val roomSrno : String , val chatBotRoomChatSrno : String) : ViewEvent()
        data class SendChatBotGeneric(val roomSrno : String , val roomChatSrno : String , val cntn : String , val context : String , val jsonMessageCode : String) : ViewEvent()
        data class SendChatRoomFix(val roomSrno : String , val pinYn : String) : ViewEvent()
        /**
         * A data object carries no payload, so every emission of this event is the same instance
         * and equal to each other.
         */
        data object ShowExceedFixRoomDialog : ViewEvent()
        /**
         * JSONArray does not override equals, so two of these events are equal only when they hold
         * the same array instance.
         */
        data class SendOutParticipant(val jsonArray : JSONArray) : ViewEvent()
        data object SendNextMessage : ViewEvent()
        data class ShowPreviousChatDialog(val roomSrno : String) : ViewEvent()
        data class UpdateNewMessage(val item : ChatMessageItem) : ViewEvent()
        data class UpdateChatBotSlidePanel(val item : ChatMessageItem) : ViewEvent()
        data class SuccessToast(val message : String) : ViewEvent()

        /**
         * ignoreAnimation defaults to false, so a submitted list animates unless the caller opts
         * out explicitly.
         */
        data class SubmitList(val list : List<ChatMessageItem> , val ignoreAnimation : Boolean = false) : ViewEvent()
    }

}
