package com.brilalin.bizplay.collabo.notification

import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper

/**
 * 알림 읽음상태 변경을 이벤트버스에 보내기 위한 클래스.
 */
object NotificationEventBus {

    enum class MethodName {
        POST, PROJECT
    }

    /**
     * srno is a comment srno for POST and a collabo srno for PROJECT.
     */
    data class EventPacket constructor(val srno: String, val method: MethodName)

    /**
     * 알림메시지 읽음상태가 변경되었음을 전파.
     * @param srno 알림메시지에 해당하는 항목 srno
     */
    fun sendPostNotificationChangeEvent(srno: String?) {
        /**
         * A null or blank srno would match nothing, so no event is sent.
         */
        if (srno.isNullOrBlank()) return
        RxEventBusHelper.publishSend(EventPacket(srno, MethodName.POST))
    }

    /**
     * 알림메시지 읽음상태가 변경되었음을 전파.
     * @param srno 알림메시지에 해당하는 항목 srno
     */
    fun sendProjectNotificationChangeEvent(srno: String?) {
        if (srno.isNullOrBlank()) return
        RxEventBusHelper.publishSend(EventPacket(srno, MethodName.PROJECT))
    }
}
