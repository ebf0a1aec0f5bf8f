/*
 * Closes the screen by emitting PopBackStack, then broadcasts the deleted messageSrno on
 * NoteEventBus.
 */
package com.ui.screen.note

import com.ui.screen.note.NoteDetailViewModel.NoteDetailEventState

/**
 * 화면 종료 및 삭제 이벤트 전송
 */
private suspend fun popBackAndSendNoteDelete(
    model: NoteDetailViewModel,
    messageSrno: String
) {
    model.eventFlow.emit(NoteDetailEventState.PopBackStack)
    NoteEventBus.sendNoteDeleteEvent(messageSrno = messageSrno)
}
