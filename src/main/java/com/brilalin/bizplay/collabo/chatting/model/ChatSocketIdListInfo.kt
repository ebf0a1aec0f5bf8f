/*
 * Immutable holder pairing a socket id list string with room, project name and a check flag.
 */
package com.brilalin.bizplay.collabo.chatting.model

data class ChatSocketIdListInfo(
    val socketIdList: String,
    val roomSrno: String,
    val projectName: String,
    val isCheck : Boolean
)
