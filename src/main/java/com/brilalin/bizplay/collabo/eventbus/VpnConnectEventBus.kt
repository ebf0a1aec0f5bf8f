/*
 * Publishes a caller-chosen MethodName on the shared publish subject, wrapped in this file's
 * EventPacket.
 */
package com.brilalin.bizplay.collabo.eventbus

object VpnConnectEventBus {
    fun sendVpnConnectEvent(methodName : MethodName) {
        rxEventBusHelper.publishSend(EventPacket(methodName = methodName))
    }

    /**
     * Refers to the shared helper singleton, not a separate bus.
     */
    private val rxEventBusHelper = RxEventBusHelper
    data class EventPacket(val methodName : MethodName)
    enum class MethodName {
        REQUEST_LOGOUT_AND_DISCONNECT_VPN, INVALID_SSO_TOKEN
    }
}
