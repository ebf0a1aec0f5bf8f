/*
 * Checks each remark-creation response with the view model's isResponseError. On success it passes
 * Unit to the wrapped collector.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkC101
import kotlinx.coroutines.flow.FlowCollector

class RemarkResponseCollector(
    private val collector: FlowCollector<Unit>,
    private val viewModel: PostDetailViewModel,
) : FlowCollector<ResponseColabo2RemarkC101> {
    override suspend fun emit(value: ResponseColabo2RemarkC101) {
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            // The exception carries the code, message and debug text, and it stops the downstream
            // emit, so the wrapped collector sees only successful responses.
            throw IllegalStateException("code : ${value.resultCd}, " +
                    "resultMeg : ${value.resultMsg}, debug : ${value.debug}")
        }
        collector.emit(Unit)
    }
}
