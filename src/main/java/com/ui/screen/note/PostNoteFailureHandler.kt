/*
 * Handles a failed note post by storing a Failure state with the throwable's message in
 * editorPostUiState and logging that message.
 */
package com.ui.screen.note

import com.brilalin.bizplay.collabo.content.post.contract.EditorPostUiState
import com.brilalin.sws.comm.debug.PrintLog
import kotlinx.coroutines.flow.FlowCollector

class PostNoteFailureHandler(private val viewModel: NoteWriteViewModel) {
    /**
     * The collector is never used, so nothing is emitted downstream; a null message is stored as
     * null but logged as the text "null".
     */
    suspend operator fun invoke(collector: FlowCollector<EditorPostUiState.Success>, e: Throwable) {
        viewModel.editorPostUiState.value = EditorPostUiState.Failure(e.message)
        PrintLog.printSingleLog("postNote", "${e.message}")
    }
}
