/*
 * A SocketManager that does nothing, so callers can use it without any network I/O. Every property
 * reads null or an empty listener, and every setter discards its value. connect, disconnect,
 * sendData and socketInitialize have empty bodies.
 */
package com.data.remote.datasource.socket

import io.socket.client.Socket
import io.socket.emitter.Emitter

class NotWorkingSocketManagerImpl : SocketManager {
    /**
     * The getter always returns null and the setter ignores its value, so assigning a socket never
     * makes it readable.
     */
    override var socket: Socket?
        get() = null
        set(value) {}
    override var eventMap: Map<String, Emitter.Listener>?
        get() = null
        set(value) {}
    override var whenConnectImmediateCall: List<Pair<String, Any?>>?
        get() = null
        set(value) {}

    /**
     * A new empty listener is created on each read, so two reads return different instances.
     */
    override val disconnectListener: Emitter.Listener
        get() = Emitter.Listener {
            // 빈 함수
        }

    override val connectListener: Emitter.Listener
        get() = Emitter.Listener {
            // 빈 함수
        }

    override fun connect() {
        // 빈 함수
    }

    override fun disconnect() {
        // 빈 함수
    }

    override fun <T> sendData(data: Pair<String, T?>) {
        // 빈 함수
    }

    override fun socketInitialize(
        eventMap: Map<String, Emitter.Listener>?,
        whenConnectImmediateCall: List<Pair<String, Any?>>?
    ) {
        // 빈 함수
    }

    /**
     * The companion handlers ignore their arguments, and the two private ones cannot be called
     * from outside this class.
     */
    companion object {
        @JvmStatic
        fun onDisconnectEvent(os: Array<out Any?>) {
            // 빈 함수
        }

        @JvmStatic
        fun onConnectEvent(os: Array<out Any?>) {
            // 빈 함수
        }

        private fun onErrorEvent(os: Array<out Any?>) {
            // 빈 함수
        }

        private fun onPingEvent(os: Array<out Any?>) {
            // 빈 함수
        }
    }
}
