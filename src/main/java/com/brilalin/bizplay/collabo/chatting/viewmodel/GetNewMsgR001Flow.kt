/*
 * Cold Flow adapter that, on each collect, routes every upstream response through a new
 * GetNewMsgR001Collector, so one possibly-null UpdateNewMessage event is emitted per response.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.ViewEvent
import core.data.model.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetNewMsgR001Flow<T>(
    private val flow: Flow<BaseResponse<T>>,
    private val viewModel: RenewalChattingViewModel
): Flow<ViewEvent.UpdateNewMessage?> {
    override suspend fun collect(collector: FlowCollector<ViewEvent.UpdateNewMessage?>) {
        flow.collect(
            GetNewMsgR001Collector(
                collector,
                viewModel
        ))
    }
}
