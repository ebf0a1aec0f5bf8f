package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import org.json.JSONArray
import javax.inject.Inject

/**
 * Hilt builds this through the injected constructor, so the use case needs a binding.
 */
@HiltViewModel
class ChattingViewModel @Inject constructor(
    private val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase,
) : BaseViewModel() {


    // Events the view model emits to its view.
    sealed class ViewEvent {
        data class SendChatRoomFix(val roomSrno: String, val pinYn: String) : ViewEvent()

        data class SendSocket(
            val isDelivery: Boolean
        ) : ViewEvent()

        data class UpdateAlarm(
            val pushAlamYn: String
        ) : ViewEvent()

        /**
         * The JSONArray is kept by reference, so later edits to it show through this event.
         */
        data class SendOutParticipant(
            val jsonArray: JSONArray
        ) : ViewEvent()

        data class SendChatBotMessageFirstEnter(
            val roomSrno: String, val chatBotRoomChatSrno: String
        ) : ViewEvent()

        data class ShowPreviousChatDialog(val roomSrno: String): ViewEvent()

        object ShowExceedFixRoomDialog: ViewEvent()

        data class SuccessToast(val message: String): ViewEvent()

        /**
         * items is held by reference, not copied, so changes the sender or receiver makes to the
         * list after emission are seen by both.
         */
        data class UpdateChatMessage(
            val nextYn: String,
            val prevYn: String,
            val roomSrno: String,
            val prevChatYn: String,
            val items: MutableList<ChatMessageItem>,
            val msgDelimiter: String,
            val uuid: String,
        ): ViewEvent()

        object UpdateEcommerceMenu : ViewEvent()
    }
}
