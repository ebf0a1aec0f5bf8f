/*
 * Wraps the DUID_REC record list for kotlinx serialization; an absent key decodes as an empty
 * list.
 */
package core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseFlowDeviceAccessR001(
    @SerialName("DUID_REC") val duidRec: List<ResponseFlowDeviceAccessR001Data> = emptyList()
)
