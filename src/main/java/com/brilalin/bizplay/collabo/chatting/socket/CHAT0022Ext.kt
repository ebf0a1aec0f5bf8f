/*
 * Turns a CHAT0022 socket JSON payload into the CHAT0022 data classes, and maps one reaction entry
 * into the chat message response's reaction record. Parsing reads the room and message fields,
 * then walks each reaction and its nested user list.
 */
@file:JvmName("CHAT0022Kt")

package com.brilalin.bizplay.collabo.chatting.socket

import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import org.json.JSONObject

/**
 * selfYn is "Y" when the user list holds an entry equal to CHAT0022_USER_DATA(userId); data class
 * equality compares USER_ID, so userId "a1" matches a listed USER_ID "a1".
 */
@Deprecated("채팅 리뉴얼 이전에만 사용함")
fun CHAT0022.CHAT0022_REACTION_REC.toReactionRec(path:String, userId: String):ResponseColabo2ChatMsgR001MsgRec.ReactionRec{
    return ResponseColabo2ChatMsgR001MsgRec.ReactionRec(
        emojiCode = EMOJI_CODE,
        emojiPath = path,
        count = COUNT,
        selfYn = if(REACTION_USER_REC.contains(CHAT0022.CHAT0022_USER_DATA(userId)))"Y" else "N"
    )
}

/**
 * Every key is read with getString or getJSONArray, which throw JSONException when a key is
 * missing, so the data classes' empty defaults never apply here.
 */
fun JSONObject.toCHAT0022(): CHAT0022 {
    val chatCode: String = this.getString("CHAT_CODE")
    val roomSrno: String = this.getString("ROOM_SRNO")
    val roomChatSrno: String = this.getString("ROOM_CHAT_SRNO")

    val reactionRecJsonArray = this.getJSONArray("REACTION_REC")
    val reactionRec = mutableListOf<CHAT0022.CHAT0022_REACTION_REC>()

    //리액션 아이템
    for(i in 0 until reactionRecJsonArray.length()){
        val emojiCode: String = reactionRecJsonArray.getJSONObject(i).getString("EMOJI_CODE")
        val count: String = reactionRecJsonArray.getJSONObject(i).getString("COUNT")

        val userRecJsonArray = reactionRecJsonArray.getJSONObject(i).getJSONArray("REACTION_USER_REC")
        val userRec = mutableListOf<CHAT0022.CHAT0022_USER_DATA>()

        //유저레코드 아이템
        for(j in 0 until userRecJsonArray.length()){
            val userId: String = userRecJsonArray.getJSONObject(j).getString("USER_ID")

            userRec.add(CHAT0022.CHAT0022_USER_DATA(USER_ID = userId))
        }

        // Reactions and their users keep the order of the JSON arrays.
        reactionRec.add(CHAT0022.CHAT0022_REACTION_REC(EMOJI_CODE = emojiCode, COUNT = count, REACTION_USER_REC = userRec ))
    }

    return CHAT0022(
        CHAT_CODE = chatCode,
        ROOM_SRNO = roomSrno,
        ROOM_CHAT_SRNO = roomChatSrno,
        REACTION_REC = reactionRec
    )
}
