package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.chat.ChatRoomInfo
import com.domain.usecase.chat.GetChatSingleTranslateUseCase
import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChattingViewModel @Inject constructor(private val getChatSingleTranslateUseCase: GetChatSingleTranslateUseCase) : BaseViewModel() {

    // View events that carry chat room, participant, theme and translation updates.
    sealed class ViewEvent {
        data class UpdateTranslationList(val roomChatSrno: String, val items: List<ChatMessageItem>) : ViewEvent()
        /**
         * The item is nullable, so observers must handle a null result for the given roomChatSrno.
         */
        data class UpdateTranslationSingle(val roomChatSrno: String, val item: ChatMessageItem?) : ViewEvent()
        data class UpdateTheme(val themeCode: String, val themeLink: String, val textColorGb: String) : ViewEvent()
        data class UpdateRoomName(val roomName: String) : ViewEvent()
        data class UpdateRoomInfo(val roomInfo: ChatRoomInfo, val chatInfoUpgrade: Boolean) : ViewEvent()
        /**
         * All counts and flags are carried as Strings, so observers must parse them before any
         * arithmetic or comparison.
         */
        data class UpdateParticipantCount(
            val roomGb: String, val sendienceCnt: String, val managerCnt: String, val innerCnt: String, val outerCnt: String, val managerYn: String, val prevchatYn: String)
            : ViewEvent()
        data class UpdateRoomKind(val roomKind: String) : ViewEvent()

    }

}
