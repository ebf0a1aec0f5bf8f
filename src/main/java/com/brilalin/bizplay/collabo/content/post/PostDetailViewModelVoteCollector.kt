/*
 * Collects voter responses and fires the view model's refreshEvent once for each one, without
 * reading the response fields.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoterC001
import kotlinx.coroutines.flow.FlowCollector

class PostDetailViewModelVoteCollector (
    private val viewModel: PostDetailViewModel
): FlowCollector<ResponseFlowVoterC001> {
    override suspend fun emit(res: ResponseFlowVoterC001) {
        handleVoter(res)
    }

    private suspend fun handleVoter(res: ResponseFlowVoterC001) {
        viewModel.refreshEvent.call()
    }
}
