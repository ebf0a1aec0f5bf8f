/*
 * Emits the FinishUploadFiles event on the view model's write event flow.
 */
package com.ui.screen.note

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.notifyUploadFilesFinished(viewModel: NoteWriteViewModel) {
    viewModel.writeEvent.emit(NoteWriteViewModel.NoteWriteEventState.FinishUploadFiles)
}
