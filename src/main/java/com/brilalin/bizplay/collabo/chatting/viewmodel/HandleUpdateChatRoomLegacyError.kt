/*
 * Handles a failure in the legacy chat-room update flow by passing the throwable to
 * ChattingErrorHandler; nothing is emitted to the collector.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.chatting.ChattingErrorHandler
import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun handleUpdateChatRoomLegacyError(
    collector: FlowCollector<CHAT_LIST_ITEM?>,
    e: Throwable,
){
    ChattingErrorHandler.handle(e)
}
