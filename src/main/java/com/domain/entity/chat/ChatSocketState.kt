/*
 * Chat socket connection states, each with a display emoji and a creation time. getStatusUi
 * prefixes the emoji to toString, so data classes show their fields, e.g. 🟢Connect(roomSrno=5),
 * and data objects show their name.
 */
package com.domain.entity.chat

/**
 * time is set on construction, so each data object keeps the time of its first use, and the
 * subclasses' generated equals ignores both fields.
 */
sealed class ChatSocketState(val stateUi:String = "⚪️", val time:Long = System.currentTimeMillis()) {
    fun getStatusUi() = "$stateUi${this}"
    data object Nothing : ChatSocketState()
    data object Reconnect : ChatSocketState(stateUi = "🟢")
    data object Disconnected : ChatSocketState()
    data class Connecting(val roomSrno:String, val url:String) : ChatSocketState(stateUi = "🟠")
    data class Connect(val roomSrno:String) : ChatSocketState(stateUi = "🟢")
    data class ErrorConnect(val errorMsg:String) : ChatSocketState(stateUi = "🔴️")
    data class ErrorReconnect(val errorMsg:String) : ChatSocketState(stateUi = "🔴️")
    data class Reconnecting(val attempt:Int? = null) : ChatSocketState(stateUi = "🟠")
    data class Error(val errorMsg: String) : ChatSocketState(stateUi = "🔴️")
    data class Timeout(val ms:Long) : ChatSocketState(stateUi = "🟤️")
    data class Keep(val roomSrno:String) : ChatSocketState(stateUi = "🟢")
    data class Disconnect(val fromServer: Boolean = false) : ChatSocketState(stateUi = "⚫️")
    data class CompleteMatch(val roomSrno:String) : ChatSocketState(stateUi = "🟢")
}
