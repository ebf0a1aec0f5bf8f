/*
 * Writes the throwable from a failed ResponseChattingData flow to FileLogger's error log, with a
 * fixed message prefix and the SG2 tag.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.repository.file.FileLogger
import com.brilalin.bizplay.collabo.chatting.model.ResponseChattingData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun logNewChatRoomListError(
    collector: FlowCollector<ResponseChattingData>,
    e: Throwable
){
    FileLogger.logError("CHATLIST_LOCAL ]] 서버리스트 호출 오류1 : ", e, "SG2",)
}
