/*
 * Holds one lazily created Socket.IO client for notes and sends objects over it as JSON under the
 * "sendMessage" event. connect builds the socket only while none exists, using the chatting URL
 * from preferences and one OkHttp client for both the call and WebSocket factories. disconnect
 * clears the field, so a later connect builds a fresh socket. sendData may call connect first,
 * then serializes with Gson and emits. The connect listener only logs success.
 */
package com.ui.screen.note.socket

import android.content.Context
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.comm.util.toJSONObjectOrEmptyObject
import com.brilalin.sws.comm.debug.PrintLog.printException
import com.brilalin.sws.comm.debug.PrintLog.printSingleLog
import core.data.pref.BizPref
import dagger.hilt.android.qualifiers.ApplicationContext
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import okhttp3.OkHttpClient

class SocketManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Set by connect and reset to null by disconnect; while it is non-null, connect does nothing.
     */
    private var socket: Socket? = null

    object NoteApiCode {
        const val USER_0011 = "USER0011"
        const val USER_0012 = "USER0012"
        const val USER_0014 = "USER0014"
    }

    fun connect() {
        if (socket == null) {
            try {
                val httpClient = OkHttpClient.Builder()
                val okHttpClient = httpClient.build()

                val opts = IO.Options()
                opts.callFactory = okHttpClient
                opts.webSocketFactory = okHttpClient

                val url = BizPref.Config.getChattingUrl(context)
                socket = IO.socket(url, opts)

                // The listener is attached before connect() so the first connect event is not
                // missed.
                socket?.on(Socket.EVENT_CONNECT, connectListener)
                socket?.connect()

                printSingleLog("SOCKETMANAGER", "connect")
            } catch (e: URISyntaxException) {
                printException(e)
            } catch (e: NoSuchAlgorithmException) {
                printException(e)
            } catch (e: KeyManagementException) {
                printException(e)
            }
        }
    }

    fun disconnect() {
        // A socket that exists but is not connected is kept as it is, so a following connect call
        // will not replace it.
        if (socket != null && socket?.connected() == true) {
            socket?.disconnect()
            socket = null

            printSingleLog("SOCKETMANAGER", "disconnect")
        }
    }

    val connectListener = Emitter.Listener {
        onConnectSuccess(it)
    }

    private fun onConnectSuccess(args: Array<Any?>?) {
        handleConnect(args)
    }

    companion object {
        /** Connect listener body: the arguments are not used, only the success is logged. */
        @JvmStatic
        fun handleConnect(args: Array<Any?>?) {
            printSingleLog("SOCKETMANAGER", "connect success")
        }
    }

    fun <T> sendData(data: T) {
        try {
            if (socket?.connected() == false) connect()

            val json = Gson().toJson(data)
            // The Gson string is turned into a JSONObject, and that object, not the raw string, is
            // what emit receives.
            val obj = json.toJSONObjectOrEmptyObject()

            printSingleLog("SOCKETMANAGER", obj.toString())

            socket?.emit("sendMessage", obj)

        } catch (e: Exception) {
            printException(e)
        }
    }
}
