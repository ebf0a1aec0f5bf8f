/*
 * Forwards the room number and status as a pair on translatedTextFlow.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

internal suspend fun ChattingViewModel.updateNoticeSttsCoroutine(
    roomSrno: String,
    status: String,
) {
    translatedTextFlow.emit(Pair(roomSrno, status))
}
