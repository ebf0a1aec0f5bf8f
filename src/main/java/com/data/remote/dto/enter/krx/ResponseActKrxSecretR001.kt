/*
 * Response decoded by kotlinx.serialization; when CONNECT_URL is absent, connectUrl is an empty
 * string.
 */
package com.data.remote.dto.enter.krx

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActKrxSecretR001(
    @SerialName("CONNECT_URL") val connectUrl: String = ""
)
