package com.ui.screen.note

import com.ui.screen.note.NoteDetailViewModel.NoteDetailEventState

/**
 * 화면 종료 및 읽음 알림 삭제 이벤트 전송
 */
private suspend fun popBackAndSendNoteDeleteReadAlarm(
    model: NoteDetailViewModel,
    messageSrno: String,
    receiverId: String
) {
    // Pop-back is emitted before the bus event, which carries both the message serial number and
    // the receiver ID.
    model.eventFlow.emit(NoteDetailEventState.PopBackStack)
    NoteEventBus.sendNoteDeleteReadAlarmEvent(messageSrno = messageSrno, receiverId = receiverId)
}
