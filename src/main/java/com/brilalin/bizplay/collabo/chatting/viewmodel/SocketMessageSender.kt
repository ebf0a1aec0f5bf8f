/*
 * Sends fetched message records through the view model's sendSocketChatMsgR001, along with the
 * room serial and false. Each record is serialized with the converter's Gson, parsed into a
 * JSONObject and added to one JSONArray.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.ChatConvertUtil

import core.data.model.response.ResponseColabo2ChatMsgR001MsgRec

import org.json.JSONArray
import org.json.JSONObject

class SocketMessageSender(
    private val viewModel: DevChattingViewModel,
    private val roomSrno: String,
) {
    suspend operator fun invoke(msgRecs: ArrayList<ResponseColabo2ChatMsgR001MsgRec>?) {
        // A null list sends nothing. An empty list sends an empty array with an empty msgGb,
        // because msgGb comes only from the first record.
        msgRecs?.let { recs ->
            viewModel.sendSocketChatMsgR001(
                roomSrno,
                false,
                recs.firstOrNull()?.msgGb ?: "",
                JSONArray().also { array ->
                    recs.map {
                        ChatConvertUtil.getGsonBuilder(
                            ResponseColabo2ChatMsgR001MsgRec::class.java
                        ).toJson(it)
                    }.map { JSONObject(it) }.forEach { array.put(it) }
                })
        }

    }
}
