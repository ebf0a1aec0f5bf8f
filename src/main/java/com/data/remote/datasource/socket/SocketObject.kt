/*
 * A mutable holder pairing a socket with its willShutdown flag.
 */
package com.data.remote.datasource.socket

import io.socket.client.Socket

data class SocketObject(
    var socket: Socket?,
    var willShutdown: Boolean
)
