package com.brilalin.bizplay.collabo.chatting

import com.brilalin.bizplay.collabo.chatting.model.ChatSideEffect

class ChatSideEffectHandler() {

    suspend operator fun invoke(sideEffect: ChatSideEffect) {
        // Side effects are received but not handled.
    }

}
