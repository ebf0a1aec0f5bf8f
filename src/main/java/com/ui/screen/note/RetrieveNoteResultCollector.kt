/*
 * Receives the retrieve result list for one message; on success it announces the retrieval on
 * NoteEventBus, then asks the detail screen to pop back.
 */
package com.ui.screen.note

import com.data.remote.dto.note.ResponseActMessageInsert
import kotlinx.coroutines.flow.FlowCollector

class RetrieveNoteResultCollector(
    private val messageSrno: String,
    private val viewModel: NoteDetailViewModel
) : FlowCollector<List<ResponseActMessageInsert.ResponseActMessageInsertData>> {

    override suspend fun emit(value: List<ResponseActMessageInsert.ResponseActMessageInsertData>) {
        onRetrieveResult(value)
    }

    private suspend fun onRetrieveResult(retrieveResult: List<ResponseActMessageInsert.ResponseActMessageInsertData>) {
        // Only the first item's errCd decides the outcome, and an empty list makes first() throw
        // NoSuchElementException.
        if (!retrieveResult.first().errCd.isNullOrEmpty()) {
            // 복원 처리 실패한 경우
        } else {
            // 복원 처리 성공한 경우
            NoteEventBus.sendNoteRetrieveEvent(messageSrno)
            viewModel.eventFlow.emit(NoteDetailViewModel.NoteDetailEventState.PopBackStack)
        }
    }
}
