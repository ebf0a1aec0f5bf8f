/*
 * Deserializes a single LINK_URL JSON field, which defaults to an empty string when absent.
 */
package core.data.model.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActPortalOauth(
    @SerialName("LINK_URL")
    val linkUrl: String = "",
)
