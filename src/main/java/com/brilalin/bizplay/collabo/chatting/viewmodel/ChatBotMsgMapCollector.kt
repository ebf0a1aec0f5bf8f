/*
 * Turns a flow of server responses into chat message items for a chatbot exchange. Each response's
 * first data record is mapped to items, and the last item is sent over the socket as a chatbot
 * message. The mapped list, or null, is then passed on to the wrapped downstream collector.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.mapper
import com.brilalin.bizplay.collabo.chatting.model.ChatBotMessage
import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.utils.isResponseError
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class ChatBotMsgMapCollector(
    private val collector: FlowCollector<List<ChatMessageItem>?>,
    private val model: DevChattingViewModel,
    private val roomSrno: String,
    private val userId: String,
    private val jsonMessageCode: String,
    private val messageJson: JSONObject,
    private val extraInfo: String,
    private val roomType: String
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        (value as BaseResponse<*>).let { response ->
            response.isResponseError()
            // The unchecked casts require a BaseResponse whose first data element is a
            // ResponseColabo2ChatMsgR001Data. first() throws on an empty respData list, while a
            // null respData yields a null list.
            val senderMessageList =
                (response.respData?.first() as ResponseColabo2ChatMsgR001Data?)?.let {
                    it.mapper(model.context)
                }
            senderMessageList?.lastOrNull()
                ?.let {
                    //소켓 전송 ]] 에러인 경우에도 전달해줄 대기문구 메시지 전송
                    val messageCntn = it.cntn ?: ""
                    // Only the last mapped item is sent, and it is sent before the downstream
                    // emit. A null cntn or roomChatSrno is sent as an empty string.
                    model.sendSocketChatBotMessage(
                        roomSrno = roomSrno,
                        roomChatSrno = it.roomChatSrno.orEmpty(),
                        cntn = messageCntn,
                        contextString = "CHATBOT_PUSH",
                        jsonMessageCode = jsonMessageCode,
                        requestJsonMessage = messageJson,
                        requestJsonMessageApiKey = extraInfo
                    )
                }
            // A null list is still emitted, so downstream must accept null.
            collector.emit(senderMessageList)
        }
    }
}
