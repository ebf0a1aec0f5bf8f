/*
 * Serializable response holding a NEXT_YN flag string and VER_REC records; every property has an
 * empty default, so absent keys still decode.
 */
package core.model.version

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseFlowWsVerR001(
    @SerialName("NEXT_YN")
    val nextYn: String = "",
    @SerialName("VER_REC")
    val verRec: List<FlowWsVer> = emptyList()
) {

    /**
     * Each record carries two string fields, with no parsing of their contents.
     */
    @Serializable
    data class FlowWsVer(
        @SerialName("FLOW_WS_VER_SRNO")
        val flowWsVerSrno: String = "",
        @SerialName("RGSN_DTTM")
        val rgsnDttm: String = ""
    )
}
