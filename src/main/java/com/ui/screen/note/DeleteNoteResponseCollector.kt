/*
 * Checks each delete-message status response with the view model's error test, then either fails
 * the flow or forwards Unit to the wrapped collector.
 */
package com.ui.screen.note

import com.data.remote.dto.note.ResponseActDeleteMessageSttsUpdate

import kotlinx.coroutines.flow.FlowCollector

/**
 * 삭제 응답 처리 Collector
 */
private class DeleteNoteResponseCollector(
    private val collector: FlowCollector<Unit>,
    private val model: NoteDetailViewModel
) : FlowCollector<ResponseActDeleteMessageSttsUpdate> {

    override suspend fun emit(value: ResponseActDeleteMessageSttsUpdate) {
        // 응답 에러 처리
        if (model.isResponseError(
                resultCd = value.resultCd,
                resultMsg = value.resultMsg,
                debug = value.debug
            )
        ) {
            // The exception carries resultMsg, so a catch further up the flow can read it as the
            // error message.
            throw IllegalStateException(value.resultMsg)
        }

        // 성공 시 빈 값 전달
        collector.emit(Unit)
    }
}
