/*
 * Deserializes the MANAGER_YN, STATUS_CD and CONNECT_URL JSON fields, and any field that is absent
 * decodes as an empty string.
 */
package core.data.model.response.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseActEmailLinkM001(
    @SerialName("MANAGER_YN")
    val managerYn: String = "",
    @SerialName("STATUS_CD")
    val statusCd: String = "",
    @SerialName("CONNECT_URL")
    val connectUrl: String = ""
)
