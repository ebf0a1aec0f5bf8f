/*
 * Publishes one request to refresh the temporary post list on the shared publish subject.
 */
package com.brilalin.bizplay.collabo.eventbus

object TemporaryPostEventBus {
    fun sendTemporaryPostUpdateEvent() {
        RxEventBusHelper.publishSend(EventPacket(methodName = MethodName.UPDATE_TEMPORARY_POST_LIST))
    }

    data class EventPacket(val methodName : MethodName)
    enum class MethodName {
        UPDATE_TEMPORARY_POST_LIST
    }
}
