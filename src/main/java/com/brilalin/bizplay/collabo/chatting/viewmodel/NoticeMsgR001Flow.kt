/*
 * Adapts a stream of notice-message responses into a stream of pairs: the mapped chat items and
 * the raw response data, the shape NoticeMsgR001Consumer takes. Each collect call collects the
 * source again through a new NoticeMsgR001Mapper.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.adapter.item.ChatMessageItem

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoticeMsgR001Flow(
    private val flow: Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>,
    private val viewModel: DevChattingViewModel
): Flow<Pair<List<ChatMessageItem>?, ResponseColabo2ChatMsgR001Data?>?> {

    override suspend fun collect(collector: FlowCollector<Pair<List<ChatMessageItem>?, ResponseColabo2ChatMsgR001Data?>?>) {
        flow.collect(NoticeMsgR001Mapper<Any?>(collector, viewModel))
    }

}
