package com.ui.screen.note

import com.ui.screen.note.NoteContentViewModel.NoteContentEventState

internal suspend fun NoteContentViewModel.finishSentNoteRequest() {
    noteContentEvent.emit(
        NoteContentEventState.FinishGetNoteList(
            viewState.listItem.value.isNullOrEmpty()
        )
    )
    setLoadingProgress(false)
    // Same order as for received notes: finish event, loading off, then sending flag off.
    pagination.setTrSending(false)
}
