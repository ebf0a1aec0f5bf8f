/*
 * Decodes a serialized response whose one field, CONNECT_URL, maps to connectUrl.
 */
package core.model.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When CONNECT_URL is absent, connectUrl takes its empty-string default.
 */
@Serializable
data class ResponseActEbasenetSsoR001(
    @SerialName("CONNECT_URL")
    val connectUrl: String = "",
)
