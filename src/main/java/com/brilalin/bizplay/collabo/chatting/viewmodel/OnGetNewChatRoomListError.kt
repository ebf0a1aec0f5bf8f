/*
 * When a ResponseChattingData flow fails, this only clears the Pagination's trSending flag;
 * nothing is emitted and the throwable is not inspected.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.model.ResponseChattingData
import com.brilalin.bizplay.collabo.comm.util.Pagination
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun onGetNewChatRoomListError(
    collector: FlowCollector<ResponseChattingData>,
    e: Throwable,
    page: Pagination,
) {
    page.trSending = false
}
