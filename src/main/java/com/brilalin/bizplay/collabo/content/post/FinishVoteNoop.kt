/*
 * Completion handler that does nothing and ignores both the collector and any throwable.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.template.vote.dto.ResponseFlowVoteU002
import kotlinx.coroutines.flow.FlowCollector

internal class FinishVoteNoop {
    suspend operator fun invoke(collector: FlowCollector<ResponseFlowVoteU002>, e: Throwable?) {
    }
}
