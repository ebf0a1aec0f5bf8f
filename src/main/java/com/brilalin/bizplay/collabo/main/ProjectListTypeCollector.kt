package com.brilalin.bizplay.collabo.main

import core.data.model.response.ResponseColabo2SetU101
import kotlinx.coroutines.flow.FlowCollector

/**
 * ```
 * 프로젝트 목록 유형 변경 응답 콜렉터
 * 오류 응답이면 예외를 던지고, 아니면 respData의 첫 항목을 하위 콜렉터로 전달
 * ```
 */
class ProjectListTypeCollector<T> constructor(
    private val collector: FlowCollector<T?>,
    private val model: MainViewModel,
) : FlowCollector<ResponseColabo2SetU101> {

    override suspend fun emit(response: ResponseColabo2SetU101) {
        // Error responses stop the flow here, so the downstream collector never receives them.
        if (model.isResponseError(response.resultCd, response.resultMsg, response.debug))
            throw IllegalStateException(response.resultMsg.toString())

        // A null respData emits null downstream, but an empty list makes first() throw
        // NoSuchElementException.
        val first = response.respData?.first()
        // Erasure means this cast is unchecked here; a wrong element type fails only where the
        // downstream collector uses it.
        @Suppress("UNCHECKED_CAST")
        collector.emit(first as T?)
    }
}
