/*
 * Routes a successful post: a normal post stores the Success state and sends a note-write event,
 * while a temporary save only emits DeleteTemporary.
 */
package com.ui.screen.note

import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState

class PostNoteSuccessHandler(
    private val isTemporary: Boolean,
    private val viewModel: NoteWriteViewModel
) {
    suspend operator fun invoke(success: EditorPostUiState.Success) {
        if(!isTemporary) {
            viewModel.editorPostUiState.value = success
            NoteEventBus.sendNoteWriteEvent()
        } else {
            // A temporary save's Success is not stored, so editorPostUiState keeps its previous
            // value.
            viewModel.noteWriteEventFlow.emit(NoteWriteViewModel.NoteWriteViewModelEvent.DeleteTemporary)
        }
    }
}
