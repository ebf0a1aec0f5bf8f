/*
 * Shows the view model's loading indicator when invoked and ignores the collector, and
 * VoteCancelCompletion hides the indicator again.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoterU001
import kotlinx.coroutines.flow.FlowCollector

class VoteCancelStart(private val model: PostDetailViewModel) {

    suspend operator fun invoke(collector: FlowCollector<ResponseFlowVoterU001>?) {
        model.setLoadingVisible(true)
    }
}
