/*
 * Start handler that shows the view model's loading indicator before the vote flow emits anything.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoteU002
import kotlinx.coroutines.flow.FlowCollector

internal class FinishVoteOnStart(private val model : PostDetailViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseFlowVoteU002>) {
        model.setLoadingVisible(true)
    }
}
