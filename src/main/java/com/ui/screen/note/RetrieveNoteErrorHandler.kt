/*
 * Takes the result collector and the retrieval error, but neither emits anything nor rethrows.
 */
package com.ui.screen.note

import com.data.remote.dto.note.ResponseActMessageInsert
import kotlinx.coroutines.flow.FlowCollector

class RetrieveNoteErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<List<ResponseActMessageInsert.ResponseActMessageInsertData>>,
        e: Throwable
    ) {
        // 오류 발생 시 별도 처리하지 않음
    }
}
