package com.brilalin.bizplay.collabo.chatting.viewmodel

/**
 * 공지사항 상태 전달
 *
 * @param roomSrno 채팅방 일련번호
 * @param status 공지상태
 */
internal suspend fun DevChattingViewModel.updateNoticeSttsFlow(roomSrno : String, status : String) {
    // The room number travels with the status so collectors can tell which room it belongs to.
    stringPairEvents.emit(roomSrno to status)
}
