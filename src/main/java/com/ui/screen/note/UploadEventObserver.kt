/*
 * Passes each editor post UI state from the view model to handleUploadEvent.
 */
package com.ui.screen.note

internal suspend fun NoteWriteActivity.observeUploadEvents() {
    viewModel.getEditorPostUiState().collect { event ->
        handleUploadEvent(event)
    }
}
