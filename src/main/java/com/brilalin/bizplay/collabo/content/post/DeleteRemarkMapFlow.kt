/*
 * Adapts a flow of raw remark deletion responses into a flow of (data, UpdateRemark) pairs. Each
 * collect call collects source once, passing every response through a new DeleteRemarkMapCollector
 * that validates it and forwards the pair.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkD101
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteRemarkMapFlow(
    private val source: Flow<ResponseColabo2RemarkD101>,
    private val viewModel: PostDetailViewModel,
    private val isCancel: Boolean,
) : Flow<Pair<ResponseColabo2RemarkD101.ResponseColabo2RemarkD101Data, PostDetailEvent.UpdateRemark>> {
    override suspend fun collect(collector: FlowCollector<Pair<ResponseColabo2RemarkD101.ResponseColabo2RemarkD101Data, PostDetailEvent.UpdateRemark>>) {
        source.collect(DeleteRemarkMapCollector(collector, viewModel, isCancel))
    }

}
