/*
 * Declares a socket client with setup, connect, disconnect and one send call; setup takes
 * listeners keyed by event name, and either argument may be null.
 */
package com.domain.repository

import io.socket.emitter.Emitter

interface ModifySocketRepository {
    fun initialize(eventMap: Map<String,Emitter.Listener>?, whenConnectImmediateCall: List<Pair<String, Any?>>?)

    fun connect()

    fun disconnect()

    fun sendUser0017Data(
        roomSrno:String,
        colaboSrno:String,
        colaboCommtSrno: String,
        colaboRgsrNm:String
    )
}
