/*
 * Throws on an error result; otherwise hands the first respData entry, converted by
 * PostModifyStatusItem.of, to the callback.
 */
package com.brilalin.bizplay.collabo.content.post

import com.data.remote.dto.modifyhistory.ResponseCommtR003
import com.domain.entity.modifyhistory.PostModifyStatusItem

private suspend fun PostDetailViewModel.handleModifyStatusResponse(
    r: ResponseCommtR003,
    requestCallback: (item: PostModifyStatusItem) -> Unit,
) {
    if (isResponseError(r.resultCd, r.resultMsg)) {
        throw IllegalStateException(r.resultMsg.toString())
    }
    // An empty respData throws IndexOutOfBoundsException here.
    requestCallback(PostModifyStatusItem.of(r.respData[0]))
}
