package com.brilalin.bizplay.collabo.content.gallery

import core.data.model.response.ResponseColabo2ChatMsgR001Data
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 채팅 데이터 플로우 래퍼
 *
 * 원본 플로우로부터 채팅 메시지 데이터를 처리하는 래퍼 클래스
 * - [ChatDataMapCollector]를 사용해 응답을 채팅 데이터로 변환
 *
 * @param flow 원본 데이터 플로우
 * @param model [RemotePictureViewModel] 인스턴스
 */
internal class ChatDataFlow(
    private val flow: Flow<*>,
    private val model: RemotePictureViewModel
) : Flow<ResponseColabo2ChatMsgR001Data?> {
    override suspend fun collect(collector: FlowCollector<ResponseColabo2ChatMsgR001Data?>) {
        // The unchecked cast relies on ChatDataMapCollector only emitting
        // ResponseColabo2ChatMsgR001Data or null.
        flow.collect(ChatDataMapCollector(collector as FlowCollector<Any?>, model))
    }
}
