/*
 * Clears the loading indicator first, then emits the InitWebView event on the view model's
 * write-event flow.
 */
package com.ui.screen.note

class InitWebViewNotifier(
    private val viewModel: NoteWriteViewModel
) {

    suspend fun notifyInitWebView() {
        viewModel.setLoadingProgress(false)
        viewModel.writeEvent.emit(NoteWriteViewModel.NoteWriteEventState.InitWebView)
    }
}
