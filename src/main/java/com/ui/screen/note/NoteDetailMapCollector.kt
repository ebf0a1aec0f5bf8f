/*
 * Unwraps each detail-read response for a downstream collector and passes on only its first data
 * entry, after the view model's error check.
 */
package com.ui.screen.note

import com.data.remote.dto.note.ResponseActDetailMessageRead
import kotlinx.coroutines.flow.FlowCollector

class NoteDetailMapCollector(
    private val collector: FlowCollector<ResponseActDetailMessageRead.ResponseActDetailMessageReadData>,
    private val viewModel: NoteWriteViewModel
) : FlowCollector<ResponseActDetailMessageRead> {
    override suspend fun emit(value: ResponseActDetailMessageRead) {
        // A response the view model judges an error stops collection with an exception carrying
        // resultMsg, and nothing is forwarded.
        if (viewModel.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw IllegalStateException(value.resultMsg.toString())
        }
        // An empty respData makes get(0) throw instead of emitting.
        collector.emit(value.respData.get(0))
    }
}
