/*
 * Handles each chat-message read response for a chatbot update. The first data entry is mapped to
 * chat items, the last item's content is pushed over the socket as a chatbot message, and the
 * items are passed downstream. A response without data sends null downstream, so collectors must
 * treat null as no result.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.mapper
import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.utils.isResponseError
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class UpdatedChatBotMsgCollector(private val collector: FlowCollector<List<ChatMessageItem>?>,
                                 private val model: RenewalChattingViewModel,
                                 private val roomSrno: String,
                                 private val userId: String,
                                 private val msgType: String,
                                 private val extras: JSONObject,
                                 private val pushKey: String
) : FlowCollector<BaseResponse<ResponseColabo2ChatMsgR001Data>> {

    override suspend fun emit(value: BaseResponse<ResponseColabo2ChatMsgR001Data>) {
        value.isResponseError()
        // first() throws if respData is present but empty.
        value.respData?.first()?.let { updateresponse ->
            val items = updateresponse.mapper(model.context)
            items.lastOrNull()?.let {
                // The socket send happens before the downstream emit and is skipped when mapping
                // gives no items, while an empty list is still emitted.
                model.sendSocketChatBotMessage(roomSrno, userId, it.cntn.orEmpty(),
                    "CHATBOT_PUSH", msgType, extras, pushKey)
            }
            collector.emit(items)
        } ?: run {
            collector.emit(null)
        }
    }
}
