package com.data.remote.datasource.socket

/**
 * Connection state of a chat socket; the tag of a lost or failed connection names its cause.
 */
sealed class SocketStatus {
    data object Connected : SocketStatus()
    /**
     * The tag defaults to "", so two statuses of the same kind without a cause compare equal.
     */
    data class Disconnected(val tag: String = "") : SocketStatus()
    data class Failed(val tag: String = "") : SocketStatus()
    data object ReConnect : SocketStatus()
}
