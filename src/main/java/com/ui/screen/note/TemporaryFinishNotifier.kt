/*
 * Turns the loading indicator on, then emits FinishTemporary on the view model's write-event flow.
 */
package com.ui.screen.note

class TemporaryFinishNotifier(
    private val viewModel: NoteWriteViewModel
) {
    suspend fun notifyFinish() {
        viewModel.setLoadingProgress(true)
        viewModel.writeEvent.emit(NoteWriteViewModel.NoteWriteEventState.FinishTemporary)
    }
}
