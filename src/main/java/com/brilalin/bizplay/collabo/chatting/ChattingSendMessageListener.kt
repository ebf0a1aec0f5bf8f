package com.brilalin.bizplay.collabo.chatting

/**
 * Told when a message that was being sent finishes, or fails, after the chat screen that sent it
 * is gone; [uuid] names the message.
 */
interface ChattingSendMessageListener {
    /**
     * Only uuid links the result back, because no screen is passed to the listener.
     */
    fun onCompleteSendMessageDestroyedFragment(uuid: String)
    fun onFailSendMessageDestroyedFragment(uuid: String)
}
