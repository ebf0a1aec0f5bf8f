package com.ui.screen.note

import com.ui.screen.note.NoteContentViewModel.NoteContentEventState

/**
 * Emits the list-finished event with an empty flag, then clears loading, but leaves the pagination
 * sending flag untouched.
 */
internal suspend fun NoteContentViewModel.handleReadAllFailure() {
    noteContentEvent.emit(
        NoteContentEventState.FinishGetNoteList(
            viewState.listItem.value.isNullOrEmpty()
        )
    )
    setLoadingProgress(false)
}
