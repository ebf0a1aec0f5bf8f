package com.brilalin.bizplay.collabo.chatting

/** Errors of chat room requests that have no screen-level handling are only logged. */
object ChattingErrorHandler {
    /**
     * JvmStatic lets Java call ChattingErrorHandler.handle(e) without going through INSTANCE.
     */
    @JvmStatic
    fun handle(e: Throwable) = ChattingErrorLogger.logException(e)
}
