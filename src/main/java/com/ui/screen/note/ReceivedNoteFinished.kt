package com.ui.screen.note

import com.ui.screen.note.NoteContentViewModel.NoteContentEventState

internal suspend fun NoteContentViewModel.finishReceivedNoteRequest() {
    noteContentEvent.emit(
        NoteContentEventState.FinishGetNoteList(
            viewState.listItem.value.isNullOrEmpty()
        )
    )
    setLoadingProgress(false)
    // Clears the pagination sending flag after the finish event and the loading reset, so the next
    // page request is allowed.
    pagination.setTrSending(false)
}
