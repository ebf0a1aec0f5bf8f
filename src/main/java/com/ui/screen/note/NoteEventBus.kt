/*
 * Wraps note actions in EventPacket objects and publishes each one through
 * RxEventBusHelper.publishSend, so subscribers can react to writes, deletions, retrievals,
 * bookmark changes and read-alarm deletions. Every sender builds a single packet from its
 * MethodName and optional ids, then publishes it straight away.
 */
package com.ui.screen.note

import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper

object NoteEventBus {
    /**
     * A write event carries no message id, so subscribers get only the method.
     */
    fun sendNoteWriteEvent() {
        val event = EventPacket(MethodName.WRITE)
        RxEventBusHelper.publishSend(event)
    }

    fun sendNoteDeleteEvent(messageSrno: String) {
        val event = EventPacket(MethodName.DELETE, messageSrno)
        RxEventBusHelper.publishSend(event)
    }

    fun sendNoteRetrieveEvent(messageSrno: String) {
        val event = EventPacket(MethodName.RETRIEVE, messageSrno)
        RxEventBusHelper.publishSend(event)
    }

    fun sendNoteBookmarkUpdateEvent(messageSrno: String) {
        val event = EventPacket(MethodName.BOOKMARK, messageSrno)
        RxEventBusHelper.publishSend(event)
    }

    fun sendNoteDeleteReadAlarmEvent(messageSrno: String, receiverId: String) {
        // The receiver id travels in the packet's userId field.
        val event = EventPacket(MethodName.DELETE_READ_ALARM, messageSrno, receiverId)
        RxEventBusHelper.publishSend(event)
    }

    enum class MethodName {
        WRITE,
        DELETE,
        RETRIEVE,
        BOOKMARK,
        DELETE_READ_ALARM
    }

    data class EventPacket(
        val method: MethodName,
        val messageSrno: String? = null,
        val userId: String? = null
    )
}
