/*
 * Holds a room's check flag, identifiers and name; msgRec defaults to null.
 */
package com.brilalin.bizplay.collabo.chatting.model

import org.json.JSONArray

data class ChatRoomName(
    val isCheck:Boolean,
    val roomSrno:String,
    val roomChatSrno:String,
    val roomName:String,
    val msgRec:JSONArray?=null,
)
