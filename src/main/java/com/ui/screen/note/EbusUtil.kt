package com.ui.screen.note

import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper

/** Note events sent over the app's event bus. */
object EbusUtil {
    /** Asks the receiver reply list of a message to drop the rows at the given positions. */
    data class NoteReceiverReplyRemoveEvent(val messageSrno: String, val positions: List<Int>)

    /**
     * Both values travel in one event, so a receiver gets the message number and its positions
     * together.
     */
    fun sendNoteReceiverReplyRemoveEvent(messageSrno: String, positions: List<Int>) {
        RxEventBusHelper.publishSend(NoteReceiverReplyRemoveEvent(messageSrno, positions))
    }
}
