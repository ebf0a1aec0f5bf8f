/*
 * Completion handler that hides the view model's loading indicator, whether the flow ended
 * normally or with an error.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoteU002
import kotlinx.coroutines.flow.FlowCollector

internal class FinishVoteOnComplete(private val model : PostDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseFlowVoteU002>, e: Throwable?) {
        model.setLoadingVisible(false)
    }
}
