/*
 * Immutable value pairing a success flag with a room's roomSrno and pinYn strings.
 */
package com.brilalin.bizplay.collabo.chatting.model

data class TopFixedChatRoomInfo(
    val success: Boolean,
    val roomSrno: String,
    val pinYn: String
)
