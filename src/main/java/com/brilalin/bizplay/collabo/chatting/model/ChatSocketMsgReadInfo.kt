/*
 * Immutable holder for a read result from the socket: result code, room, chat serial range and
 * overlap flag; equality compares all six fields.
 */
package com.brilalin.bizplay.collabo.chatting.model

data class ChatSocketMsgReadInfo(
    val resultCode: String,
    val roomSrno: String,
    val roomChatSrno: String,
    val startRoomChatSrno: String,
    val endRoomChatSrno: String,
    val overlapYn: String
)
