/*
 * Checks each insert response with the view model and forwards Success to the wrapped editor
 * collector.
 */
package com.ui.screen.note

import com.data.remote.dto.note.ResponseActMessageInsert
import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import kotlinx.coroutines.flow.FlowCollector

class PostNoteCollector(
    private val collector: FlowCollector<EditorPostUiState>,
    private val viewModel: NoteWriteViewModel
) : FlowCollector<ResponseActMessageInsert> {
    override suspend fun emit(value: ResponseActMessageInsert) {
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            // The exception carries the result message out of the collecting flow, so Success is
            // not emitted.
            throw IllegalStateException(value.resultMsg.toString())
        }
        collector.emit(EditorPostUiState.Success)
    }
}
