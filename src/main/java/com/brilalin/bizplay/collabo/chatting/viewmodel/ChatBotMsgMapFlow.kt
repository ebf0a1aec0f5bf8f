/*
 * Wraps an upstream flow so that collecting it runs each upstream value through
 * ChatBotMsgMapCollector, turning responses into chat message item lists for the room and request
 * given at construction.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

private class ChatBotMsgMapFlow(
    private val flow: Flow<Any>,
    private val model: DevChattingViewModel,
    private val roomSrno: String,
    private val userId: String,
    private val jsonMessageCode: String,
    private val messageJson: JSONObject,
    private val extraInfo: String,
    private val roomType: String

) : Flow<List<ChatMessageItem>?> {
    /**
     * Each collect builds a fresh ChatBotMsgMapCollector around the caller's collector, so no
     * per-collection state is kept here. The upstream is collected once per call.
     */
    override suspend fun collect(collector: FlowCollector<List<ChatMessageItem>?>) {
        flow.collect(
            ChatBotMsgMapCollector(
                collector = collector,
                model = model,
                roomSrno = roomSrno,
                userId = userId,
                jsonMessageCode = jsonMessageCode,
                messageJson = messageJson,
                extraInfo = extraInfo,
                roomType = roomType
            )
        )
    }
}
