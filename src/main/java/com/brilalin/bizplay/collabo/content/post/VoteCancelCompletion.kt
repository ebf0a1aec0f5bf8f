/*
 * Hides the loading indicator each time it is invoked, whether or not the error is null, undoing
 * what VoteCancelStart shows.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoterU001
import kotlinx.coroutines.flow.FlowCollector

class VoteCancelCompletion(private val model: PostDetailViewModel) {

    suspend operator fun invoke(collector: FlowCollector<ResponseFlowVoterU001>?, e: Throwable?) {
        model.setLoadingVisible(false)
    }
}
