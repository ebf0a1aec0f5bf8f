/*
 * Collector adapter that turns each ResponseColabo2ChatSendienceU005 into a Boolean and forwards
 * it to the wrapped downstream collector, one emission per response.
 */
package com.brilalin.bizplay.collabo.chatting.repository

import com.data.remote.dto.chat.ResponseColabo2ChatSendienceU005
import kotlinx.coroutines.flow.FlowCollector

class UpdateChatRoomFixCollector (
    private val collector: FlowCollector<Boolean>
): FlowCollector<ResponseColabo2ChatSendienceU005> {
    override suspend fun emit(value: ResponseColabo2ChatSendienceU005) {
        // Uppercasing makes the check case-insensitive, so "run" also yields true.
        val resultCode = value.resultCd.uppercase()
        collector.emit(resultCode == "RUN") // 결과 코드가 RUN이면 true, 아니면 false 방출
    }
}
