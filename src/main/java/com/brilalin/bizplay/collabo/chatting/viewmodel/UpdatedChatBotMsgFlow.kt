/*
 * Wraps a response flow so that collecting it yields chat item lists instead of raw responses. It
 * carries the room, user, message type, extras and push key needed for the chatbot socket send.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class UpdatedChatBotMsgFlow(private val flow: Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>,
                            private val model: RenewalChattingViewModel,
                            private val roomSrno: String,
                            private val userId: String,
                            private val msgType: String,
                            private val extras: JSONObject,
                            private val pushKey: String
) : Flow<List<ChatMessageItem>?> {

    override suspend fun collect(collector: FlowCollector<List<ChatMessageItem>?>) {
        // Each collect builds a fresh collector and re-collects the upstream flow, so the socket
        // send repeats for every collection.
        flow.collect(UpdatedChatBotMsgCollector(collector, model, roomSrno, userId, msgType, extras, pushKey))
    }
}
