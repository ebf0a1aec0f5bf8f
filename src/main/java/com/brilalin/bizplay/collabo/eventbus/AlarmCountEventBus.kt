/*
 * Publishes an alarm count change for a given srno on the shared publish subject, for observers
 * filtering by this EventPacket.
 */
package com.brilalin.bizplay.collabo.eventbus

object AlarmCountEventBus {

    fun sendAlarmCountChangeEvent(srno: String?, count : String) {
        RxEventBusHelper.publishSend(
            EventPacket(
                srno = srno,
                count = count
            )
        )
    }

    data class EventPacket(val srno : String?, val count: String)
}
