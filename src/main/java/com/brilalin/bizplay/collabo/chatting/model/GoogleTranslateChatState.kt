package com.brilalin.bizplay.collabo.chatting.model

/**
 * Every state is a singleton object, so a when over this interface can be exhaustive and compare
 * states by identity.
 */
sealed interface GoogleTranslateChatState {
    /**
     * 번역을 사용하지 않는 상태.
     */
    object NotUse : GoogleTranslateChatState

    /**
     * 시작 상태.
     */
    object Nothing : GoogleTranslateChatState

    /**
     * 번역 중인 상태.
     */
    object Translating : GoogleTranslateChatState

    /**
     * 번역 할 수 없는 경우.
     */
    object Stop : GoogleTranslateChatState

    /**
     * 번역이 가능한 상태.
     */
    object Detected : GoogleTranslateChatState
}
