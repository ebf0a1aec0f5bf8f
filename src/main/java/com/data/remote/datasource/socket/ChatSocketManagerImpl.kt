/*
 * Keeps one Socket.IO connection per chat room, keyed by the room serial string, and turns its
 * events into a per-room state history, callbacks and message flows. connect builds each socket
 * with shared options and routes every server event to a private handler. Each handler prepends a
 * ChatSocketState to that room's list in socketState and may invoke the connect, complete or error
 * callback stored earlier by addCallback. Incoming messages whose ROOM_SRNO matches the room go to
 * receiveChatMessage or receiveListMessage according to CHAT_CODE. Every read or write of the
 * sockets map runs inside synchronized(sockets), and connect, sendData and disconnect call each
 * other under that lock, which works because JVM monitors are reentrant.
 */
package com.data.remote.datasource.socket

import android.content.Context

import com.custom.library.ui.SwipeBack.SizeLogger
import com.domain.entity.chat.ChatSocketState
import com.brilalin.bizplay.collabo.comm.util.ServiceConst
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.orFalse

import core.data.pref.BizPref
import core.data.retrofit.httpclients.HttpsUtils
import core.domain.usecase.GetFuncDeployListUseCase

import dagger.hilt.android.qualifiers.ApplicationContext

import io.socket.client.IO
import io.socket.client.Socket

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * A process-wide singleton, so every caller shares the same socket map, callbacks and flows across
 * rooms.
 */
