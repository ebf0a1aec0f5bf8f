/*
 * Screen states for posting: loading, failure with optional error text, idle, success, and an
 * uploaded state that holds the uploaded files and images.
 */
package com.brilalin.bizplay.collabo.content.post.contract

import com.brilalin.bizplay.collabo.comm.callback.FlowFile

sealed class EditorPostUiState {
    object Loading : EditorPostUiState()
    data class Failure(val error: String? = "" ) : EditorPostUiState()
    object Nothing : EditorPostUiState()
    object Success : EditorPostUiState()
    data class Uploaded(val uploadedFiles: MutableList<FlowFile>, val uploadedImages: MutableList<FlowFile>) : EditorPostUiState()
}
