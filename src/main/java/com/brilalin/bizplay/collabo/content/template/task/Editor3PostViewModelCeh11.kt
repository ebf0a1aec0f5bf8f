/*
 * Maps a caught throwable to editor output: a FlowDeliveryMessageException becomes a
 * toast-and-finish event, and any other throwable becomes a Failure UI state.
 */
package com.brilalin.bizplay.collabo.content.template.task

import com.brilalin.bizplay.collabo.content.post.contract.EditorEvent
import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import core.data.model.FlowDeliveryMessageException

class Editor3PostViewModelCeh11(
    private val exception: Throwable,
    private val viewModel: Editor3PostViewModel
) {
    suspend fun run() {
        val state = exception
        // Only this exception type closes the screen; any other throwable leaves the editor open
        // and shows the failure state.
        if (state is FlowDeliveryMessageException) {
            viewModel._eventFlow.emit(EditorEvent.ShowToastAndFinish(state.message))
        } else {
            viewModel._editorPostUiState.emit(EditorPostUiState.Failure(exception.message))
        }
    }
}
