/*
 * Handles the response to removing a remark's pin. If the view model flags an error, it throws
 * IllegalStateException with the result message. Otherwise it emits an UpdatePin event carrying
 * the remark's post and comment serial numbers on eventFlow.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinD001

class DeleteRemarkPinCollector(
    private val viewModel: PostDetailViewModel,
    private val remark: PostViewReplyItem
) {
    suspend operator fun invoke(response: ResponseActRemarkPinD001) {
        if (viewModel.isResponseError(response.resultCd, response.resultMsg)) throw IllegalStateException(
            response.resultMsg.toString()
        )
        viewModel.eventFlow.emit(
            PostDetailEvent.UpdatePin(
                remark.getCOLABO_SRNO(), remark.getCOLABO_COMMT_SRNO()
            )
        )
    }
}
