/*
 * Maps each notice-message response to a pair made of its first record's chat items and that
 * record itself. Exactly one pair is emitted for each response received.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem
import com.brilalin.bizplay.collabo.adapter.item.mapper

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.data.utils.isResponseError

import kotlinx.coroutines.flow.FlowCollector

class NoticeMsgR001Mapper<T>(
    private val collector: FlowCollector<Pair<List<ChatMessageItem>?, ResponseColabo2ChatMsgR001Data?>?>,
    private val viewModel: DevChattingViewModel
): FlowCollector<BaseResponse<ResponseColabo2ChatMsgR001Data>> {

    override suspend fun emit(value: BaseResponse<ResponseColabo2ChatMsgR001Data>) {
        value.isResponseError()
        // firstOrNull keeps an empty or missing list from throwing. In that case both halves of
        // the emitted pair are null.
        val respData = value.respData?.firstOrNull()
        collector.emit(respData?.mapper(viewModel.context) to respData)
    }

}
