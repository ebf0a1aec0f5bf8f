/*
 * Publishes collabo list requests through RxEventBusHelper, each wrapped in an EventPacket whose
 * MethodName tells subscribers which action to run.
 */
package com.brilalin.bizplay.collabo.project

import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper

object CollaboListEventBus {
    data class EventPacket(val methodName: MethodName)

    enum class MethodName {
        ShowNewAlarm, REFRESH
    }

    /**
     * Each send creates a new packet carrying only the method name, with no payload.
     */
    fun sendRefreshEvent() {
        RxEventBusHelper.publishSend(EventPacket(MethodName.REFRESH))
    }

    fun sendShowNewAlarmEvent() {
        RxEventBusHelper.publishSend(EventPacket(MethodName.ShowNewAlarm))
    }
}
