/*
 * Copies each emitted title into the title field, and collectLatest cancels an update that a newer
 * title has replaced.
 */
package com.ui.screen.note

import kotlinx.coroutines.flow.collectLatest

internal suspend fun NoteWriteActivity.observeTitle(
    viewState: NoteWriteActivity.NoteWriteViewState
) {
    viewState.title.collectLatest {
        binding.etNoteTitle.setText(it)
    }
}
