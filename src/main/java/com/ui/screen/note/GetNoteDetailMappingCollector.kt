package com.ui.screen.note

import com.data.remote.dto.note.ResponseActDetailMessageRead
import kotlinx.coroutines.flow.FlowCollector

/**
 * 쪽지 상세 조회 응답 데이터 매핑 액션
 * 단일 책임: 네트워크 응답을 도메인 모델로 변환
 */
class GetNoteDetailMappingCollector(
    private val collector: FlowCollector<ResponseActDetailMessageRead.ResponseActDetailMessageReadData>,
    private val model: NoteDetailViewModel
) : FlowCollector<ResponseActDetailMessageRead> {
    override suspend fun emit(value: ResponseActDetailMessageRead) {
        // An error result is turned into an exception so the flow's error path handles it instead
        // of emitting data.
        if (this.model.isResponseError(value.resultCd, value.resultMsg, value.debug)) {
            throw java.lang.IllegalStateException(value.resultMsg.toString())
        }
        // Only the first record is used; an empty respData throws IndexOutOfBoundsException here.
        val detailData = value.respData[0]
        collector.emit(detailData)
    }

}
