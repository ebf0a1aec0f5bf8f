/*
 * Validates each remark deletion response and turns it into the pair used downstream. The pair
 * holds the first response data item and an UpdateRemark event built from that item's serial
 * numbers, the request apiKey and the isCancel flag given at construction.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.data.RequestColabo2RemarkD101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkD101
import kotlinx.coroutines.flow.FlowCollector

class DeleteRemarkMapCollector(
    private val collector: FlowCollector<Pair<ResponseColabo2RemarkD101.ResponseColabo2RemarkD101Data, PostDetailEvent.UpdateRemark>>,
    private val viewModel: PostDetailViewModel,
    private val isCancel: Boolean,
) : FlowCollector<ResponseColabo2RemarkD101> {
    override suspend fun emit(response: ResponseColabo2RemarkD101) {
        // When the view model flags the response, the flow ends with IllegalStateException
        // carrying the debug text and nothing is emitted. An empty respData also throws, from
        // first().
        if (viewModel.isResponseError(response.resultCd, response.resultMsg, response.debug))
            throw IllegalStateException(response.debug.toString())
        else collector.emit(
            Pair(
                response.respData.first(), PostDetailEvent.UpdateRemark(
                    response.respData[0].colaboSrno,
                    response.respData[0].colaboCommtSrno,
                    response.respData[0].colaboRemarkSrno,
                    null,
                    RequestColabo2RemarkD101.apiKey,
                    isCancel
                )
            )
        )
    }

}
