/*
 * Routes a failure to the editor. Delivery-message exceptions become a show-toast-and-finish
 * event, and any other exception becomes a Failure UI state, with both carrying the exception
 * message.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.EditorEvent
import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState

import core.data.model.FlowDeliveryMessageException

/**
 * Holds a single exception, and the branch emitError takes depends only on that exception's type.
 */
internal class PostErrorEmitter(
    private val exception: Throwable,
    private val model: EditPost3ViewModel
) {
    suspend fun emitError() {
        // FlowDeliveryMessageException is checked first, so it and its subtypes never reach the
        // Failure state.
        when (exception) {
            is FlowDeliveryMessageException -> {
                model.mutableEditorEvents.emit(
                    EditorEvent.ShowToastAndFinish(
                        exception.message
                    )
                )
            }

            else -> {
                model.mutableEditorPostUiState.emit(
                    EditorPostUiState.Failure(
                        exception.message
                    )
                )
            }
        }
    }
}
