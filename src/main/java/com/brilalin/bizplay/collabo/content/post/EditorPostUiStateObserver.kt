/*
 * Streams the view model's editor post UI states into the edit-post activity.
 */
package com.brilalin.bizplay.collabo.content.post

import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import kotlinx.coroutines.CoroutineScope

class EditorPostUiStateObserver(private val activity: EditPost3Activity) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // collect keeps suspending this coroutine while the flow emits, and each value goes to a
        // new collector bound to the activity.
        activity.viewModel.editorPostUiState.collect(EditorPostUiStateCollector(activity))
    }

    companion object {
        /**
         * Forwards a single state directly to the activity's onEditorPostState.
         */
        suspend fun handlePostUiState(
            activity: EditPost3Activity,
            state: EditorPostUiState
        ) {
            activity.onEditorPostState(state)
        }
    }
}
