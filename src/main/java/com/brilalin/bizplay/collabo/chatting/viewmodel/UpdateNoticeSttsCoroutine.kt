package com.brilalin.bizplay.collabo.chatting.viewmodel

internal suspend fun ChattingViewModel.updateNoticeSttsCoroutine(
    roomSrno: String,
    status: String,
) {
    // Pairs room id with status so collectors can ignore updates for other rooms.
    noticeSttsFlow.emit(Pair(roomSrno, status))
}