@Singleton
class ChatSocketManagerImpl @Inject constructor(
    private val funcDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val appContext: Context
) : ChatSocketManager {

    /**
     * Builds the IO.Options that ioOptions caches lazily, so one OkHttp client serves every room's
     * socket.
     */
    private companion object {
        private fun getDefaultIoOptions(): IO.Options = createIoOptions()

        private fun createIoOptions(): IO.Options {
            // The same OkHttpClient instance is used both as the HTTP call factory for polling and
            // as the WebSocket factory.
            val okHttpBuilder = HttpsUtils.getUnsafeOkHttpClient()
            val okHttpClient = okHttpBuilder.build()
            return IO.Options().apply {
                callFactory = okHttpClient
                webSocketFactory = okHttpClient
                transports = arrayOf("websocket", "polling", "polling")
            }
        }
    }

    /**
     * Room serial to its live SocketObject; an entry exists from connect until disconnect removes
     * it, and it is only touched while holding its own monitor.
     */
    private val sockets = HashMap<String, SocketObject>()

    /**
     * Resolved on first use, which is the first onDisconnect, so the use case is not called unless
     * a socket drops.
     */
    private val funcDeployList: FUNC_DEPLOY_LIST by lazy { funcDeployListUseCase() }
    private val ioOptions by lazy { getDefaultIoOptions() }

    /**
     * Callback maps keyed by room serial; a later addCallback for the same room replaces the
     * earlier lambdas.
     */
    private val connectCallback = HashMap<String, () -> Unit>()
    private val completeCallback = HashMap<String, () -> Unit>()
    private val errorCallback = HashMap<String, () -> Unit>()

    /**
     * With no replay, values emitted while nobody collects are discarded, and the unbounded extra
     * buffer keeps emit from suspending for slow collectors.
     */
    private val chatMessageMutableFlow = MutableSharedFlow<Pair<String, JSONObject>>(
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val chatMessageFlow: SharedFlow<Pair<String, JSONObject>> = chatMessageMutableFlow.asSharedFlow()

    private val listMessageMutableFlow = MutableSharedFlow<Pair<String, JSONObject>>(
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val listMessageFlow: SharedFlow<Pair<String, JSONObject>> = listMessageMutableFlow.asSharedFlow()

    /**
     * Maps each room to its state history, newest first; consumers read element 0 as the current
     * state.
     */
    private val socketStateMutableFlow = MutableStateFlow<HashMap<String, ArrayList<ChatSocketState>>>(HashMap())
    private val socketStateFlow: StateFlow<Map<String, List<ChatSocketState>>> = socketStateMutableFlow.asStateFlow()

    /**
     * Copies the map rather than mutating it, so the StateFlow receives a new instance whose
     * contents differ and emits it.
     */
    private fun removeSocketState(roomSrno: String) {
        socketStateMutableFlow.update { oldMap ->
            HashMap(oldMap).apply {
                remove(roomSrno)
            }
        }
        SocketLogger.logError("CHATSOCKETMANAGER removeSocketState roomSrno : ", roomSrno, "SG2")
    }

    // The newest state is put at the head of the room's state list
    private fun addSocketState(roomSrno: String, newState: ChatSocketState) {
        // For example, a room holding [Connecting] that receives Connect becomes [Connect,
        // Connecting]; a fresh HashMap and ArrayList are built so the previously published value
        // is never mutated.
        socketStateMutableFlow.update { oldMap ->
            HashMap(oldMap).apply {
                put(
                    roomSrno,
                    ArrayList(arrayListOf(newState) + oldMap.getOrDefault(roomSrno, ArrayList()))
                )
            }
        }
        PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER setSocketStateChange roomSrno : $roomSrno, $newState")
    }

    /**
     * Should be called before connect for the room, because the event handlers look the callbacks
     * up only when events arrive.
     */
    override fun addCallback(
        roomSrno: String,
        connectCallback: () -> Unit,
        completeMatchCallback: () -> Unit,
        failCallback: () -> Unit
    ) {
        this.connectCallback[roomSrno] = connectCallback
        this.completeCallback[roomSrno] = completeMatchCallback
        this.errorCallback[roomSrno] = failCallback
        PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER addCallback connectCallback size ${this.connectCallback.size}")
    }

    /**
     * Removes the room's connect and complete callbacks and its whole state history from
     * socketState.
     */
    override fun removeCallback(roomSrno: String) {
        connectCallback.remove(roomSrno)
        completeCallback.remove(roomSrno)
        removeSocketState(roomSrno)
        SizeLogger.logError("CHATSOCKETMANAGER removeCallback connectCallback size ", connectCallback.size, "SG2")
    }

    /**
     * Creates a socket only when the room has none; otherwise it inspects the newest state to
     * decide whether to wait, report an existing connection, or rebuild the socket.
     */
    override fun connect(roomSrno: String) {
        synchronized(sockets) {
            // Any exception while reading the URL or building the socket is logged and leaves no
            // entry in sockets, so a later call tries again.
            if (sockets[roomSrno] == null) {
                try {
                    val chattingUrl = BizPref.Config.getChattingUrl(appContext)
                    PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 소켓 연결 URL !! ${chattingUrl}")
                    addSocketState(roomSrno, ChatSocketState.Connecting(roomSrno, chattingUrl))
                    // socket.connect() is asynchronous, so the room stays in Connecting until the
                    // server's "connected" or an error event arrives.
                    sockets[roomSrno] = SocketObject(
                        IO.socket(
                            chattingUrl,
                            ioOptions,
                        ).apply {
                            // "connected" and "completeMatch" are custom event names sent by the
                            // server, not the client library's built-in connect event.
                            on("connected") {
                                onConnected(roomSrno, it)
                            }
                            on("disconnect") {
                                onDisconnect(roomSrno, it)
                            }
                            on("completeMatch") {
                                onCompleteMatch(roomSrno, it)
                            }
                            on("receiveMessage") {
                                onReceiveMessage(roomSrno, it)
                            }

                            on("error") {
                                onError(roomSrno, it)
                            }

                            on("connect_error") {
                                onConnectError(roomSrno, it)
                            }

                            on("reconnect_error") {
                                onReconnectError(roomSrno, it)
                            }

                            on("connect_timeout") {
                                onConnectTimeout(roomSrno, it)
                            }

                            on("reconnect") {
                                onReconnect(roomSrno, it)
                            }

                            on("reconnecting") {
                                onReconnecting(roomSrno, it)
                            }

                            on("reconnect_attempt") {
                                onReconnectAttempt(roomSrno, it)
                            }
                        }.connect(),
                        false
                    )
                    PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 소켓 연결 시도")
                } catch (e: Exception) {
                    PrintLog.printException(e)
                    PrintLog.printSingleLog("SG2","CHATSOCKETMANAGER 소켓 연결 실패 : ${e.message}")
                }
            }else {
                // A socket already in Connecting is left alone, so repeated connect calls during
                // the handshake create no second socket.
                when(socketStateFlow.value[roomSrno]?.firstOrNull()) {
                    is ChatSocketState.Connecting -> PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 연결중... : $roomSrno")
                    else -> {
                        if (sockets[roomSrno]?.socket?.connected() == true) {
                            PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 이미 연결됨 : $roomSrno")
                            // An already connected room records Keep and fires the complete
                            // callback directly, since no new completeMatch event will come.
                            addSocketState(roomSrno, ChatSocketState.Keep(roomSrno))
                            completeCallback[roomSrno]?.invoke()
                        }else {
                            PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 실패? socket : ${sockets[roomSrno]?.socket}")
                            // disconnect removes the map entry, so the recursive connect takes the
                            // creation branch and builds a fresh socket.
                            disconnect(roomSrno)
                            connect(roomSrno)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends an event name and payload to the room's socket, creating or reconnecting it first when
     * needed.
     */
    override fun <T> sendData(roomSrno: String, data: Pair<String, T>) {
        try {
            synchronized(sockets) {
                val socket = sockets[roomSrno]?.socket
                // A missing or disconnected socket triggers connect; the emit below then targets
                // whatever socket connect left in the map, which may still be connecting.
                if (socket == null || !socket.connected()) {
                    PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 소켓 아직 연결안됨")
                    connect(roomSrno)
                }
                // If connect failed and no entry exists, the safe call makes this emit a no-op.
                sockets[roomSrno]?.socket?.emit(data.first, data.second)
                PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 소켓 전송 Data : ${data.first} : ${data.second}")
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Tears down the room's socket and records Disconnect then Disconnected, so the newest state
     * after this call is Disconnected.
     */
    override fun disconnect(roomSrno: String) {
        synchronized(sockets) {
            try {
                sockets[roomSrno]?.apply {
                    PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 소켓 연결 끊는중")
                    // Removing all listeners before disconnecting stops the resulting disconnect
                    // event from reaching onDisconnect, which could otherwise reconnect the room.
                    socket?.off()
                    socket?.disconnect()
                    addSocketState(roomSrno, ChatSocketState.Disconnect())
                }
            }catch (e: Exception) {
                PrintLog.printException(e)
            }finally {
                // Runs even when teardown throws, so the map entry is always dropped and the room
                // always ends in Disconnected.
                sockets[roomSrno]?.socket = null
                addSocketState(roomSrno, ChatSocketState.Disconnected)
                PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 소켓 연결 끊음")
                sockets.remove(roomSrno)
                PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER sockets roomSrno 연결 끊음")
                PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER ==========")
            }
        }
    }

    /**
     * Lists rooms whose entry still holds a socket; a snapshot taken under the lock, so later
     * changes do not affect it.
     */
    override val existSocket: List<String> get() {
        synchronized(sockets) {
            return sockets.filterKeys { sockets[it]?.socket != null }.keys.toList()
        }
    }

    override val receiveChatMessage: SharedFlow<Pair<String, JSONObject>> get() {
        return chatMessageFlow
    }

    override val receiveListMessage: SharedFlow<Pair<String, JSONObject>> get() {
        return listMessageFlow
    }

    override val socketState: StateFlow<Map<String, List<ChatSocketState>>> get() {
        return socketStateFlow
    }

    /**
     * Does nothing for a room without a socket, and isSocketWillShutdown then reports false.
     */
    override fun setSocketWillShutdown(roomSrno: String, willShutdown: Boolean) {
        synchronized(sockets) {
            sockets[roomSrno]?.willShutdown = willShutdown
        }
    }

    override fun isSocketWillShutdown(roomSrno: String): Boolean {
        synchronized(sockets) {
            return sockets[roomSrno]?.willShutdown.orFalse()
        }
    }

    /**
     * Expects a JSONObject with CHAT_CODE and ROOM_SRNO; a missing key, wrong type or empty args
     * throws and is only logged.
     */
    private fun onReceiveMessage(roomSrno: String, args: Array<out Any>) {
        try {
            val data = args[0] as JSONObject
            val event = data.getString("CHAT_CODE")
            val targetRoomSrno = data.getString("ROOM_SRNO")

            // Payloads addressed to another room are ignored even though they arrived on this
            // room's socket.
            if(targetRoomSrno != roomSrno) return

            // Emission happens in a new coroutine so the socket's event thread is not blocked; a
            // CHAT_CODE in neither ServiceConst group is dropped.
            CoroutineScope(Dispatchers.IO).launch {
                when(event) {
                    in ServiceConst.ChattingSocket.SOCKET_CHATTING_ROOM -> {
                        PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 채팅방 소켓 수신! data : $data")
                        chatMessageMutableFlow.emit(Pair(roomSrno, data))
                    }
                    in ServiceConst.ChattingSocket.SOCKET_CHATTING_LIST -> {
                        PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 채팅리스트 수신! data : $data")
                        listMessageMutableFlow.emit(Pair(roomSrno, data))
                    }
                }
            }

        } catch (e: Exception) {
            SocketLogger.logError("CHATSOCKETMANAGER 소켓 수신! erro : ", e.message, "SG2")
        }
    }

    private fun onError(roomSrno: String, args: Array<out Any>) {
        try {
            (args[0] as? Exception)?.let {
                // A non-Exception first argument records no state, but the error callback below
                // still runs; an empty args array falls to the catch and records the default
                // message.
                addSocketState(roomSrno, ChatSocketState.Error(it.message ?: "EVENT_ERROR"))
            }
        } catch (e: Exception) {
            addSocketState(roomSrno, ChatSocketState.Error("EVENT_ERROR"))
        }
        errorCallback[roomSrno]?.invoke()
    }

    /**
     * Same pattern as onError, recorded as ErrorConnect, and it also invokes the error callback.
     */
    private fun onConnectError(roomSrno: String, args: Array<out Any>) {
        try {
            (args[0] as? Exception)?.let {
                addSocketState(roomSrno, ChatSocketState.ErrorConnect(it.message ?: "EVENT_CONNECT_ERROR"))
            }
        } catch (e: Exception) {
            addSocketState(roomSrno, ChatSocketState.ErrorConnect("EVENT_CONNECT_ERROR"))
        }

        errorCallback[roomSrno]?.invoke()
    }

    /**
     * Records ErrorReconnect without invoking the error callback, unlike onError and
     * onConnectError.
     */
    private fun onReconnectError(roomSrno: String, args: Array<out Any>) {
        try {
            (args[0] as? Exception)?.let {
                addSocketState(roomSrno, ChatSocketState.ErrorReconnect(it.message ?: "EVENT_RECONNECT_ERROR"))
            }
        } catch (e: Exception) {
            addSocketState(roomSrno, ChatSocketState.ErrorReconnect("EVENT_RECONNECT_ERROR"))
        }
    }

    /**
     * The timeout value is read as a Long; any other type records no state, yet the error callback
     * is still invoked.
     */
    private fun onConnectTimeout(roomSrno: String, args: Array<out Any>) {
        try {
            (args[0] as? Long)?.let {
                addSocketState(roomSrno, ChatSocketState.Timeout(it))
            }
        } catch (e: Exception) {
            addSocketState(roomSrno, ChatSocketState.ErrorReconnect("EVENT_CONNECT_TIMEOUT"))
        }

        errorCallback[roomSrno]?.invoke()
    }

    /**
     * Records Reconnect; the arguments are not read.
     */
    private fun onReconnect(roomSrno: String, args: Array<out Any>) {
        addSocketState(roomSrno, ChatSocketState.Reconnect)

    }

    private fun onReconnecting(roomSrno: String, args: Array<out Any>) {
        addSocketState(roomSrno, ChatSocketState.Reconnecting())
    }

    /**
     * Stores the attempt number when the first argument is an Int, and falls back to
     * Reconnecting() when args is empty.
     */
    private fun onReconnectAttempt(roomSrno: String, args: Array<out Any>) {
        try {
            (args[0] as? Int)?.let {
                addSocketState(roomSrno, ChatSocketState.Reconnecting(it))
            }
        } catch (e: Exception) {
            addSocketState(roomSrno, ChatSocketState.Reconnecting())
        }
    }

    /**
     * Fired by the server's "connected" event; records Connect before invoking the room's connect
     * callback.
     */
    private fun onConnected(roomSrno: String, args: Array<out Any>) {
        addSocketState(roomSrno, ChatSocketState.Connect(roomSrno))
        PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 소켓 연결 성공")
        connectCallback[roomSrno]?.invoke()
    }

    /**
     * Marks an unexpected drop with Disconnect(true), unlike the manual disconnect path, which
     * records Disconnect().
     */
    private fun onDisconnect(roomSrno: String, args: Array<out Any>) {
        PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 소켓 연결 끊김(오류로 인해)")
        addSocketState(roomSrno, ChatSocketState.Disconnect(true))
        funcDeployList.let {
            // When CHAT_SOCKET_DISCONNECT_MOBILE is null or empty, the room is torn down and
            // rebuilt at once; any other value leaves it disconnected.
            if(it.CHAT_SOCKET_DISCONNECT_MOBILE.isNullOrEmpty()) {
                PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 소켓 연결 끊김(오류로 인해) CHAT_SOCKET_DISCONNECT_MOBILE 기능키로 재연결")
                disconnect(roomSrno)
                connect(roomSrno)
            }
        }
    }

    /**
     * Records CompleteMatch and then invokes the room's complete callback, the same callback
     * connect invokes for an already connected socket.
     */
    private fun onCompleteMatch(roomSrno: String, args: Array<out Any>) {
        addSocketState(roomSrno, ChatSocketState.CompleteMatch(roomSrno))
        PrintLog.printErrorLog("SG2","CHATSOCKETMANAGER 소켓 연결 완료")
        completeCallback[roomSrno]?.invoke()
    }
}
