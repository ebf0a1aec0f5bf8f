/*
 * Unwraps each remark-update response: an error envelope, as judged by the view model, ends the
 * flow with an IllegalStateException carrying debug.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkU101
import kotlinx.coroutines.flow.FlowCollector

class UpdateRemarkMapCollector<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: PostDetailViewModel
) : FlowCollector<ResponseColabo2RemarkU101> {
    override suspend fun emit(value: ResponseColabo2RemarkU101) = value.run {
        if (viewModel.isResponseError(resultCd, resultMsg, debug)) throw IllegalStateException(debug.toString())
        // Only the first respData element is passed downstream; an empty respData fails here.
        collector.emit(respData[0] as T)
    }
}
