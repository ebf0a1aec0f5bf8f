/*
 * A singleton pass-through over the injected SocketManager, where each method forwards directly.
 * With SocketManagerImpl, initialize must run before connect for its events and queued sends to
 * take effect.
 */
package com.data.remote.datasource.socket

import io.socket.emitter.Emitter

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocketManagerDatasource @Inject constructor(
    private val socketManager: SocketManager
) {

    fun connect() {
        socketManager.connect()
    }

    fun sendData(request: Pair<String, Any?>) {
        socketManager.sendData(request)
    }

    fun disconnect() {
        socketManager.disconnect()
    }

    fun initialize(
        eventMap: Map<String, Emitter.Listener>?,
        whenConnectImmediateCall: List<Pair<String, Any?>>?
    ) {
        socketManager.socketInitialize(eventMap, whenConnectImmediateCall)
    }
}
