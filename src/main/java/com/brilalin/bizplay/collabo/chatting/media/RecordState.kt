package com.brilalin.bizplay.collabo.chatting.media

/** Voice recording state of the chat input: not started, running (elapsed ms) or finished (length ms). */
sealed interface RecordState {
    object BeforeRecord : RecordState
    data class Progress(val recordMs: Long) : RecordState
    /**
     * The finished length is in milliseconds; Progress holds elapsed time instead.
     */
    data class EndRecord(val reRecordMs: Long) : RecordState
}
