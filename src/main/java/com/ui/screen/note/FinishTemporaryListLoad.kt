package com.ui.screen.note

import com.ui.screen.note.NoteContentViewModel.NoteContentEventState.FinishGetNoteList

internal suspend fun NoteContentViewModel.finishTemporaryListLoad() {
    // The flag is true when the loaded list is null or empty
    noteContentEvent.emit(FinishGetNoteList(!viewState.listItem.value.isNullOrEmpty().not()))
    // The result event goes out before loading and sending flags clear.
    setLoadingProgress(false)
    pagination.setTrSending(false)
}
