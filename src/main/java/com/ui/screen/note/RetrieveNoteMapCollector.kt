/*
 * Sits between the raw retrieve response and the result collector, checking each response with
 * NoteDetailViewModel.isResponseError and forwarding only its respData downstream.
 */
package com.ui.screen.note

import com.data.remote.dto.note.ResponseActMessageInsert
import kotlinx.coroutines.flow.FlowCollector

class RetrieveNoteMapCollector(
    private val collector: FlowCollector<List<ResponseActMessageInsert.ResponseActMessageInsertData>>,
    private val viewModel: NoteDetailViewModel
) : FlowCollector<ResponseActMessageInsert> {
    override suspend fun emit(value: ResponseActMessageInsert) {
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            // Throwing ends the flow, so downstream never receives data from a failed response.
            throw IllegalStateException(value.resultMsg.toString())
        }

        collector.emit(value.respData)
    }
}
