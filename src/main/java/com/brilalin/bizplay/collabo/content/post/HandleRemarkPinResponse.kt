/*
 * Turns a remark pin response into an UpdatePin event carrying that remark's two identifiers.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.adapter.item.PostViewReplyItem
import com.brilalin.bizplay.collabo.content.post.contract.PostDetailEvent
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinC001

internal suspend fun PostDetailViewModel.handleRemarkPinResponse(remark: PostViewReplyItem, response: ResponseActRemarkPinC001) {
    if (isResponseError(response.resultCd, response.resultMsg))
        // Throwing skips the event and hands the result message to the caller's error handling.
        throw IllegalStateException(response.resultMsg.toString())
    eventFlow.emit(PostDetailEvent.UpdatePin(remark.getCOLABO_SRNO(), remark.getCOLABO_COMMT_SRNO()))
}
