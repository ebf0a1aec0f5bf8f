package com.brilalin.bizplay.collabo.content.gallery

import kotlinx.coroutines.flow.FlowCollector

/**
 * NOOP 오류 처리기 - 아무 작업도 수행하지 않는 구현체
 *
 * 오류가 발생해도 로깅이나 처리를 하지 않음
 */
internal class ChatDataNoopErrorHandler {
    /**
     * 오류 발생 시 아무 작업도 수행하지 않음
     * @param collector 데이터 흐름의 수집기
     * @param throwable 발생한 예외 객체
     */
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        // NOOP
    }
}
