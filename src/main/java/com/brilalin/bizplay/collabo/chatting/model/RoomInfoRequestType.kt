/*
 * Closed set of room-info request kinds, so a `when` over it must handle all four.
 */
package com.brilalin.bizplay.collabo.chatting.model

sealed interface RoomInfoRequestType {
    data object Init : RoomInfoRequestType
    data object Refresh : RoomInfoRequestType
    data object Info : RoomInfoRequestType
    /**
     * Only the chatbot case carries data, all as strings.
     */
    data class EnterChatbot(
        val roomSrno: String,
        val cntn: String,
        val context: String,
        val jsonMessageCode: String
    ) : RoomInfoRequestType
}
