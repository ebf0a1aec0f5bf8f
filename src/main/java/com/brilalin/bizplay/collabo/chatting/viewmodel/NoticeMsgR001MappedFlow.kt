/*
 * Adapts an R001 response flow into a flow of notice update events by wrapping every downstream
 * collector in NoticeMsgR001MapCollector, which carries the view model, request type, group date
 * and notice data.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.MsgR001RequestType
import com.brilalin.bizplay.collabo.chatting.viewmodel.RenewalChattingViewModel.ViewEvent
import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import core.model.ResponseColabo2ChatNoticeSeeU001Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NoticeMsgR001MappedFlow(
    private val upstream : Flow<BaseResponse<ResponseColabo2ChatMsgR001Data>>,
    private val model : RenewalChattingViewModel,
    private val type: MsgR001RequestType,
    private val groupDate : String,
    private val noticeData: ResponseColabo2ChatNoticeSeeU001Data
): Flow<ViewEvent.UpdateNoticeMessage?> {
    /**
     * Each collect call collects upstream anew with a fresh mapping collector, so nothing is
     * cached between collections.
     */
    override suspend fun collect(collector: FlowCollector<ViewEvent.UpdateNoticeMessage?>) {
        upstream.collect(
            NoticeMsgR001MapCollector(collector,model,type,groupDate,noticeData)
        )
    }
}
