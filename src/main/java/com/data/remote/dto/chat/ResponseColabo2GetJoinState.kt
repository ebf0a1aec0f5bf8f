/*
 * Decodes a response carrying a single EXIST_YN string, which is empty when the key is absent.
 */
package com.data.remote.dto.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2GetJoinState(
    @SerialName("EXIST_YN")
    val existYn: String = ""
)
