/*
 * Suspends while it collects editorPostUiState and passes each emitted state to renderUiState in
 * order.
 */
package com.brilalin.bizplay.collabo.content.template

suspend fun Editor3PostFragment.observeEditorPostUiState() {
    viewModel.editorPostUiState
        .collect { state ->
            renderUiState(state)
        }
}
