/*
 * Converts socket message records into a JSON array and sends them on through
 * sendSocketChatMsgR001 for a room.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil
import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec
import org.json.JSONArray
import org.json.JSONObject

/**
 * [getSocketMessage] 결과로 채팅방 대화내용을 가져온 경우
 */
suspend fun RenewalChattingViewModel.onSocketMessages(
    list: ArrayList<ResponseColabo2ChatMsgR001MsgRec>?,
    roomSrno: String
) = list?.let {
    val items = JSONArray()
    // Each record is serialized with the Gson built for its class, then parsed back into a
    // JSONObject, keeping list order.
    it.map {
        JSONObject(ChatConvertUtil.getGsonBuilder(ResponseColabo2ChatMsgR001MsgRec::class.java).toJson(it))
    }.forEach {
        items.put(it)
    }

    // The first record's msgGb is used for the whole batch. An empty list still sends, while a
    // null list sends nothing.
    val msgGb = it.firstOrNull()?.msgGb.orEmpty()
    sendSocketChatMsgR001(roomSrno, false, msgGb, items)
}
