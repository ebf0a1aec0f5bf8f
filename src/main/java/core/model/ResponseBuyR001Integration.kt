/*
 * Decodes a response carrying one required EXT_SERVICE_NM string via kotlinx.serialization.
 */
package core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseBuyR001Integration(
    @SerialName("EXT_SERVICE_NM")
    val extServiceNm: String

)
