package com.ui.screen.note

import com.ui.screen.note.NoteDetailViewModel.NoteDetailEventState

/**
 * 읽음 알림 삭제 완료 시 progress 숨김
 */
private suspend fun hideDeleteReadAlarmProgress(model: NoteDetailViewModel) {
    // Call on both success and failure paths so progress always clears.
    model.eventFlow.emit(NoteDetailEventState.HideProgress)
}
