/*
 * Fires the view model's refresh event for every vote result and ignores the value itself.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoteU002
import kotlinx.coroutines.flow.FlowCollector

internal class FinishVoteCollector(private val model : PostDetailViewModel) : FlowCollector<ResponseFlowVoteU002> {
    override suspend fun emit(value: ResponseFlowVoteU002) {
        model.refreshEvent.call()
    }
}
