/*
 * Declares a chat socket contract keyed by roomSrno, with connect, send, disconnect, a shutdown
 * flag and callbacks for each room. Socket state is exposed as a StateFlow map, and incoming
 * messages arrive as SharedFlows of key and JSON pairs.
 */
package com.data.remote.datasource.socket

import com.domain.entity.chat.ChatSocketState

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import org.json.JSONObject

interface ChatSocketManager {
    /**
     * Each key maps to a list, so one key can hold several ChatSocketState entries at once.
     */
    val socketState: StateFlow<Map<String, List<ChatSocketState>>>
    /**
     * Each emission pairs a key with a JSON payload.
     */
    val receiveChatMessage: SharedFlow<Pair<String, JSONObject>>
    val receiveListMessage: SharedFlow<Pair<String, JSONObject>>
    val existSocket: List<String>

    fun connect(roomSrno: String)

    fun <T> sendData(roomSrno: String, data: Pair<String, T>)

    fun disconnect(roomSrno: String)

    fun isSocketWillShutdown(roomSrno: String): Boolean

    fun setSocketWillShutdown(roomSrno: String, willShutdown: Boolean)

    fun removeCallback(roomSrno: String)

    /**
     * Three callbacks are registered together for a room, while removeCallback takes only the
     * room, so they are removed as a set.
     */
    fun addCallback(
        roomSrno: String,
        connectCallback: () -> Unit,
        completeMatchCallback: () -> Unit,
        failCallback: () -> Unit
    )
}
