package com.ui.screen.note

import com.ui.screen.note.NoteDetailViewModel.NoteDetailEventState

/**
 * 읽음 알림 삭제 시작 시 progress 표시
 */
private suspend fun showDeleteReadAlarmProgress(model: NoteDetailViewModel) {
    // Pair with hideDeleteReadAlarmProgress so the progress indicator is not left showing.
    model.eventFlow.emit(NoteDetailEventState.ShowProgress)
}
