package com.brilalin.bizplay.collabo.content.gallery

import kotlinx.coroutines.flow.FlowCollector

/**
 * 채팅 데이터 전송 에러 처리 핸들러
 *
 * - 호출 시 페이징 관련 전송 상태(trSending)를 false로 초기화
 */
internal class ChatDataSendingReset(
    private val model: RemotePictureViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        // Clearing the sending flag on error lets the next page request go out; the throwable is
        // not inspected.
        model.pagination.trSending = false
    }
}
