/*
 * Ignores any upstream error of a chat message flow: as a catch-style action it neither emits nor
 * rethrows, so collection ends quietly.
 */
package com.brilalin.bizplay.collabo.content.gallery

import core.data.model.response.ResponseColabo2ChatMsgR001Data
import kotlinx.coroutines.flow.FlowCollector

object ChatGalleryCatchAction : suspend (FlowCollector<ResponseColabo2ChatMsgR001Data?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseColabo2ChatMsgR001Data?>, cause: Throwable) {
        // 에러는 무시한다.
    }
}
