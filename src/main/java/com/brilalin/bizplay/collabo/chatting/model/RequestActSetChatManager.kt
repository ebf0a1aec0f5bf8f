package com.brilalin.bizplay.collabo.chatting.model

/**
 * Makes a participant a room manager or releases them (OFFI_GB is the new sendience type). The
 * field names are the request keys.
 */
data class RequestActSetChatManager(
    val INTTU_USER_ID: String,
    val RGSN_DTTM: String,
    val ROOM_SRNO: String,
    val OFFI_GB: String,
    val IN_RCVR_USER_ID: String,
)
