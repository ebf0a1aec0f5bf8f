/*
 * Turns on the view model's loading progress, then emits the FinishTemporary write event.
 */
package com.ui.screen.note

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.notifyTemporaryFinished(viewModel: NoteWriteViewModel) {
    viewModel.setLoadingProgress(true)
    viewModel.writeEvent.emit(NoteWriteViewModel.NoteWriteEventState.FinishTemporary)
}
