package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.model.ChatSideEffect

/**
 * Every side effect is accepted and dropped, so emitting one has no effect.
 */
class ChatSideEffectHandler {
    // 부수 효과는 수신만 하고 처리하지 않는다.
    suspend operator fun invoke(sideEffect: ChatSideEffect) {
    }
}
