/*
 * Exposes a stream of responses as a stream of new-message view events by routing each response
 * through a NewMsgR001Mapper. Each collect call collects the source again with a new mapper.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewMsgR001Flow(private val flow: Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>, private val viewModel: DevChattingViewModel): Flow<RenewalChattingViewModel.ViewEvent.UpdateNewMessage?> {

    override suspend fun collect(collector: FlowCollector<RenewalChattingViewModel.ViewEvent.UpdateNewMessage?>) {
        flow.collect(NewMsgR001Mapper<Any?>(collector, viewModel))
    }

}
