package com.brilalin.bizplay.collabo.content.gallery

import com.brilalin.bizplay.collabo.content.file.model.ResponseColabo2AtchL101
import kotlinx.coroutines.flow.FlowCollector

/**
 * 첨부 파일 목록 응답을 다음 단계 컬렉터로 전달하는 내부 매퍼 컬렉터
 *
 * - 서버 오류 여부를 검사하고, 성공 시 응답 데이터 목록 중 첫 번째 아이템만 다음 단계로 전달
 */
internal class AttachFileListMapCollector(
    private val collector: FlowCollector<Any?>,
    private val model: RemotePictureViewModel
) : FlowCollector<Any?> {
    /**
     * 첨부 파일 목록 응답을 받아 오류 여부를 확인하고, 다음 처리 단계로 넘김
     *
     * - 응답 코드, 메시지, 디버그 정보를 기반으로 오류 여부 판단
     * - 실패 시 IllegalStateException으로 에러 메시지 전달
     * @param value 서버 응답 데이터 (ResponseColabo2AtchL101 타입 기대)
     */
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for any other type, and that exception propagates
        // just like the explicit error below.
        val response = value as ResponseColabo2AtchL101
        // The error check comes before reading respData, so a failed response never reaches the
        // empty-list check.
        if(model.isResponseError(response.resultCd, response.resultMsg, response.debug))
            throw IllegalStateException(response.resultMsg)
        // first() throws NoSuchElementException when respData is empty; only one item is forwarded
        // per response.
        val item = response.respData.first()
        collector.emit(item)
    }
}
