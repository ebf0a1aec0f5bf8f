/*
 * Owns a single Socket.IO client that uses a websocket-only OkHttp transport, with its URL read
 * once from BizPref config. socketInitialize stores event listeners and a list of messages to send
 * on connect. connect then builds the socket, attaches the shared connect and disconnect listeners
 * plus those events, and starts connecting. On the connect event the stored messages go out
 * through sendData and are cleared, so each is sent once. sendData turns the payload into a
 * JSONObject with Gson and emits it under the pair's first value, and disconnect detaches
 * listeners, closes the socket and drops it.
 */
package com.data.remote.datasource.socket

import android.content.Context

import com.google.gson.Gson
import com.brilalin.bizplay.collabo.comm.util.toJSONObjectOrEmptyObject
import com.brilalin.sws.comm.debug.PrintLog

import core.data.pref.BizPref

import dagger.hilt.android.qualifiers.ApplicationContext

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.net.URISyntaxException
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.OkHttpClient

@Singleton
class SocketManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : SocketManager {
    /**
     * This is null until connect creates a socket, and null again after disconnect. connect does
     * nothing while it is non-null.
     */
    override var socket: Socket? = null
    override var eventMap: Map<String, Emitter.Listener>? = null

    /**
     * These messages are sent once on the next connect event, after which onConnect sets this to
     * null.
     */
    override var whenConnectImmediateCall: List<Pair<String, Any?>>? = null
    override val disconnectListener: Emitter.Listener = Emitter.Listener {
        logDisconnect(it)
    }

    override val connectListener: Emitter.Listener = Emitter.Listener {
        onConnect(this, it)
    }

    /**
     * The URL is read on first use and cached, so later config changes are not seen by this
     * instance.
     */
    private val chattingUrlLazy: Lazy<String> = lazy {
        BizPref.Config.getChattingUrl(context)
    }

    /**
     * The options are built once and shared by every socket this instance creates.
     */
    private val optionsLazy: Lazy<IO.Options> = lazy { buildOptions() }

    private fun getOptions(): IO.Options {
        return optionsLazy.value
    }

    private fun getChattingUrl(): String {
        return chattingUrlLazy.value
    }

    override fun connect() {
        // A non-null socket means one already exists, so repeated calls do not open a second
        // connection.
        if (socket == null) {
            try {
                PrintLog.printErrorLog("SOCKETMANAGER", "URL !! ${getChattingUrl()}")
                socket = IO.socket(getChattingUrl(), getOptions()).apply {
                    //모든 소켓에 쓰이는 리스너 등록
                    on(Socket.EVENT_DISCONNECT, disconnectListener)
                    on(Socket.EVENT_CONNECT, connectListener)

                    // eventMap is read only here, at creation, so events passed to
                    // socketInitialize later are not attached to this socket.
                    eventMap?.entries?.forEach {
                        on(it.key, it.value)
                        PrintLog.printErrorLog("SOCKETMANAGER", "Listening Event ${it.key} : ${it.value}")
                    }
                    on("error") {
                        logError(it)
                    }

                    on("ping") {
                        logPing(it)
                    }

                }.connect()
                PrintLog.printSingleLog("SOCKETMANAGER", "try connect")

            } catch (e: URISyntaxException) {
                PrintLog.printException(e)
            } catch (e: NoSuchAlgorithmException) {
                PrintLog.printException(e)
            } catch (e: KeyManagementException) {
                PrintLog.printException(e)
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
        }
    }

    override fun disconnect() {
        try {
            if (socket != null) {
                PrintLog.printSingleLog("SOCKETMANAGER", "try disconnect")
                socket?.run {
                    off(Socket.EVENT_DISCONNECT, disconnectListener)
                    off(Socket.EVENT_CONNECT, connectListener)
                    eventMap?.entries?.forEach {
                        off(it.key, it.value)
                    }
                    off("error") {
                        logError(it)
                    }

                    off("ping") {
                        logPing(it)
                    }

                    disconnect()
                }

            }
            // This is cleared even when socket was already null, so the next connect builds a
            // fresh socket.
            socket = null
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    override fun socketInitialize(
        eventMap: Map<String, Emitter.Listener>?,
        whenConnectImmediateCall: List<Pair<String, Any?>>?
    ) {
        PrintLog.printErrorLog("SOCKETMANAGER", "Initialize $whenConnectImmediateCall")
        // This only stores the values. A socket that already exists keeps the listeners it was
        // built with.
        this.whenConnectImmediateCall = whenConnectImmediateCall
        this.eventMap = eventMap
    }

    override fun <T> sendData(data: Pair<String, T?>) {
        try {
            if (socket != null && !socket!!.connected()) {
                //연결이 아직 되지 않은 상태
                PrintLog.printErrorLog("SOCKETMANAGER", "connect Not Yet")
                connect()
            }
            // Only data.second is serialized, while data.first becomes the event name passed to
            // emit.
            val jsonString = Gson().toJson(data.second)
            val jsonObject = jsonString.toJSONObjectOrEmptyObject()
            // With no socket the message is dropped, though the log line below still runs.
            if (socket != null)
                socket!!.emit(data.first, jsonObject)
            PrintLog.printErrorLog("SOCKETMANAGER", "Send Data Socket ${data.first} : $jsonObject")
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    companion object NoteApiCode {
        //필요에 따라 추가 가능
        const val USER_0011 = "USER0011"
        const val USER_0012 = "USER0012"
        const val USER_0014 = "USER0014"

        @JvmStatic
        fun buildOptions(): IO.Options {
            // One OkHttpClient serves as both the HTTP call factory and the websocket factory.
            val sslSocketFactory = OkHttpClient.Builder().build()
            return IO.Options().apply {
                // Limiting transports to websocket makes the client skip HTTP long-polling.
                transports = arrayOf("websocket")
                callFactory = sslSocketFactory
                webSocketFactory = sslSocketFactory
            }
        }

        @JvmStatic
        fun onError(args: Array<out Any?>) = logError(args)

        @JvmStatic
        fun onPing(args: Array<out Any?>) = logPing(args)

        @JvmStatic
        fun onDisconnect(args: Array<out Any?>) = logDisconnect(args)

        @JvmStatic
        fun onReconnect(args: Array<out Any?>) {
            PrintLog.printSingleLog("SOCKETMANAGER", "reconnect")
        }

        @JvmStatic
        fun onReconnectError(args: Array<out Any?>) {
            args.forEach {
                PrintLog.printErrorLog("SOCKETMANAGER", "reconnect err ${it}")
            }
        }

        /**
         * This runs on every connect event, but the list is nulled after its first run, so a
         * reconnect does not resend it.
         */
        private fun onConnect(manager: SocketManagerImpl, args: Array<out Any?>) {
            //접속 성공
            args.forEach {
                PrintLog.printErrorLog("SOCKETMANAGER", "connect success ${it}")
            }
            manager.whenConnectImmediateCall?.run {
                forEach {
                    // Each queued pair goes through sendData, which serializes it and emits it on
                    // the socket that has just connected.
                    manager.sendData(it)
                }
                manager.whenConnectImmediateCall = null
            }
        }

        private fun logError(args: Array<out Any?>) {
            args.forEach {
                PrintLog.printErrorLog("SOCKETMANAGER", "err ${it}")
            }
        }

        private fun logPing(args: Array<out Any?>) {
            PrintLog.printErrorLog("SOCKETMANAGER", "ping")
        }

        private fun logDisconnect(args: Array<out Any?>) {
            args.forEach {
                PrintLog.printSingleLog("SOCKETMANAGER", "disconnect success ${it}")
            }
        }
    }
}
