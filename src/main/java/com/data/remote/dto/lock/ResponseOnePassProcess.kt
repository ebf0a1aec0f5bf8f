/*
 * kotlinx.serialization response; a missing RETURN_JSON key leaves returnJson as an empty string.
 */
package com.data.remote.dto.lock

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseOnePassProcess (
    @SerialName("RETURN_JSON")
    val returnJson: String = ""
)
