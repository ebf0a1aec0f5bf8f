/*
 * Accepts a nullable flow collector and an error and does nothing with them, so the error stops
 * here.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoterU001
import kotlinx.coroutines.flow.FlowCollector

class VoteCancelCatch {

    suspend operator fun invoke(collector: FlowCollector<ResponseFlowVoterU001>?, ex: Throwable)
    {
        // Errors are ignored.
    }
}
