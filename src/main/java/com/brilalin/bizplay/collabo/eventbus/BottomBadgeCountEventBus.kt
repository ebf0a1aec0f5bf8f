/*
 * Publishes badge refresh requests on the shared publish subject. Each send method wraps one
 * MethodName in an EventPacket, so observers filter on this EventPacket class and branch on the
 * name.
 */
package com.brilalin.bizplay.collabo.eventbus

object BottomBadgeCountEventBus {

    fun sendChatBadgeUpdateEvent() {
        RxEventBusHelper.publishSend(EventPacket(methodName = MethodName.UPDATE_CHAT_BADGE))
    }
    fun sendAlarmBadgeUpdateEvent() {
        RxEventBusHelper.publishSend(EventPacket(methodName = MethodName.UPDATE_ALARM_BADGE))
    }
    fun sendNoteBadgeUpdateEvent() {
        RxEventBusHelper.publishSend(EventPacket(methodName = MethodName.UPDATE_NOTE_BADGE))
    }
    fun sendAllBadgeUpdateEvent() {
        RxEventBusHelper.publishSend(EventPacket(methodName = MethodName.UPDATE_ALL_BADGE))
    }

    /**
     * As a data class, two packets with the same name are equal.
     */
    data class EventPacket(val methodName : MethodName)
    enum class MethodName {
        UPDATE_CHAT_BADGE, UPDATE_ALARM_BADGE, UPDATE_NOTE_BADGE, UPDATE_ALL_BADGE
    }
}
