package com.ui.screen.note

import com.ui.screen.note.NoteDetailViewModel.NoteDetailEventState

/**
 * 삭제 시작 시 progress 표시
 */
private suspend fun showDeleteProgress(model: NoteDetailViewModel) {
    // Pair with hideDeleteProgress so the progress indicator is not left showing.
    model.eventFlow.emit(NoteDetailEventState.ShowProgress)
}
