/*
 * Forwards a room's notice status to stringPairEvents as a (roomSrno, status) pair.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

// 상태 관련
internal suspend fun RenewalChattingViewModel.updateNoticeSttsWork(
    roomSrno: String,
    status: String
) {
    stringPairEvents.emit(Pair(roomSrno, status))
}
