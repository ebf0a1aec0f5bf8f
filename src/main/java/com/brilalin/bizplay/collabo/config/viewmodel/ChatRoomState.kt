package com.brilalin.bizplay.collabo.config.viewmodel

import com.brilalin.bizplay.collabo.config.model.ResponseActInquiryChatRoomInfo

/**
 * Result of looking up the counselling chat room: the room to open, or the error text to show.
 */
sealed interface ChatRoomState {

    data class Success(val roomInfo: ResponseActInquiryChatRoomInfo.ResponseActInquiryChatRoomInfoData) : ChatRoomState
    /**
     * May be an empty string when the failing exception had no message.
     */
    data class Error(val errorMsg: String) : ChatRoomState
}
