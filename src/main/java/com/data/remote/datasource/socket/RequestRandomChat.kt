/*
 * A single-field request holding ROOM_SRNO, kept through code shrinking by @Keep.
 */
package com.data.remote.datasource.socket

import androidx.annotation.Keep

@Keep
data class RequestRandomChat(
    val ROOM_SRNO: String
)
