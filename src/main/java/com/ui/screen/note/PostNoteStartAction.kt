/*
 * Turns the loading indicator on when a note post starts.
 */
package com.ui.screen.note

import com.data.remote.dto.note.ResponseActMessageInsert
import kotlinx.coroutines.flow.FlowCollector

class PostNoteStartAction(private val viewModel: NoteWriteViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResponseActMessageInsert>) {
        // Only a current value of exactly false calls the setter; the collector is never used.
        if (viewModel.loadingProgress.value == false)
            viewModel.setLoadingProgress(true)

    }
}
