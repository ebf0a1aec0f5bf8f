/*
 * Announces on the shared publish subject that the post identified by colaboSrno and
 * colaboPostSrno was read.
 */
package com.brilalin.bizplay.collabo.eventbus

object PostReadEventBus {

    fun sendPostReadEvent(colaboSrno: String, colaboPostSrno: String) {
        RxEventBusHelper.publishSend(
            EventPacket(
                colaboSrno = colaboSrno,
                colaboPostSrno = colaboPostSrno
            )
        )
    }
    data class EventPacket(val colaboSrno : String, val colaboPostSrno : String)
}
