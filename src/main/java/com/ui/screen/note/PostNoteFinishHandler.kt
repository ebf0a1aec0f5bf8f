/*
 * Runs when a note post flow ends and clears the loading indicator, but only for a non-temporary
 * post.
 */
package com.ui.screen.note

import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import kotlinx.coroutines.flow.FlowCollector

class PostNoteFinishHandler(
    private val isTemporary: Boolean,
    private val viewModel: NoteWriteViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<EditorPostUiState.Success>, e: Throwable) {
        // Neither argument is read, and for a temporary save the indicator keeps whatever value it
        // had.
        if (!isTemporary)
            viewModel.setLoadingProgress(false)
    }

}
