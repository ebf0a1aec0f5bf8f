package com.data.remote.datasource.socket

import io.socket.client.Socket
import io.socket.emitter.Emitter

/**
 * One socket.io connection: socketInitialize stores the events to listen to and the calls to send
 * right after connecting, connect builds the socket from them.
 */
interface SocketManager {
    /**
     * socket stays null until connect() builds it from eventMap and whenConnectImmediateCall.
     */
    var socket: Socket?
    var eventMap: Map<String, Emitter.Listener>?
    var whenConnectImmediateCall: List<Pair<String, Any?>>?
    val disconnectListener: Emitter.Listener
    val connectListener: Emitter.Listener

    fun connect()

    fun disconnect()

    /**
     * The first of the pair is a string key. The second is a payload that may be null.
     */
    fun <T> sendData(data: Pair<String, T?>)

    fun socketInitialize(
        eventMap: Map<String, Emitter.Listener>?,
        whenConnectImmediateCall: List<Pair<String, Any?>>?
    )
}
