/*
 * Handles a failure in the chat-room renewal update flow by printing the throwable through
 * PrintLog; nothing is emitted downstream.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.brilalin.bizplay.collabo.retrofit.flow.data.CHAT_LIST_ITEM
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun logChatRoomRenewalError(
    collector: FlowCollector<CHAT_LIST_ITEM?>,
    e: Throwable
){
    PrintLog.printException(e)
}
