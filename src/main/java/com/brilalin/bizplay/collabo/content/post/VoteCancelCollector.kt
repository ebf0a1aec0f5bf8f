/*
 * Collects ResponseFlowVoterU001 values and fires the view model's refresh event for each one
 * received, without reading the value.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoterU001
import kotlinx.coroutines.flow.FlowCollector

class VoteCancelCollector(private val model: PostDetailViewModel) : FlowCollector<ResponseFlowVoterU001> {

    override suspend fun emit(value: ResponseFlowVoterU001) {
        model.refreshEvent.call()
    }
}
