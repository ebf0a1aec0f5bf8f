package com.brilalin.bizplay.collabo.content.gallery

import core.data.model.BaseResponse
import core.data.model.response.ResponseColabo2ChatMsgR001Data
import kotlinx.coroutines.flow.FlowCollector

/**
 * 서버 응답을 받아 오류 체크 후 첫 번째 데이터를 다음 처리 단계로 전달
 *
 * - [BaseResponse]로부터 응답 데이터를 추출
 * - 오류 발생 시 [IllegalStateException]을 발생시켜 에러 메시지를 동일 스트림으로 전달
 * - isResponseError로 응답의 에러 여부 판단
 */
internal class ChatDataMapCollector(
    private val collector: FlowCollector<Any?>,
    private val model: RemotePictureViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-BaseResponse value throws ClassCastException here rather than being skipped.
        val response = value as BaseResponse<*>
        // Null code and message become empty strings before the check; the thrown message is empty
        // when resultMsg is null.
        if (model.isResponseError( response.resultCd ?: "", response.resultMsg ?: "", response.debug))
            throw IllegalStateException(response.resultMsg ?: "")
        // A null respData forwards null downstream, but an empty list still throws from first().
        val data = response.respData?.first() as ResponseColabo2ChatMsgR001Data?
        collector.emit(data)
    }
}
