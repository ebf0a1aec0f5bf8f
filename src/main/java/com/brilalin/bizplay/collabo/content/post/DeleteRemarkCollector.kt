/*
 * Finishes a remark deletion for each pair it receives. It waits ServiceUtil.createDelay,
 * publishes the pair's UpdateRemark event on the view model's eventFlow, and then removes the
 * remark from the view model.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkD101
import com.brilalin.sws.comm.util.toIntOrZero
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DeleteRemarkCollector(private val viewModel: PostDetailViewModel) :
    FlowCollector<Pair<ResponseColabo2RemarkD101.ResponseColabo2RemarkD101Data, PostDetailEvent.UpdateRemark>> {
    override suspend fun emit(value: Pair<ResponseColabo2RemarkD101.ResponseColabo2RemarkD101Data, PostDetailEvent.UpdateRemark>) {
        delay(ServiceUtil.createDelay)

        // The event goes out before removeRemark runs, so removal waits until emit returns.
        viewModel.eventFlow.emit(value.second)
        // The serial number comes from the response data, along with both counts passed through
        // toIntOrZero.
        viewModel.removeRemark(
            value.first.colaboRemarkSrno,
            value.first.totCnt.toIntOrZero(),
            value.first.onlyRemarkCnt.toIntOrZero()
        )
    }
}
